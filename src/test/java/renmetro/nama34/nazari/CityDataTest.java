/*
 * Checks that prayer times follow the stored city's coordinates, that a "/" in the stored values
 * changes nothing, and that a city absent from the town list maps to an empty file name.
 */
package renmetro.nama34.nazari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.Calendar;
import org.junit.Test;

public class CityDataTest extends AppCase {
    /**
     * Minute of the day in the default time zone: 12:06 gives 12 * 60 + 6 = 726.
     */
    static int minuteOfDay(long ticks) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
    }

    @Test
    public void prayTimesOfStoredCityComeFromItsCoordinates() throws Exception {
        qeblenama q = launchToMainScreen();
        // the stored city is Alborz, looked up as Karaj: "longitude#latitude"
        String[] geo = qeblenama._handler._getgeoinfo();
        // Both coordinates are accepted within 0.3 degrees.
        assertEquals(51.0, Double.parseDouble(geo[0]), 0.3);
        assertEquals(35.8, Double.parseDouble(geo[1]), 0.3);
        anywheresoftware.b4a.objects.collections.List times = codbox._getpraytime(q.activityBA, -1);
        assertEquals(7, times.getSize());
        // The seven times must rise strictly from first to last.
        for (int i = 1; i < 7; i++)
            assertTrue("time " + i + " after time " + (i - 1), (Long) times.Get(i) > (Long) times.Get(i - 1));
        // dhuhr is the sun's noon at that longitude in Iran time (UTC+3:30), give or take the equation of time
        double noon = 12 * 60 + (52.5 - Double.parseDouble(geo[0])) * 4;
        assertEquals(noon, minuteOfDay((Long) times.Get(2)), 17);
        // a "/" in the stored values is stripped before every time, isha's too
        Files.write(q.getFilesDir().toPath().resolve("txtFiles/" + qeblenama._handler._process("کرج")),
                (geo[0] + "/#" + geo[1] + "/").getBytes("UTF-8"));
        // Comparing the underlying lists makes every one of the seven times match those from the
        // unmodified file.
        assertEquals(times.getObject(), codbox._getpraytime(q.activityBA, -1).getObject());
    }

    @Test
    public void cityMissingFromTownesHasNoFile() throws Exception {
        launchToMainScreen();
        assertEquals("", qeblenama._handler._process("شهری که نیست"));
    }
}
