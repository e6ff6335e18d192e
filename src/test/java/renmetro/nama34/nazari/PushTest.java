/*
 * Tests push handling by calling firebasemessaging.onReceive directly with the message fields as
 * string extras, then reading notifications from the NotificationManager shadow and intents
 * recorded by host. Covers topic subscription after launch, notifications with and without a
 * picture, where each notification leads, and the kinds that start a view intent at once.
 */
package renmetro.nama34.nazari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

public class PushTest extends AppCase {
    final Application app = RuntimeEnvironment.getApplication();

    /** Delivers a push as Android does: the message's data fields as extras of an intent to the receiver. */
    void push(String... fields) {
        // Arguments alternate key and value; an odd count makes the last key read past the array
        // and throw.
        Intent i = new Intent(app, firebasemessaging.class);
        for (int n = 0; n < fields.length; n += 2)
            i.putExtra(fields[n], fields[n + 1]);
        // A fresh receiver is called directly rather than through a broadcast.
        new firebasemessaging().onReceive(app, i);
    }

    ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** The notification's large icon is the picture (scaled down by the builder: its centre colour). */
    static void assertShows(Notification n, Bitmap picture) {
        Bitmap b = ((BitmapDrawable) n.getLargeIcon().loadDrawable(RuntimeEnvironment.getApplication())).getBitmap();
        // Compared as hex ARGB strings so a failure shows both colours readably.
        assertEquals(Integer.toHexString(picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2)),
                Integer.toHexString(b.getPixel(b.getWidth() / 2, b.getHeight() / 2)));
    }

    static Intent opens(Notification n) {
        // The intent the notification's PendingIntent was created from, as the shadow recorded it.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    @Test
    public void starterSubscribesTheTopics() throws Exception {
        host.launch(main_2.class);
        List<String> topics = FirebaseMessageWrapper.subscribedTopics;
        // Launching main_2 leads to the subscriptions; the test waits until at least four topics
        // are present.
        await("topics subscribed", () -> topics.size() >= 4);
        String pkg = app.getPackageName();
        long version = app.getPackageManager().getPackageInfo(pkg, 0).getLongVersionCode();
        // the user name is the phone's id (set by the host)
        assertEquals(Arrays.asList("general", pkg + codbox._getsegment(null), pkg + version, "5a3c9e1f0b7d2468"), topics);
    }

    @Test
    public void notifWithoutImageShowsAppIconAndOpensNotifOrForNoLinkMain() throws Exception {
        // The text "null" as imglink means no picture, so the app icon from assets is used.
        push("kind", "notif", "title", "T", "title2", "C", "link", "https://example.org/news", "imglink", "null");
        host.runFor(200);
        List<Notification> all = notifications().getAllNotifications();
        assertEquals(1, all.size());
        Notification n = all.get(0);
        assertEquals("T", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("C", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertShows(n, BitmapFactory.decodeStream(app.getAssets().open("icon.png")));
        // A notification with a full link opens notif, carrying the link in the Notification_Tag
        // extra.
        assertEquals(notif.class.getName(), opens(n).getComponent().getClassName());
        assertEquals("https://example.org/news", opens(n).getStringExtra("Notification_Tag"));
        push("kind", "notif", "title", "T2", "title2", "C", "imglink", "null");
        host.runFor(200);
        all = notifications().getAllNotifications();
        assertEquals(2, all.size());
        // Notification order is not relied on; the one not titled T is taken.
        n = all.get("T".equals(all.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString()) ? 1 : 0);
        // Without a link the notification opens main_2.
        assertEquals(main_2.class.getName(), opens(n).getComponent().getClassName());
    }

    @Test
    public void notifWithImagePostsOnceItArrivesAndShortLinkOpensMain() {
        push("kind", "notif", "title", "T", "title2", "C", "link", "ab",
                "imglink", "https://files.example/Apps/qiblacompass2/images/about.png");
        // With a picture nothing is posted right after onReceive; the post waits until the image
        // has been fetched.
        assertTrue(notifications().getAllNotifications().isEmpty());
        await("notification posted", () -> notifications().getAllNotifications().size() == 1);
        Notification n = notifications().getAllNotifications().get(0);
        assertShows(n, BitmapFactory.decodeFile("stubs/server/images/about.png"));
        // A two-character link still goes to main_2, though the extra carries it.
        assertEquals(main_2.class.getName(), opens(n).getComponent().getClassName());
        assertEquals("ab", opens(n).getStringExtra("Notification_Tag"));
    }

    @Test
    public void pushKindsStartTheirIntents() {
        host.launch(main_2.class);
        // Subscribed topics show the launch has gone far enough before the pushes are sent.
        await("push receiver started", () -> FirebaseMessageWrapper.subscribedTopics.size() >= 4);
        push("kind", "browser", "link", "https://example.org/page");
        push("kind", "telegramac", "link", "someone");
        push("kind", "MyketAppDetail", "link", "com.example.app");
        push("kind", "ussd", "link", "*123#");
        host.runFor(300);
        assertStarted("https://example.org/page", null);
        assertStarted("tg://resolve/?domain=someone", null);
        assertStarted("https://myket.ir/app/com.example.app", "ir.mservices.market");
        // The hash in the dialled code is percent-encoded as %23.
        assertStarted("tel:*123%23", null);
    }

    void assertStarted(String uri, String pkg) {
        // The first view intent with that data must name pkg as its package, or have none when pkg
        // is null.
        for (Intent i : host.started)
            if (Intent.ACTION_VIEW.equals(i.getAction()) && uri.equals(i.getDataString())) {
                assertEquals(pkg, i.getPackage());
                return;
            }
        throw new AssertionError("not started: " + uri + " in " + host.started);
    }
}
