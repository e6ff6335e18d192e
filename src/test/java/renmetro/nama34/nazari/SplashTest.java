/*
 * Robolectric tests of the splash activity main_2: each launches it through host, lets it fetch
 * the settings that serve() put into the served file, and waits with await until the expected
 * screen, dialog or stored value appears. The tests cover the notification-permission dialog, the
 * update panel, the splash-ad paths and a failed request. The result is read from static state the
 * app shares: qeblenama._handler, prefrencemanager._pref and the intents host records in
 * host.started. settingsToMainScreen times the step from stored settings to qeblenama, and
 * launchToUpdatePanel serves a newer version so that the panel shows.
 */
package renmetro.nama34.nazari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import de.donmanfred.AVLoadingIndicatorViewWrapper;
import java.nio.file.Files;
import java.util.Arrays;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class SplashTest extends AppCase {
    @Test
    public void startRunsStarterThenShowsSplash() throws Exception {
        // Launch runs asynchronously, so every check first waits with await.
        main_2 m = (main_2) host.launch(main_2.class);
        // Two children are expected: the splash image at index 0 and the loading indicator at
        // index 1, as the next asserts check.
        await("splash drawn", () -> m._activity != null && root(m).getChildCount() == 2);
        assertTrue(FirebaseNotificationsService.FirebaseMessageWrapper.subscribedTopics.contains("general"));
        assertTrue(((ImageView) root(m).getChildAt(0)).getDrawable() != null);
        assertTrue(root(m).getChildAt(1).getClass().getName().startsWith(AVLoadingIndicatorViewWrapper.class.getName()));
        // The expected status bar colour is the first colour of the gradient background, passed
        // through codbox._shiftcolordown, so both sides come from the same app code.
        assertEquals(codbox._shiftcolordown(null, app_values._getgradiantbg(null, 0)[0]), m.getWindow().getStatusBarColor());
    }

    @Test
    public void grantedPermissionFetchesSettingsIntoHandlerThenMainScreenAfterOneSecond() throws Exception {
        // serve overrides single keys of the served settings; keys that are not served keep the
        // file's values.
        serve("iadadenable", 1);
        serve("applock", 1);
        serve("updatetxt", "u");
        // Reading the served file back lets the loop below compare each getter with exactly what
        // the app received.
        JSONObject served = new JSONObject(new String(Files.readAllBytes(settingsFile.toPath()), "UTF-8"));
        main_2 m = (main_2) host.launch(main_2.class);
        // No addstate is served here, so the wait only ends if the file's own addstate is "none".
        long elapsed = settingsToMainScreen("none");
        assertTrue(Arrays.asList(shadowOf(m).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.POST_NOTIFICATIONS));
        // About one second must pass between storing the settings and showing the main screen,
        // with 100 ms of slack on each side for polling.
        assertTrue("after " + elapsed, elapsed > 900 && elapsed <= 1100);
        assertTrue(m.isFinishing());
        app_handler h = qeblenama._handler;
        // got and keys are parallel arrays: getter i must match key i, for example
        // _getadmobiadcode with "admobinterstital". Reordering one array without the other breaks
        // the loop.
        String[] got = {h._getaddstate(), h._getadmobbannercode(), h._getadmobappopencode(), h._getadmobiadcode(),
            h._getadiverykey(), h._getadiverybannercode(), h._getadiveryappopencode(), h._getadiveryiad(),
            h._getpersonaladlink(), h._getpersonalgolink(), h._getupdatetxt(), h._getabouttxt(), h._getabouttitle(),
            h._getaboutimage()};
        String[] keys = {"addstate", "admobbanner", "admobappopencode", "admobinterstital", "adiverykey",
            "adiverybanner", "adiveryappopencode", "adiveryinterstital", "personaladlink", "golink", "updatetxt",
            "abouttxt", "abouttitle", "aboutimg"};
        for (int i = 0; i < keys.length; i++)
            assertEquals(keys[i], served.getString(keys[i]), got[i]);
        // iadadenable was served as 1 and reads true; splashadenable was not served and reads
        // false.
        assertTrue(h._getiadadenable());
        assertFalse(h._getsplashadenable());
        assertEquals(1, h._getapplock());
        // 11 is the version the handler reports; launchToUpdatePanel serves 12, one above it, to
        // bring up the update panel.
        assertEquals(11, h._getappversion());
    }

    @Test
    public void notificationsOffDialogOpensSettingsPageWhoseResultFetchesSettings() throws Exception {
        // With notifications off before launch, main_2 shows the permission dialog instead of
        // going on.
        notificationsEnabled(false);
        main_2 m = (main_2) host.launch(main_2.class);
        AlertDialog d = awaitDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("settings page asked", () -> started("android.settings.APP_NOTIFICATION_SETTINGS") != null);
        Intent page = started("android.settings.APP_NOTIFICATION_SETTINGS");
        assertEquals(m.getPackageName(), page.getStringExtra("android.provider.extra.APP_PACKAGE"));
        // Notifications are switched on before the result is delivered, so the result handler
        // finds them enabled and stores noteprm as the string "true".
        notificationsEnabled(true);
        shadowOf(m).receiveResult(page, Activity.RESULT_OK, null);
        await("main screen", () -> host.front() instanceof qeblenama);
        assertEquals("true", qeblenama._handler._getnoteprm());
    }

    @Test
    public void notificationsOffDialogRefusedLeavesSplash() throws Exception {
        notificationsEnabled(false);
        main_2 m = (main_2) host.launch(main_2.class);
        awaitDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Two seconds is longer than the one-second move-on delay, so a forward step would have
        // happened by now.
        host.runFor(2000);
        assertSame(m, host.front());
        assertFalse(m.isFinishing());
        assertEquals(2, root(m).getChildCount());
        // started(null) finds no action-less intent, which means the app never started one of its
        // own activities.
        assertNull(started(null));
        assertEquals("false", m._handler._getnoteprm());
    }

    @Test
    public void updatePanelShowsTextAndLaterMovesOn() throws Exception {
        // applock 0 leaves the "later" label active.
        main_2 m = launchToUpdatePanel(0);
        assertEquals("متن نسخه تازه", m._blupdatetxt.getText());
        assertTrue(((TextView) m._blupdatetxt.getObject()).getMovementMethod() instanceof ScrollingMovementMethod);
        View panel = (View) m._pnlbgupdate.getObject();
        label(m, 3, "بعدا").performClick();
        await("main screen", () -> host.front() instanceof qeblenama);
        assertNull(panel.getParent());
    }

    @Test
    public void updatePanelOpensMyketOrToastsAndBackHidesIt() throws Exception {
        main_2 m = launchToUpdatePanel(0);
        label(m, 2, "بروزرسانی").performClick();
        host.runFor(100);
        Intent myket = started(Intent.ACTION_VIEW);
        assertEquals("myket://details?id=renmetro.nama34.nazari", myket.getDataString());
        assertEquals("ir.mservices.market", myket.getPackage());
        // With checkActivities on, Robolectric throws for intents that no installed activity can
        // handle, so the second click takes the app's "not installed" toast path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        label(m, 2, "بروزرسانی").performClick();
        host.runFor(100);
        assertEquals("مایکت بر روی دستگاه  شما نصب نیست!", ShadowToast.getTextOfLatestToast());
        // Back only hides the panel: the activity stays in front and is not finishing.
        back(m);
        assertFalse(m._pnlbgupdate.getVisible());
        assertSame(m, host.front());
        assertFalse(m.isFinishing());
    }

    @Test
    public void lockedUpdatePanelStaysOnLaterAndBack() throws Exception {
        // applock 1 locks the panel: "later" is greyed to rgb(53,53,53), and neither the click nor
        // back hides it or leaves the splash.
        main_2 m = launchToUpdatePanel(1);
        TextView later = label(m, 3, "بعدا");
        assertEquals(Color.rgb(53, 53, 53), later.getCurrentTextColor());
        later.performClick();
        back(m);
        assertTrue(m._pnlbgupdate.getVisible());
        assertSame(m, host.front());
        assertFalse(m.isFinishing());
    }

    @Test
    public void admobSplashAdFailsOnToMainScreen() throws Exception {
        splashAdFailsOnToMainScreen("admob");
    }

    @Test
    public void adiverySplashAdFailsOnToMainScreen() throws Exception {
        splashAdFailsOnToMainScreen("adivery");
    }

    @Test
    public void failedRequestGoesOnToMainScreen() throws Exception {
        // With the server stopped the request fails, yet the app still reaches qeblenama, with the
        // about title left empty.
        server.stop();
        launchToMainScreen();
        assertEquals("", qeblenama._handler._getabouttitle());
    }

    /**
     * With splashadenable 1 the app tries a splash ad of the given kind; when it fails the app
     * must reach the main screen well under the one-second delay, within 500 ms.
     */
    void splashAdFailsOnToMainScreen(String addstate) throws Exception {
        serve("addstate", addstate);
        serve("splashadenable", 1);
        main_2 m = (main_2) host.launch(main_2.class);
        long elapsed = settingsToMainScreen(addstate);
        assertTrue("after " + elapsed, elapsed < 500);
        assertTrue(m.isFinishing());
    }

    /** Clock time from the served settings stored to qeblenama in front. */
    long settingsToMainScreen(String addstate) {
        // Matching the stored addstate against the one served shows that these settings were
        // written, not an earlier or default value.
        await("settings stored", () -> prefrencemanager._pref != null && addstate.equals(prefrencemanager._pref.GetString("addstate", "")));
        // t0 is taken only after storing, so the time returned leaves out the network fetch.
        long t0 = SystemClock.uptimeMillis();
        await("main screen", () -> host.front() instanceof qeblenama);
        return SystemClock.uptimeMillis() - t0;
    }

    /**
     * Serves appversion 12 with the given applock and marks the text so that the panel contents
     * can be checked.
     */
    main_2 launchToUpdatePanel(int applock) throws Exception {
        serve("appversion", 12);
        serve("applock", applock);
        serve("updatetxt", "متن نسخه تازه");
        main_2 m = (main_2) host.launch(main_2.class);
        // The null and IsInitialized checks come first because the panel wrapper does not exist,
        // or is empty, until main_2 builds it, and getVisible would then fail.
        await("update panel", () -> m._pnlbgupdate != null && m._pnlbgupdate.IsInitialized() && m._pnlbgupdate.getVisible());
        return m;
    }

    static TextView label(main_2 m, int index, String text) {
        // The labels sit in the panel's first child; index 2 is "update" and index 3 is "later",
        // and the text assert catches a wrong index.
        TextView v = (TextView) ((ViewGroup) ((ViewGroup) m._pnlbgupdate.getObject()).getChildAt(0)).getChildAt(index);
        assertEquals(text, v.getText().toString());
        return v;
    }

    /** The last activity intent started with that action (null: without one, i.e. the app's own). */
    Intent started(String action) {
        for (int n = host.started.size() - 1; n >= 0; n--)
            if (java.util.Objects.equals(action, host.started.get(n).getAction()))
                return host.started.get(n);
        return null;
    }

    AlertDialog awaitDialog() {
        // Both conditions are needed: a dialog may have been created but not yet shown.
        await("dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("تایید دسترسی", shadowOf(d).getTitle().toString());
        return d;
    }

    static void notificationsEnabled(boolean on) {
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(on);
    }

    static ViewGroup root(main_2 m) {
        return (ViewGroup) m._activity.getObject();
    }
}
