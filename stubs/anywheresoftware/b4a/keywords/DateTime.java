// Stand-in for the B4A runtime's DateTime (no registry serves it): ticks (ms), the settable date/time formats and the time zone they use.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class DateTime {
    public static final long TicksPerSecond = 1000, TicksPerMinute = 60 * TicksPerSecond, TicksPerHour = 60 * TicksPerMinute, TicksPerDay = 24 * TicksPerHour;
    private static TimeZone zone = TimeZone.getDefault();
    private static SimpleDateFormat dateFormat = format("MM/dd/yyyy"), timeFormat = format("HH:mm:ss");

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(zone);
        return f;
    }
    public static long getNow() { return System.currentTimeMillis(); }
    public static void setDateFormat(String pattern) { dateFormat = format(pattern); }
    public static void setTimeFormat(String pattern) { timeFormat = format(pattern); }
    public static String Date(long ticks) { return dateFormat.format(new java.util.Date(ticks)); }
    public static String Time(long ticks) { return timeFormat.format(new java.util.Date(ticks)); }
    /** Parses a date (DateFormat) and a time (TimeFormat) together. */
    public static long DateTimeParse(String date, String time) throws ParseException {
        return format(dateFormat.toPattern() + " " + timeFormat.toPattern()).parse(date + " " + time).getTime();
    }
    public static int GetDayOfYear(long ticks) {
        Calendar c = Calendar.getInstance(zone);
        c.setTimeInMillis(ticks);
        return c.get(Calendar.DAY_OF_YEAR);
    }
    /** The offset of the zone from GMT at ticks, in hours. */
    public static double GetTimeZoneOffsetAt(long ticks) { return zone.getOffset(ticks) / (double) TicksPerHour; }
    /** Sets the zone the formats and calendar use to a fixed offset from GMT, in hours. */
    public static void SetTimeZone(double offsetHours) {
        zone = new SimpleTimeZone((int) Math.round(offsetHours * TicksPerHour), "GMT" + offsetHours);
        dateFormat.setTimeZone(zone);
        timeFormat.setTimeZone(zone);
    }
}
