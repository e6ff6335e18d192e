// Stand-in for the PersianUltimateDate B4A library (manamsoftware.PersianUltimateDate): Solar Hijri
// (Jalali) calendar conversions. Dates are "yyyy/MM/dd" strings with Latin digits. The Jalali leap
// years follow the astronomical calendar through its known 33-year cycle break years; conversion
// goes through Julian day numbers.
package manamsoftware.PersianUltimateDate;

public class PersianUltimateDate {
    // Jalali years where the 33-year leap pattern restarts (valid for years -61 .. 3177).
    private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210,
            1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};

    /** Gregorian "yyyy/MM/dd" to Jalali "yyyy/MM/dd" (month and day two digits). */
    public String GregorianToPersian(String gregorianDate) {
        int[] g = parse(gregorianDate);
        int[] j = jdnToJalali(gregorianToJdn(g[0], g[1], g[2]));
        return format(j[0], j[1], j[2]);
    }

    /** Gregorian "yyyy/MM/dd" plus (or minus) a number of days, as Gregorian "yyyy/MM/dd". */
    public String AddDaysToGregorianDate(String gregorianDate, int days) {
        int[] g = parse(gregorianDate);
        int[] r = jdnToGregorian(gregorianToJdn(g[0], g[1], g[2]) + days);
        return format(r[0], r[1], r[2]);
    }

    /** Day of week of a Jalali "yyyy/MM/dd": 0 Saturday, 1 Sunday, ... 6 Friday. */
    public int getDayOfWeekByPerianDateInt(String persianDate) {
        int[] j = parse(persianDate);
        return (int) ((jalaliToJdn(j[0], j[1], j[2]) + 2) % 7);
    }

    private static int[] parse(String date) {
        String[] p = date.trim().split("/");
        if (p.length != 3) throw new IllegalArgumentException("Expected yyyy/MM/dd: " + date);
        return new int[]{Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()), Integer.parseInt(p[2].trim())};
    }

    private static String format(int y, int m, int d) {
        return String.format(java.util.Locale.US, "%04d/%02d/%02d", y, m, d);
    }

    /** Julian day number of a proleptic Gregorian date. */
    static long gregorianToJdn(int y, int m, int d) {
        int a = (14 - m) / 12;
        long yy = y + 4800L - a;
        int mm = m + 12 * a - 3;
        return d + (153 * mm + 2) / 5 + 365 * yy + Math.floorDiv(yy, 4) - Math.floorDiv(yy, 100) + Math.floorDiv(yy, 400) - 32045;
    }

    /** Proleptic Gregorian {year, month, day} of a Julian day number. */
    static int[] jdnToGregorian(long jdn) {
        long a = jdn + 32044;
        long b = Math.floorDiv(4 * a + 3, 146097);
        long c = a - Math.floorDiv(146097 * b, 4);
        long d = Math.floorDiv(4 * c + 3, 1461);
        long e = c - Math.floorDiv(1461 * d, 4);
        long m = Math.floorDiv(5 * e + 2, 153);
        int day = (int) (e - Math.floorDiv(153 * m + 2, 5) + 1);
        int month = (int) (m + 3 - 12 * Math.floorDiv(m, 10));
        int year = (int) (100 * b + d - 4800 + Math.floorDiv(m, 10));
        return new int[]{year, month, day};
    }

    /**
     * For Jalali year jy: {leap (0 = leap year, 1..4 = years since the last leap), Gregorian year of
     * its Nowruz, March day of that Nowruz}.
     */
    private static int[] yearInfo(int jy) {
        if (jy < BREAKS[0] || jy >= BREAKS[BREAKS.length - 1])
            throw new IllegalArgumentException("Jalali year out of range: " + jy);
        int gy = jy + 621;
        int leapJ = -14;
        int jp = BREAKS[0];
        int jump = 0;
        for (int i = 1; i < BREAKS.length; i++) {
            int jm = BREAKS[i];
            jump = jm - jp;
            if (jy < jm) break;
            leapJ += jump / 33 * 8 + (jump % 33) / 4;
            jp = jm;
        }
        int n = jy - jp;
        // Leap days of the Jalali calendar up to this year, against those of the Gregorian one.
        leapJ += n / 33 * 8 + (n % 33 + 3) / 4;
        if (jump % 33 == 4 && jump - n == 4) leapJ++;
        int leapG = gy / 4 - (gy / 100 + 1) * 3 / 4 - 150;
        int march = 20 + leapJ - leapG;
        if (jump - n < 6) n = n - jump + (jump + 4) / 33 * 33;
        int leap = ((n + 1) % 33 - 1) % 4;
        if (leap == -1) leap = 4;
        return new int[]{leap, gy, march};
    }

    static long jalaliToJdn(int jy, int jm, int jd) {
        int[] info = yearInfo(jy);
        return gregorianToJdn(info[1], 3, info[2]) + (jm - 1) * 31 - jm / 7 * (jm - 7) + jd - 1;
    }

    static int[] jdnToJalali(long jdn) {
        int gy = jdnToGregorian(jdn)[0];
        int jy = gy - 621;
        int[] info = yearInfo(jy);
        long k = jdn - gregorianToJdn(gy, 3, info[2]);
        if (k >= 0) {
            if (k <= 185) return new int[]{jy, (int) (1 + k / 31), (int) (k % 31 + 1)};
            k -= 186;
        } else {
            // Before this Gregorian year's Nowruz: the last months of the previous Jalali year.
            jy--;
            k += 179;
            if (yearInfo(jy)[0] == 0) k++;
        }
        return new int[]{jy, (int) (7 + k / 30), (int) (k % 30 + 1)};
    }
}
