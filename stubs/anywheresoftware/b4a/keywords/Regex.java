// Stand-in for the B4A runtime's Regex (no registry serves it): java.util.regex behind B4A's Regex keyword.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.AbsObjectWrapper;
import java.util.regex.Pattern;

public class Regex {
    public static final int CASE_INSENSITIVE = Pattern.CASE_INSENSITIVE;

    public static boolean IsMatch2(String pattern, int options, String text) { return Pattern.compile(pattern, options).matcher(text).matches(); }
    public static MatcherWrapper Matcher(String pattern, String text) { return Matcher2(pattern, 0, text); }
    public static MatcherWrapper Matcher2(String pattern, int options, String text) {
        MatcherWrapper m = new MatcherWrapper();
        m.setObject(Pattern.compile(pattern, options).matcher(text));
        return m;
    }
    public static String[] Split(String pattern, String text) { return Pattern.compile(pattern).split(text); }

    public static class MatcherWrapper extends AbsObjectWrapper<java.util.regex.Matcher> {
        public boolean Find() { return getObject().find(); }
        public String getMatch() { return getObject().group(); }
    }
}
