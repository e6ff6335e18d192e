/*
 * Base class for the Robolectric tests here: before each test it either records or writes back the
 * statics of every compiled app class, copies the served settings into a temp file, starts a
 * SettingsServer on a free port, points the qibla.server property at it and makes a new
 * AndroidHost. Subclasses drive the app through host and the helpers below, and may change the
 * served settings with serve before launching. The first test's setup takes the snapshot that
 * every later setup restores.
 */
package renmetro.nama34.nazari;

import static org.junit.Assert.assertTrue;

import host.AndroidHost;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.SettingsServer;

/**
 * Each test runs as a fresh app process: Robolectric keeps one class loader for all tests, so the statics
 * of the app and its stand-ins are put back to their first values before each test. The settings server
 * from stubs/ serves a copy of its settings file, which a test may change.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    /**
     * Static so the snapshot outlives the per-test instances JUnit creates; keyed by reflected
     * field, holding the value for non-final fields and a copy of the contents for final
     * collections and maps.
     */
    static Map<Field, Object> firstValues;
    protected AndroidHost host;
    protected SettingsServer server;
    protected File settingsFile;

    @Before
    public void freshProcess() throws Exception {
        // The first test records a baseline instead of restoring, so whatever the statics hold at
        // that moment becomes the state every later test starts from.
        if (firstValues == null)
            firstValues = readStatics();
        else
            for (Map.Entry<Field, Object> e : firstValues.entrySet())
                restore(e.getKey(), e.getValue());
        // A per-test temp copy keeps serve edits out of the file under stubs/ and out of later
        // tests.
        settingsFile = File.createTempFile("settings", ".json");
        Files.copy(new File("stubs/server/settings.json").toPath(), settingsFile.toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        server = new SettingsServer();
        // Port 0 lets the server take any free port, which port() reports for the property below.
        server.start(0, settingsFile, new File("stubs/server/images"));
        System.setProperty("qibla.server", "http://127.0.0.1:" + server.port());
        // The property is set before the host exists, so it is already in place when the app runs.
        host = new AndroidHost();
    }

    @After
    public void stopServer() {
        // JUnit runs this after a failing test too, so the server and temp file never outlive
        // their test.
        server.stop();
        settingsFile.delete();
    }

    /** Changes a field of the served settings. */
    protected void serve(String key, Object value) throws Exception {
        // Reads the whole JSON file, replaces or adds the key and writes it back; tests call it
        // before launching the app.
        JSONObject o = new JSONObject(new String(Files.readAllBytes(settingsFile.toPath()), "UTF-8"));
        o.put(key, value);
        Files.write(settingsFile.toPath(), o.toString().getBytes("UTF-8"));
    }

    protected void await(String what, BooleanSupplier done) {
        // If runUntil returns false with the limit of 10000 reached, the test fails with what as
        // its message.
        assertTrue(what, host.runUntil(done, 10000));
    }

    /** Presses Back on the activity and runs the app a little. */
    protected void back(android.app.Activity a) {
        // Only the key-down event is sent; the short run afterwards lets work the app posted in
        // response happen.
        a.onKeyDown(android.view.KeyEvent.KEYCODE_BACK,
                new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        host.runFor(300);
    }

    protected android.content.Intent lastStarted() {
        // Throws IndexOutOfBoundsException if host has recorded no started intent yet.
        return host.started.get(host.started.size() - 1);
    }

    /** Launches main_2 and follows the app to qeblenama's resumed create. */
    protected qeblenama launchToMainScreen() {
        host.launch(main_2.class);
        // Waiting for the drawer panel to have a height means layout has run, not merely that the
        // activity is in front.
        await("qeblenama in front", () -> host.front() instanceof qeblenama && qeblenama.mostCurrent != null
                && qeblenama.mostCurrent._sc_drawer.getPanel().getHeight() > 0);
        return qeblenama.mostCurrent;
    }

    /**
     * Walks target/classes and turns each path into a class name:
     * renmetro/nama34/nazari/qeblenama.class becomes renmetro.nama34.nazari.qeblenama.class, and
     * dropping the last 6 characters leaves the class name.
     */
    static Map<Field, Object> readStatics() throws Exception {
        Map<Field, Object> values = new HashMap<>();
        File root = new File("target/classes");
        List<File> files = new ArrayList<>();
        collect(root, files);
        for (File f : files) {
            String name = root.toPath().relativize(f.toPath()).toString().replace(File.separatorChar, '.');
            if (name.startsWith("androidx.") || !name.endsWith(".class"))
                continue;
            Class<?> c;
            try {
                // Passing true runs static initialisers, so the values recorded are those after
                // class initialisation.
                c = Class.forName(name.substring(0, name.length() - 6), true, AppCase.class.getClassLoader());
            } catch (Throwable e) {
                // Catching Throwable also skips classes whose loading or initialisation throws an
                // Error.
                continue;
            }
            for (Field fd : c.getDeclaredFields()) {
                int m = fd.getModifiers();
                // Final primitives cannot be changed, so they are skipped; final references other
                // than collections and maps are read but not recorded.
                if (!Modifier.isStatic(m) || fd.getType().isPrimitive() && Modifier.isFinal(m))
                    continue;
                fd.setAccessible(true);
                Object v = fd.get(null);
                // A non-final field keeps its reference as is, so restore puts back that same
                // object.
                if (!Modifier.isFinal(m))
                    values.put(fd, v);
                else if (v instanceof Collection)
                    values.put(fd, new ArrayList<>((Collection<?>) v));
                else if (v instanceof Map)
                    values.put(fd, new HashMap<>((Map<?, ?>) v));
            }
        }
        return values;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void restore(Field f, Object first) throws Exception {
        // Mirrors readStatics' three cases; a final field reaching the last branch always holds a
        // Map, since only collections and maps are recorded for final fields.
        if (!Modifier.isFinal(f.getModifiers())) {
            f.set(null, first);
        } else if (first instanceof Collection) {
            Collection c = (Collection) f.get(null);
            // A final field cannot be reassigned, so its existing collection is emptied and
            // refilled in place.
            c.clear();
            c.addAll((Collection) first);
        } else {
            Map m = (Map) f.get(null);
            m.clear();
            m.putAll((Map) first);
        }
    }

    /**
     * Depth-first; if the directory does not exist listFiles returns null and this throws
     * NullPointerException.
     */
    static void collect(File dir, List<File> out) {
        for (File f : dir.listFiles()) {
            if (f.isDirectory())
                collect(f, out);
            else
                out.add(f);
        }
    }
}
