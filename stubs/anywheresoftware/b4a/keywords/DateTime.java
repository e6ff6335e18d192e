// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.DateTime): ticks (milliseconds since
// the epoch) formatted and parsed with the date and time formats set, in the default time zone.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTime {
    public static final long TicksPerSecond = 1000L;
    public static final long TicksPerMinute = 60L * TicksPerSecond;
    public static final long TicksPerHour = 60L * TicksPerMinute;
    public static final long TicksPerDay = 24L * TicksPerHour;

    private static SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

    public static void setDateFormat(String pattern) {
        dateFormat = new SimpleDateFormat(pattern);
    }

    public static void setTimeFormat(String pattern) {
        timeFormat = new SimpleDateFormat(pattern);
    }

    public static long getNow() {
        return System.currentTimeMillis();
    }

    public static String Date(long ticks) {
        return dateFormat.format(new Date(ticks));
    }

    public static String Time(long ticks) {
        return timeFormat.format(new Date(ticks));
    }

    /** Today's date at the time parsed with the time format. */
    public static long TimeParse(String time) throws ParseException {
        Calendar parsed = Calendar.getInstance();
        parsed.setTime(timeFormat.parse(time));
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, parsed.get(Calendar.HOUR_OF_DAY));
        c.set(Calendar.MINUTE, parsed.get(Calendar.MINUTE));
        c.set(Calendar.SECOND, parsed.get(Calendar.SECOND));
        c.set(Calendar.MILLISECOND, parsed.get(Calendar.MILLISECOND));
        return c.getTimeInMillis();
    }

    /** The date parsed with the date format at the time parsed with the time format. */
    public static long DateTimeParse(String date, String time) throws ParseException {
        Calendar d = Calendar.getInstance();
        d.setTime(dateFormat.parse(date));
        Calendar t = Calendar.getInstance();
        t.setTime(timeFormat.parse(time));
        d.set(Calendar.HOUR_OF_DAY, t.get(Calendar.HOUR_OF_DAY));
        d.set(Calendar.MINUTE, t.get(Calendar.MINUTE));
        d.set(Calendar.SECOND, t.get(Calendar.SECOND));
        d.set(Calendar.MILLISECOND, t.get(Calendar.MILLISECOND));
        return d.getTimeInMillis();
    }
}
