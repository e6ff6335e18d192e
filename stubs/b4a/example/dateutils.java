// Stand-in for B4A's DateUtils library module (b4a.example.dateutils): the parts the app calls, in the
// shape of a generated B4A code module.
package b4a.example;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;

public class dateutils {
private static dateutils mostCurrent = new dateutils();
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * A code module has no instance; callers use the static members directly.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public static class _period{
public boolean IsInitialized;
public int Years;
public int Months;
public int Days;
public int Hours;
public int Minutes;
public int Seconds;
public void Initialize() {
IsInitialized = true;
Years = 0;
Months = 0;
Days = 0;
Hours = 0;
Minutes = 0;
Seconds = 0;
}
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Adds the period to the ticks: years, months and days on the calendar of the device's time zone
 * (so a day across a daylight-saving change is still one calendar day), then hours, minutes and
 * seconds as fixed spans.
 */
public static long  _addperiod(BA ba,long _ticks,_period _per) throws Exception{
java.util.Calendar _cal = java.util.Calendar.getInstance();
_cal.setTimeInMillis(_ticks);
_cal.add(java.util.Calendar.YEAR,_per.Years);
_cal.add(java.util.Calendar.MONTH,_per.Months);
_cal.add(java.util.Calendar.DAY_OF_MONTH,_per.Days);
return _cal.getTimeInMillis()+_per.Hours*DateTime.TicksPerHour+_per.Minutes*DateTime.TicksPerMinute+_per.Seconds*DateTime.TicksPerSecond;
}
/**
 * The date and the time of the ticks, in the current DateTime formats, separated by a space.
 */
public static String  _tickstostring(BA ba,long _ticks) throws Exception{
return DateTime.Date(_ticks)+" "+DateTime.Time(_ticks);
}
}
