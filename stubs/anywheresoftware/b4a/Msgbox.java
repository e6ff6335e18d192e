// Stand-in for the B4A runtime (anywheresoftware.b4a.Msgbox): keeps the dialogs shown by
// Common.Msgbox2Async so that the activities' onPause can dismiss those of a finishing activity.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Dialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class Msgbox {
    public static boolean isDismissing;
    private static final ArrayList<WeakReference<Dialog>> dialogs = new ArrayList<WeakReference<Dialog>>();

    /** Called by Common.Msgbox2Async for each dialog it shows. */
    public static void trackDialog(Dialog d) {
        dialogs.add(new WeakReference<Dialog>(d));
    }

    /** Dismisses the shown dialogs whose activity is finishing (an async dialog outlives a pause). */
    public static void dismiss(boolean force) {
        isDismissing = true;
        try {
            for (int i = dialogs.size() - 1; i >= 0; i--) {
                Dialog d = dialogs.get(i).get();
                if (d == null || !d.isShowing()) {
                    dialogs.remove(i);
                    continue;
                }
                Activity owner = d.getOwnerActivity();
                if (owner != null && owner.isFinishing()) {
                    d.dismiss();
                    dialogs.remove(i);
                }
            }
        } finally {
            isDismissing = false;
        }
    }
}
