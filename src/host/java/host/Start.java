// The host's part, not the app's: the start command. It runs the app in Robolectric as a phone would:
// the settings server from stubs/ on a loopback port (the network stand-ins pointed at it through
// qibla.server), main_2 launched as the launcher, and AndroidHost playing Android's part. Each screen
// that comes in front is named and saved as target/screens/<n>-<activity>.png.
// Run: mvn -q test-compile exec:exec@start [-Dstart.args=<settings file>]
package host;

import android.app.Activity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import renmetro.nama34.nazari.main_2;
import server.SettingsServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    public static void main(String[] args) {
        // the run below is in Robolectric's own class loader: the file goes there as a property
        System.setProperty("qibla.settings", args.length > 0 ? args[0] : "stubs/server/settings.json");
        Result r = new JUnitCore().run(Start.class);
        r.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    static void save(Activity a, int n) {
        try {
            File png = new File("target/screens/" + n + "-" + a.getClass().getSimpleName() + ".png");
            AndroidHost.saveScreen(a, png);
            System.out.println("== saved " + png);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void run() throws Exception {
        SettingsServer server = new SettingsServer();
        server.start(0, new File(System.getProperty("qibla.settings")), null);
        System.setProperty("qibla.server", "http://127.0.0.1:" + server.port());
        try {
            AndroidHost host = new AndroidHost();
            int[] n = {0};
            host.onFront = a -> System.out.println("== screen: " + a.getClass().getSimpleName());
            host.onLeave = a -> save(a, ++n[0]);
            host.launch(main_2.class);
            host.runFor(4000);
            save(host.front(), ++n[0]);
        } finally {
            server.stop();
        }
    }
}
