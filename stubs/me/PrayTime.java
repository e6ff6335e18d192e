// Stand-in for the PrayTime B4A library (me.PrayTime): Islamic prayer times computed from the sun's
// position (declination and equation of time from the low-precision solar formulas of the U.S.
// Naval Observatory), with the hour angle at which the sun reaches a given altitude.
//
// PrayTimeMethod(latitude, longitude, timeZone, which, method, asrFactor, highLatRule, timeFormat, date)
//   latitude, longitude: degrees (north and east positive); timeZone: hours from UTC (Iran 3.5);
//   date: Gregorian "yyyy/MM/dd".
//   which:       0 fajr, 1 sunrise, 2 dhuhr, 3 asr, 4 sunset, 5 maghrib, 6 isha.
//   method:      0 Jafari (Leva Institute, Qom): fajr 16°, maghrib 4°, isha 14° below the horizon;
//                1 Tehran (Institute of Geophysics, University of Tehran): fajr 17.7°, maghrib 4.5°, isha 14°;
//                2 Muslim World League: fajr 18°, maghrib at sunset, isha 17°.
//   asrFactor:   the shadow length, in object lengths, added to the noon shadow at asr:
//                1 standard (Shafi'i, Maliki, Hanbali, Jafari), 2 Hanafi.
//   highLatRule: what to do where fajr/isha/maghrib are far into the night (or never reached):
//                0 none, 1 middle of the night, 2 one-seventh of the night, 3 angle-based
//                (angle/60 of the night); the night runs from sunset to the next sunrise.
//   timeFormat:  0 24-hour "HH:mm", 1 12-hour "h:mm am"/"h:mm pm".
// Times are rounded to the nearest minute; a time that does not occur that day gives "-----".
package me;

import java.util.Locale;

public class PrayTime {
    // {fajr angle, maghrib angle (0 = at sunset), isha angle}
    private static final double[][] METHODS = {{16, 4, 14}, {17.7, 4.5, 14}, {18, 0, 17}};

    public String PrayTimeMethod(double latitude, double longitude, double timeZone, int which,
                                 int method, int asrFactor, int highLatRule, int timeFormat, String date) {
        if (which < 0 || which > 6) throw new IllegalArgumentException("which must be 0..6: " + which);
        if (method < 0 || method >= METHODS.length) throw new IllegalArgumentException("Unknown method: " + method);
        if (asrFactor < 1) throw new IllegalArgumentException("Unknown asr factor: " + asrFactor);
        if (highLatRule < 0 || highLatRule > 3) throw new IllegalArgumentException("Unknown high latitude rule: " + highLatRule);
        if (timeFormat < 0 || timeFormat > 1) throw new IllegalArgumentException("Unknown time format: " + timeFormat);
        String[] p = date.trim().split("/");
        double jd = julianDay(Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()), Integer.parseInt(p[2].trim()))
                - longitude / (15 * 24);
        double[] angles = METHODS[method];
        // First guesses (hours, local solar time), refined once with the sun's position at those times.
        double[] t = {5, 6, 12, 13, 18, 18, 18};
        for (int pass = 0; pass < 2; pass++) {
            double[] d = new double[7];
            for (int i = 0; i < 7; i++) d[i] = t[i] / 24;
            t = new double[]{
                    sunAngleTime(jd, latitude, angles[0], d[0], true),
                    sunAngleTime(jd, latitude, 0.833, d[1], true),
                    midDay(jd, d[2]),
                    asrTime(jd, latitude, asrFactor, d[3]),
                    sunAngleTime(jd, latitude, 0.833, d[4], false),
                    angles[1] == 0 ? sunAngleTime(jd, latitude, 0.833, d[5], false) : sunAngleTime(jd, latitude, angles[1], d[5], false),
                    sunAngleTime(jd, latitude, angles[2], d[6], false)};
        }
        // From local solar time to the zone's clock time.
        for (int i = 0; i < 7; i++) t[i] += timeZone - longitude / 15;
        if (highLatRule != 0) {
            double night = fixHour(t[1] - t[4]); // sunset to next sunrise
            t[0] = adjust(t[0], t[1], angles[0], night, highLatRule, true);
            t[6] = adjust(t[6], t[4], angles[2], night, highLatRule, false);
            if (angles[1] != 0) t[5] = adjust(t[5], t[4], angles[1], night, highLatRule, false);
        }
        return format(t[which], timeFormat);
    }

    private static double adjust(double time, double base, double angle, double night, int rule, boolean before) {
        double portion = rule == 1 ? night / 2 : rule == 2 ? night / 7 : angle / 60 * night;
        double diff = before ? fixHour(base - time) : fixHour(time - base);
        if (Double.isNaN(time) || diff > portion) return base + (before ? -portion : portion);
        return time;
    }

    private static String format(double time, int timeFormat) {
        if (Double.isNaN(time)) return "-----";
        time = fixHour(time + 0.5 / 60); // round to the minute
        int hours = (int) Math.floor(time);
        int minutes = (int) Math.floor((time - hours) * 60);
        if (timeFormat == 0) return String.format(Locale.US, "%02d:%02d", hours, minutes);
        String suffix = hours >= 12 ? "pm" : "am";
        return String.format(Locale.US, "%d:%02d %s", (hours + 11) % 12 + 1, minutes, suffix);
    }

    /** Julian date at 0h UT of a Gregorian date. */
    private static double julianDay(int year, int month, int day) {
        if (month <= 2) { year -= 1; month += 12; }
        double a = Math.floor(year / 100.0);
        double b = 2 - a + Math.floor(a / 4);
        return Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + day + b - 1524.5;
    }

    /** {declination in degrees, equation of time in hours} at julian date jd. */
    private static double[] sunPosition(double jd) {
        double d = jd - 2451545.0;
        double g = fixAngle(357.529 + 0.98560028 * d);
        double q = fixAngle(280.459 + 0.98564736 * d);
        double l = fixAngle(q + 1.915 * dsin(g) + 0.020 * dsin(2 * g));
        double e = 23.439 - 0.00000036 * d;
        double ra = fixHour(Math.toDegrees(Math.atan2(dcos(e) * dsin(l), dcos(l))) / 15);
        double decl = Math.toDegrees(Math.asin(dsin(e) * dsin(l)));
        double eqt = q / 15 - ra;
        return new double[]{decl, eqt};
    }

    /** Solar noon, in hours of local solar time, for a time given as a fraction of the day. */
    private static double midDay(double jd, double dayFraction) {
        return fixHour(12 - sunPosition(jd + dayFraction)[1]);
    }

    /** Time at which the sun is the given angle below the horizon, before (ccw) or after noon. */
    private static double sunAngleTime(double jd, double lat, double angle, double dayFraction, boolean beforeNoon) {
        double decl = sunPosition(jd + dayFraction)[0];
        double noon = midDay(jd, dayFraction);
        double cos = (-dsin(angle) - dsin(decl) * dsin(lat)) / (dcos(decl) * dcos(lat));
        if (cos < -1 || cos > 1) return Double.NaN;
        double hours = Math.toDegrees(Math.acos(cos)) / 15;
        return noon + (beforeNoon ? -hours : hours);
    }

    /** Asr: the shadow of an object is factor times its length plus its noon shadow. */
    private static double asrTime(double jd, double lat, int factor, double dayFraction) {
        double decl = sunPosition(jd + dayFraction)[0];
        double altitude = Math.toDegrees(Math.atan(1 / (factor + Math.tan(Math.toRadians(Math.abs(lat - decl))))));
        return sunAngleTime(jd, lat, -altitude, dayFraction, false);
    }

    private static double dsin(double deg) { return Math.sin(Math.toRadians(deg)); }
    private static double dcos(double deg) { return Math.cos(Math.toRadians(deg)); }
    private static double fixAngle(double a) { a = a - 360 * Math.floor(a / 360); return a < 0 ? a + 360 : a; }
    private static double fixHour(double h) { h = h - 24 * Math.floor(h / 24); return h < 0 ? h + 24 : h; }
}
