package renmetro.nama34.nazari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ImageView;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import de.donmanfred.AVLoadingIndicatorViewWrapper;
import org.junit.Test;

public class SplashTest extends AppCase {
    @Test
    public void startRunsStarterThenShowsSplash() throws Exception {
        host.launch(main_2.class);
        await("splash drawn", () -> main_2.mostCurrent != null && main_2.mostCurrent._activity != null
                && root(main_2.mostCurrent).getChildCount() == 2);
        main_2 m = main_2.mostCurrent;
        assertTrue(FirebaseNotificationsService.FirebaseMessageWrapper.subscribedTopics.contains("general"));
        assertTrue(((ImageView) root(m).getChildAt(0)).getDrawable() != null);
        assertTrue(root(m).getChildAt(1).getClass().getName().startsWith(AVLoadingIndicatorViewWrapper.class.getName()));
        assertEquals(codbox._shiftcolordown(null, app_values._getgradiantbg(null, 0)[0]), m.getWindow().getStatusBarColor());
    }

    @Test
    public void settingsReachHandlerThenMainScreenFollows() throws Exception {
        serve("abouttitle", "t1");
        serve("applock", 0);
        launchToMainScreen();
        app_handler h = qeblenama._handler;
        assertEquals("t1", h._getabouttitle());
        assertTrue(main_2.mostCurrent == null);
    }

    static ViewGroup root(main_2 m) {
        return (ViewGroup) m._activity.getObject();
    }
}
