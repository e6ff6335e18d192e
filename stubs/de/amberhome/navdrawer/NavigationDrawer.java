// Stand-in for the AHNavigationDrawer B4A library (de.amberhome.navdrawer.NavigationDrawer): a
// sliding drawer on androidx.drawerlayout's DrawerLayout. The parent's views move into a content
// panel and a navigation panel of the given width slides in from the given side.
package de.amberhome.navdrawer;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import androidx.drawerlayout.widget.DrawerLayout;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;

public class NavigationDrawer {
    public static final int GRAVITY_RIGHT = Gravity.RIGHT;

    private DrawerLayout drawer;
    private PanelWrapper contentPanel;
    private PanelWrapper navigationPanel;

    /**
     * Puts a DrawerLayout filling parent (usually the activity) into it, moves the views parent had
     * into the content panel and adds a navigation panel width pixels wide on the gravity side.
     */
    public void Initialize2(BA ba, String eventName, PanelWrapper parent, int width, int gravity) {
        ViewGroup host = parent.getObject();
        ViewGroup.LayoutParams hostLp = host.getLayoutParams();
        // Panels get their pixel size now, as B4A layouts and designer scripts read the panel size
        // before the first layout pass; a parent sized MATCH_PARENT (the activity) is the full screen.
        int w = hostLp != null && hostLp.width >= 0 ? hostLp.width : Common.PerXToCurrent(100, ba);
        int h = hostLp != null && hostLp.height >= 0 ? hostLp.height : Common.PerYToCurrent(100, ba);

        drawer = new DrawerLayout(ba.context);
        BALayout content = new BALayout(ba.context);
        while (host.getChildCount() > 0) {
            View child = host.getChildAt(0);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            host.removeViewAt(0);
            content.addView(child, lp);
        }
        BALayout navigation = new BALayout(ba.context);
        navigation.setClickable(true); // touches on the open drawer stay off the content below
        drawer.addView(content, new DrawerLayout.LayoutParams(w, h));
        drawer.addView(navigation, new DrawerLayout.LayoutParams(width, h, gravity));
        host.addView(drawer, new BALayout.LayoutParams(0, 0, w, h));

        contentPanel = new PanelWrapper();
        contentPanel.setObject(content);
        navigationPanel = new PanelWrapper();
        navigationPanel.setObject(navigation);
    }

    public PanelWrapper getContentPanel() {
        return contentPanel;
    }

    public PanelWrapper getNavigationPanel() {
        return navigationPanel;
    }

    /**
     * Opens the drawer at once (DrawerLayout's own slide only advances while the window draws, so
     * its state would lag where nothing draws) and slides the panel in from its edge as it shows.
     */
    public void OpenDrawer2(int gravity) {
        View nav = navigationPanel.getObject();
        boolean wasOpen = drawer.isDrawerOpen(gravity);
        drawer.openDrawer(gravity, false);
        if (!wasOpen) {
            boolean right = (Gravity.getAbsoluteGravity(gravity, drawer.getLayoutDirection()) & Gravity.RIGHT) == Gravity.RIGHT;
            int w = nav.getLayoutParams().width;
            nav.setTranslationX(right ? w : -w);
            nav.animate().translationX(0).setDuration(250);
        }
    }

    public void CloseDrawer2(int gravity) {
        navigationPanel.getObject().animate().cancel();
        navigationPanel.getObject().setTranslationX(0);
        // The drawer snaps shut with no slide-out, while OpenDrawer2 slides the panel in; the
        // library's close slides the drawer out.
        drawer.closeDrawer(gravity, false);
    }

    public boolean IsDrawerOpen2(int gravity) {
        return drawer.isDrawerOpen(gravity);
    }
}
