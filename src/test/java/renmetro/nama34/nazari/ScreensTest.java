/*
 * Exercises the screens reached from the main screen: the background chooser, the doa list, the
 * support contacts and the notif web page. Views are found anywhere in an activity's window by a
 * predicate and clicked, then the test awaits the next screen by its mostCurrent and a laid-out
 * child count. Predicates add a type check, and for drawer items more than one character of text,
 * so the first match is the intended view. Each test ends with Back and waits for the previous
 * screen or the activity's destruction.
 */
package renmetro.nama34.nazari;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ScreensTest extends AppCase {
    @Test
    public void chooserTapStoresThemeAndMainScreenRebuildsInItOnResume() throws Exception {
        qeblenama q = launchToMainScreen();
        // The next theme modulo 4, so it always differs from the stored one: 3 gives 0.
        int theme = (qeblenama._handler._gettheme() + 1) % 4;
        // Pass 0 opens the chooser and leaves with Back; pass 1 opens it again and stays on it for
        // the click below.
        for (int pass = 0; pass < 2; pass++) {
            click(q, v -> "تغییر پس زمینه".equals(v.getTag()) && v instanceof TextView && ((TextView) v).getText().length() > 1);
            await("chooser shows four themes", () -> host.front() instanceof ac_backgrounds && ac_backgrounds.mostCurrent != null
                    && ac_backgrounds.mostCurrent._svthemes != null && ac_backgrounds.mostCurrent._svthemes.getPanel().getNumberOfViews() == 4);
            if (pass == 0) {
                // Back closes the chooser and leaves the theme as it was
                back(host.front());
                await("main screen back", () -> host.front() == q);
                // Leaving by Back sets no change flag and keeps the stored theme.
                assertTrue(!qeblenama._themechanged && qeblenama._handler._gettheme() != theme);
            }
        }
        // Theme entries are tagged with their Integer index.
        click(host.front(), v -> Integer.valueOf(theme).equals(v.getTag()));
        // The flag being cleared again shows the main screen has rebuilt in the new theme.
        await("main screen back", () -> host.front() == q && !qeblenama._themechanged);
        assertEquals(theme, qeblenama._handler._gettheme());
        assertArrayEquals(app_values._getgradiantbg(null, theme),
                ((GradientDrawable) ((View) q._activity.getObject()).getBackground()).getColors());
    }

    @Test
    public void doaButtonOpensDoaTextsAndBackCloses() throws Exception {
        qeblenama q = launchToMainScreen();
        click(q, v -> v instanceof TextView && qeblenama._handler._apptxt.doatxt.equals(((TextView) v).getText().toString()));
        await("doa cards", () -> host.front() instanceof ac_doa && ac_doa.mostCurrent != null && ac_doa.mostCurrent._svdoa != null
                && ac_doa.mostCurrent._svdoa.getPanel().getNumberOfViews() > 0);
        ac_doa d = ac_doa.mostCurrent;
        // Entries are separated by blank or whitespace-only lines; each entry's first line is its
        // title and the rest its text, which card children 0 and 2 must show trimmed.
        String[] entries = new String(Files.readAllBytes(Paths.get("src/main/assets/doa.txt")), "UTF-8").trim().split("\n\\s*\n");
        ViewGroup cards = (ViewGroup) d._svdoa.getPanel().getObject();
        assertEquals(entries.length, cards.getChildCount());
        for (int i = 0; i < entries.length; i++) {
            String[] lines = entries[i].trim().split("\n", 2);
            ViewGroup card = (ViewGroup) cards.getChildAt(i);
            assertEquals(lines[0].trim(), ((TextView) card.getChildAt(0)).getText().toString());
            assertEquals(lines[1].trim(), ((TextView) card.getChildAt(2)).getText().toString());
        }
        assertEquals(qeblenama._handler._apptxt.doatxt, d._title.getText());
        back(d);
        await("main screen back", () -> host.front() == q);
    }

    @Test
    public void supportRowStartsTelegramForContactAccount() throws Exception {
        qeblenama q = launchToMainScreen();
        click(q, v -> "ارتباط با ما".equals(v.getTag()) && v instanceof TextView && ((TextView) v).getText().length() > 1);
        await("contact rows", () -> host.front() instanceof supportac && supportac.mostCurrent != null && supportac.mostCurrent._scrollview1 != null
                && supportac.mostCurrent._scrollview1.getPanel().getNumberOfViews() == 2);
        supportac s = supportac.mostCurrent;
        assertEquals("ارتباط با ما", s._titlelbl.getText());
        click(s, v -> "telegram".equals(v.getTag()) && v instanceof TextView);
        // Waits for a view intent that has data before reading it.
        await("telegram started", () -> !host.started.isEmpty()
                && Intent.ACTION_VIEW.equals(lastStarted().getAction()) && lastStarted().getDataString() != null);
        assertEquals("tg://resolve/?domain=sample_contact", lastStarted().getDataString());
        back(s);
        await("main screen back", () -> host.front() == q);
    }

    @Test
    public void notificationOpensNotifWithItsLinkAndBackCloses() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The intent has no component; onReceive is called directly with the fields as extras.
        new firebasemessaging().onReceive(app, new Intent().putExtra("kind", "notif").putExtra("title", "t")
                .putExtra("title2", "t2").putExtra("link", "https://example.org/news").putExtra("imglink", "null"));
        host.runFor(200);
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        // Sending the content intent starts notif, which must then load the link in its web view.
        posted.get(0).contentIntent.send();
        await("page loaded", () -> host.front() instanceof notif && notif.mostCurrent != null
                && notif.mostCurrent._webview1 != null && shadowOf(notif.mostCurrent._webview1).getLastLoadedUrl() != null);
        notif n = notif.mostCurrent;
        assertEquals("https://example.org/news", shadowOf(n._webview1).getLastLoadedUrl());
        back(n);
        // Back must finish notif until it is destroyed.
        await("notif closed", () -> n.isDestroyed());
    }

    static void click(Activity a, Predicate<View> which) {
        List<View> found = new ArrayList<>();
        collect(a.getWindow().getDecorView(), which, found);
        assertNotEquals("view to click in " + a, 0, found.size());
        // performClick returns true only if a click listener ran.
        assertTrue(found.get(0).performClick());
    }

    /**
     * Pre-order: a parent is tested before its children, so click takes the outermost match.
     */
    static void collect(View v, Predicate<View> which, List<View> out) {
        if (which.test(v))
            out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), which, out);
    }
}
