/*
 * Drives the main screen qeblenama: its build on first start, the compass reacting to orientation
 * events, picking a city, the drawer items, the about dialog, screen-on and sensor use, label
 * auto-sizing, theme changes and the personal ad. Each test launches through launchToMainScreen,
 * then acts through tap, item, heading and back, each of which runs the host briefly so the app's
 * posted work settles before the asserts. A shadow orientation sensor is registered before every
 * test, and heading feeds it events. The view helpers pick drawer rows and views by child position
 * or tag, so they depend on the order in which the screen adds its children.
 */
package renmetro.nama34.nazari;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import b4a.example.rh_uitool;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

public class MainScreenTest extends AppCase {
    /**
     * Each is "name:degrees", the same form the first-start test builds from the database rows, so
     * they equal spinner row texts.
     */
    static final String ALBORZ = "البرز:38.7", TEHRAN = "تهران:38.4", MASHHAD = "مشهد:54.7";
    Sensor orientation;

    @Before
    public void phoneHasCompass() {
        // JUnit runs AppCase's setup first, and the sensor must exist before launch for the app to
        // find it.
        orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors()).addSensor(orientation);
    }

    @Test
    public void createOnFirstStartBuildsTheScreen() throws Exception {
        // The preferences are written before launch, so create sees city TEHRAN and theme 2
        // already stored.
        RuntimeEnvironment.getApplication().getSharedPreferences("renmetro.nama34.nazari_preferences", 0).edit()
                .putString("city", TEHRAN).putInt("apptheme", 2).commit();
        qeblenama q = launchToMainScreen();
        View nav = q._navi.getNavigationPanel().getObject();
        DrawerLayout.LayoutParams lp = (DrawerLayout.LayoutParams) nav.getLayoutParams();
        // Integer arithmetic: a 480 pixel wide activity gives a 336 pixel drawer.
        assertEquals(q._activity.getWidth() * 7 / 10, lp.width);
        assertEquals(Gravity.RIGHT, lp.gravity);
        assertSame(q._navi.getContentPanel().getObject(), q._imageview1.getObject().getParent());
        assertSame(nav, q._sc_drawer.getObject().getParent());
        assertArrayEquals(app_values._getgradiantbg(null, 2), colors(q));
        ViewGroup tips = (ViewGroup) q._svcaptions.getPanel().getObject();
        assertEquals(2, tips.getChildCount());
        assertEquals("روش های کالیبره کردن قطب نما", text(((ViewGroup) tips.getChildAt(1)).getChildAt(0)));
        List<String> cities = new ArrayList<>();
        // Expected spinner rows: every tblUsers row as name:degrees plus ALBORZ, sorted by String
        // order.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(q.getFilesDir() + "/qeble.sql", null, SQLiteDatabase.OPEN_READONLY);
                Cursor c = db.rawQuery("SELECT shahrname, daraje FROM tblUsers", null)) {
            while (c.moveToNext())
                cities.add(c.getString(0) + ":" + c.getString(1));
        }
        cities.add(ALBORZ);
        Collections.sort(cities);
        List<String> rows = new ArrayList<>();
        ViewGroup list = (ViewGroup) q._spinner1._svdropdown.getPanel().getObject();
        for (int i = 0; i < list.getChildCount(); i++)
            rows.add(text(list.getChildAt(i)));
        assertEquals(cities, rows);
        assertEquals(TEHRAN, q._spinner1._getselecteditem());
        assertTrue(doa(q).isShown());
        assertSame(q._activity.getObject(), q._bgdialog.getObject().getParent());
        // The about dialog is built and attached on create but stays hidden until asked for.
        assertFalse(q._bgdialog.getVisible());
    }

    @Test
    public void compassTurnsAndLightsInsideTheQiblaWindow() throws Exception {
        qeblenama q = launchToMainScreen();
        ImageView dial = q._imageview1.getObject();
        assertSame(q._compassbmp[0].getObject(), bitmap(dial));
        assertTrue("compass above the tips", q._bgcompass.getTop() + q._bgcompass.getHeight()
                <= ((View) q._svcaptions.getObject().getParent()).getTop());
        heading(200);
        assertEquals("200 درجه از سمت شمال", text(q._label3.getObject()));
        assertFalse(q._imageview2.getVisible());
        assertSame(q._bmpactivate[1].getObject(), bitmap(q._bgcompass.getObject()));
        heading(225); // 38.5 + 180 < 225 < 38.5 + 190
        assertEquals(200f, dial.getRotation(), 0);
        assertTrue(q._imageview2.getVisible());
        assertSame(q._bmpactivate[0].getObject(), bitmap(q._bgcompass.getObject()));
        heading(229);
        assertEquals(225f, dial.getRotation(), 0);
        assertFalse(q._imageview2.getVisible());
    }

    @Test
    public void cityChosenInSpinnerIsStoredAndMovesWindowAndTimes() throws Exception {
        qeblenama q = launchToMainScreen();
        tap(q._menu.getObject());
        // Default-city noon and midnight are read from the open drawer first, and back closes it
        // before the spinner is used.
        int alborzNoon = minutes(q, 2), alborzMidnight = minutes(q, 6);
        back(q);
        tap(q._spinner1._bgspinner.getObject());
        assertTrue(q._spinner1._bgdropdown.getVisible());
        tap(find((ViewGroup) q._spinner1._svdropdown.getPanel().getObject(), v -> MASHHAD.equals(text(v))));
        assertEquals(MASHHAD, q._spinner1._getselecteditem());
        assertFalse(q._spinner1._bgdropdown.getVisible());
        assertEquals(MASHHAD, qeblenama._handler._getselectedcity());
        // With the same +180 to +190 offsets, 54.7 gives 234.7 to 244.7, which holds 240, while
        // 38.5 stops at 228.5.
        heading(240); // inside 54.7's window, outside 38.5's
        assertTrue(q._imageview2.getVisible());
        tap(q._menu.getObject());
        assertEquals("اوقات شرعی مشهد", text(times(q).getChildAt(0)));
        // Noon and midnight must each move more than 20 minutes earlier than the default city's.
        assertTrue(minutes(q, 2) < alborzNoon - 20); // noon comes earlier in the east
        assertTrue(minutes(q, 6) < alborzMidnight - 20);
    }

    @Test
    public void drawerShowsTodaysTimesAndItsItemsWork() throws Exception {
        // Set before launch so the app sees this addstate from the start.
        serve("addstate", "adivery");
        qeblenama q = launchToMainScreen();
        tap(q._menu.getObject());
        assertTrue(q._navi.IsDrawerOpen2(Gravity.RIGHT));
        assertEquals("اوقات شرعی البرز", text(times(q).getChildAt(0)));
        for (int i = 0; i < 7; i++) {
            // Rows 2 to 8 of the times box hold times 0 to 6, each as its caption, a newline and
            // HH:MM, and each must be later than the one before.
            assertTrue(text(times(q).getChildAt(i + 2)).startsWith(codbox._getpraytxts(null, i) + "\n"));
            assertTrue(i == 0 || minutes(q, i - 1) < minutes(q, i));
        }
        assertTrue(minutes(q, 2) > 11 * 60 + 40 && minutes(q, 2) < 12 * 60 + 30); // Iran time
        back(q);
        assertFalse(q._navi.IsDrawerOpen2(Gravity.RIGHT));
        // Back with the drawer open only closes the drawer; the screen keeps running.
        assertFalse(q.isFinishing());

        item(q, "تغییر پس زمینه");
        assertTrue(host.front() instanceof ac_backgrounds);
        // The click counter goes to 1 for backgrounds and 2 for about, and the support item leaves
        // it at 2.
        assertEquals(1, qeblenama._handler._getiadclick());
        back(host.front());
        item(q, "درباره ما");
        assertTrue(q._bgdialog.getVisible());
        assertEquals(2, qeblenama._handler._getiadclick());
        back(q);
        item(q, "ثبت نظر");
        assertEquals("myket://comment?id=renmetro.nama34.nazari", lastStarted().getDataString());
        item(q, "سایر برنامه ها");
        assertEquals("myket://developer/renmetro.nama34.nazari", lastStarted().getDataString());
        item(q, "ارتباط با ما");
        assertTrue(host.front() instanceof supportac);
        assertEquals(2, qeblenama._handler._getiadclick()); // no interstitial to show
        assertFalse(q._navi.IsDrawerOpen2(Gravity.RIGHT));
    }

    @Test
    public void aboutDialogShowsServedContentAndBackClosesItThenTheScreen() throws Exception {
        serve("abouttitle", "عنوان");
        serve("abouttxt", "متن درباره");
        serve("aboutimg", "https://files.example/images/personalad.png");
        qeblenama q = launchToMainScreen();
        // The dialog box's children by position: 0 image, 1 title, 3 scrolling text, 4 close
        // button.
        ViewGroup box = (ViewGroup) ((ViewGroup) q._bgdialog.getObject()).getChildAt(0);
        ImageView img = (ImageView) box.getChildAt(0);
        await("about image", () -> img.getDrawable() != null);
        // A 320 by 50 picture cropped to a circle keeps its shorter side, so the width is 50.
        assertEquals(50, bitmap(img).getWidth()); // personalad.png is 320 x 50, cropped to a circle
        assertEquals("عنوان", text(box.getChildAt(1)));
        assertEquals("متن درباره", text(box.getChildAt(3)));
        assertTrue(((TextView) box.getChildAt(3)).getMovementMethod() instanceof ScrollingMovementMethod);
        item(q, "درباره ما");
        assertTrue(q._bgdialog.getVisible());
        assertEquals("بستن", text(box.getChildAt(4)));
        tap(box.getChildAt(4));
        assertFalse(q._bgdialog.getVisible());
        item(q, "درباره ما");
        back(q);
        assertFalse(q._bgdialog.getVisible());
        assertFalse(q.isFinishing());
        // A key other than Back is not consumed.
        assertFalse(q.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        back(q); // nothing open
        // With drawer and dialog both closed, Back finishes the screen.
        assertTrue(q.isFinishing());
    }

    @Test
    public void doaButtonOpensDoaAndScreenStaysOnAndListensOnlyInFront() throws Exception {
        // Added before launch so the test can check that the screen registers a listener on it.
        Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors()).addSensor(magnetic);
        qeblenama q = launchToMainScreen();
        assertTrue(keptOn(q));
        assertTrue(listensTo(magnetic));
        tap(doa(q));
        assertTrue(host.front() instanceof ac_doa);
        // While ac_doa is in front the screen neither keeps the display on nor has any sensor
        // listener, and both return with it.
        assertFalse(keptOn(q));
        assertTrue(shadowOf(sensors()).getListeners().isEmpty());
        back(host.front());
        assertSame(q, host.front());
        assertTrue(keptOn(q));
        assertTrue(listensTo(magnetic));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void labelAutoSizeKeepsTheLargestSizeThatFits() throws Exception {
        qeblenama q = launchToMainScreen();
        rh_uitool uit = new rh_uitool();
        uit._initialize(q.activityBA, q._activity, 360, 760);
        // Pass 0 sizes through codbox, pass 1 through rh_uitool, whose returned size must equal
        // the label's; both must pick a size at which the text fits 210 pixels and one size larger
        // does not.
        for (int n = 0; n < 2; n++) {
            LabelWrapper lb = new LabelWrapper();
            lb.Initialize(q.activityBA, "");
            lb.getObject().setLayoutParams(new ViewGroup.LayoutParams(210, 40));
            lb.setText("روش های کالیبره کردن");
            lb.setTextSize(8);
            if (n == 0)
                codbox._setlabelautosize(q.activityBA, lb, 60, 6);
            else
                assertEquals(uit._setlabelautosize(lb, 60, 6), lb.getTextSize(), 0);
            Paint p = new Paint(lb.getObject().getPaint());
            assertTrue(p.measureText(lb.getText()) <= 210);
            p.setTextSize(p.getTextSize() + 1);
            assertTrue(p.measureText(lb.getText()) > 210);
        }
    }

    @Test
    public void themeChosenInBackgroundsRebuildsMainScreen() throws Exception {
        qeblenama q = launchToMainScreen();
        item(q, "تغییر پس زمینه");
        ac_backgrounds b = (ac_backgrounds) host.front();
        // The second theme entry is theme 1, as the asserts below check.
        tap(((ViewGroup) b._svthemes.getPanel().getObject()).getChildAt(1));
        await("main screen rebuilt", () -> host.front() == q && q._sc_drawer.getPanel().getHeight() > 0);
        assertEquals(1, qeblenama._handler._gettheme());
        assertArrayEquals(app_values._getgradiantbg(null, 1), colors(q));
        assertSame(q._compassbmp[1].getObject(), bitmap(q._imageview1.getObject()));
        // After the rebuild there are still exactly two tips, not a second set added to the first.
        assertEquals(2, ((ViewGroup) q._svcaptions.getPanel().getObject()).getChildCount());
    }

    @Test
    public void personalAdLoadsAndOpensItsLink() throws Exception {
        serve("addstate", "personal_adivery");
        serve("golink", "https://files.example/go2.html");
        qeblenama q = launchToMainScreen();
        ImageView ad = q._imgpersonalad.getObject();
        assertSame(q._activity.getObject(), ad.getParent());
        await("ad image", () -> ad.getDrawable() != null);
        // The ad image comes from the served images and is shown at its 320 pixel width.
        assertEquals(320, bitmap(ad).getWidth());
        tap(ad);
        assertEquals(Intent.ACTION_VIEW, lastStarted().getAction());
        assertEquals("https://files.example/go2.html", lastStarted().getDataString());
    }

    /**
     * True if any registered listener listens to s.
     */
    static boolean listensTo(Sensor s) {
        for (SensorEventListener l : shadowOf(sensors()).getListeners())
            if (shadowOf(sensors()).hasListener(l, s))
                return true;
        return false;
    }

    static SensorManager sensors() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    void heading(int degrees) {
        // For an orientation sensor, values[0] is the azimuth in degrees; the other two are left
        // at 0.
        shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(orientation)
                .setValues(new float[] {degrees, 0, 0}).setTimestamp(1).build(), orientation);
        host.runFor(100);
    }

    /** Opens the drawer with the menu and taps its item. */
    void item(qeblenama q, String caption) {
        tap(q._menu.getObject());
        tap(find((ViewGroup) q._sc_drawer.getPanel().getObject(), v -> caption.equals(v.getTag())));
    }

    void tap(View v) {
        // The 300 ms run after the click lets posted handlers and activity starts finish.
        v.performClick();
        host.runFor(300);
    }

    static ViewGroup times(qeblenama q) {
        return (ViewGroup) ((ViewGroup) q._sc_drawer.getPanel().getObject()).getChildAt(0);
    }

    /** Minutes after midnight of the drawer's prayer time i (0 fajr ... 5 isha, 6 midnight). */
    static int minutes(qeblenama q, int i) {
        String t = text(times(q).getChildAt(i + 2));
        t = t.substring(t.indexOf('\n') + 1);
        return Integer.parseInt(t.substring(0, 2)) * 60 + Integer.parseInt(t.substring(3, 5));
    }

    static View doa(qeblenama q) {
        // Only direct children of the content panel are searched.
        return find((ViewGroup) q._navi.getContentPanel().getObject(), v -> qeblenama._handler._apptxt.doatxt.equals(text(v)));
    }

    static boolean keptOn(Activity a) {
        return (a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    static int[] colors(qeblenama q) {
        return ((GradientDrawable) q._activity.getObject().getBackground()).getColors();
    }

    static Bitmap bitmap(ImageView v) {
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    static String text(View v) {
        // Null for any non-TextView, so text comparisons against it are always false.
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    /**
     * Returns the first direct child that matches, without descending, and fails the test when
     * none does.
     */
    static View find(ViewGroup g, Predicate<View> p) {
        for (int i = 0; i < g.getChildCount(); i++)
            if (p.test(g.getChildAt(i)))
                return g.getChildAt(i);
        throw new AssertionError("no such view");
    }
}
