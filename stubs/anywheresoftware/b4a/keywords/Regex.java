package anywheresoftware.b4a.keywords;

public class Regex {
    public static int CASE_INSENSITIVE = 0;
    public Regex() {}
    public static anywheresoftware.b4a.keywords.Regex.MatcherWrapper Matcher(java.lang.String p0, java.lang.String p1) { return null; }
    public static java.lang.String[] Split(java.lang.String p0, java.lang.String p1) { return null; }
    public static boolean IsMatch2(java.lang.String p0, int p1, java.lang.String p2) { return false; }
    public static anywheresoftware.b4a.keywords.Regex.MatcherWrapper Matcher2(java.lang.String p0, int p1, java.lang.String p2) { return null; }
    public static class MatcherWrapper {
        public MatcherWrapper() {}
        public java.util.regex.Matcher getObject() { return null; }
        public boolean Find() { return false; }
        public java.lang.String getMatch() { return null; }
    }
}
