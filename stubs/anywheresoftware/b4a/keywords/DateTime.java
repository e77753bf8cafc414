package anywheresoftware.b4a.keywords;

public class DateTime {
    public static long TicksPerHour = 0L;
    public static long TicksPerMinute = 0L;
    public static long TicksPerSecond = 0L;
    public DateTime() {}
    public static void SetTimeZone(double p0) {  }
    public static int GetDayOfYear(long p0) { return 0; }
    public static long getNow() { return 0L; }
    public static void setDateFormat(java.lang.String p0) {  }
    public static java.lang.String Date(long p0) { return null; }
    public static void setTimeFormat(java.lang.String p0) {  }
    public static java.lang.String Time(long p0) { return null; }
    public static long DateTimeParse(java.lang.String p0, java.lang.String p1) { return 0L; }
}
