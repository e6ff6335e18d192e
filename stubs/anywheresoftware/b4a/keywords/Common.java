// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.Common): the B4A keywords the
// generated code calls (sizes, logging, activities, dialogs, Sleep / Wait For, CallSub...).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.util.Random;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    /** Display density, set by every BA constructed. */
    public static float Density = 1f;

    public static final Colors Colors = new Colors();
    public static final Gravity Gravity = new Gravity();
    public static final KeyCodes KeyCodes = new KeyCodes();
    public static final Bit Bit = new Bit();
    public static final Regex Regex = new Regex();
    public static final B4AApplication Application = new B4AApplication();
    public static final File File = new File();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();

    private static Random random;

    /** What a sub returning a value after Sleep / Wait For returns to its caller. */
    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    // ---- numbers and text ----

    public static int DipToCurrent(int length) {
        return (int) (Density * length);
    }

    public static int PerXToCurrent(float percentage, BA ba) {
        return (int) (percentage / 100 * rootSize(ba, true));
    }

    public static int PerYToCurrent(float percentage, BA ba) {
        return (int) (percentage / 100 * rootSize(ba, false));
    }

    /** Width or height of the activity's root layout, else of the display. */
    private static int rootSize(BA ba, boolean width) {
        BA a = ba == null ? null : (ba.vg != null ? ba : ba.getActivityBA());
        if (a != null && a.vg != null) {
            int v = width ? a.vg.getWidth() : a.vg.getHeight();
            if (v > 0)
                return v;
        }
        Context c = ba != null ? ba.context : BA.applicationContext;
        DisplayMetrics dm = c.getResources().getDisplayMetrics();
        return width ? dm.widthPixels : dm.heightPixels;
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    public static char Chr(int unicodeValue) {
        return (char) unicodeValue;
    }

    public static int Rnd(int min, int max) {
        if (random == null)
            random = new Random();
        return min + random.nextInt(max - min);
    }

    public static double Abs(double number) {
        return Math.abs(number);
    }

    public static double Floor(double number) {
        return Math.floor(number);
    }

    public static double Round2(double number, int decimalPlaces) {
        double shift = Math.pow(10, decimalPlaces);
        return Math.round(number * shift) / shift;
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    /**
     * The format argument is ignored in this stub, so a number always comes out through
     * NumberToString; B4A's smart strings apply formats such as date, time or a number's digit
     * counts.
     */
    public static String SmartStringFormatter(String format, Object value) {
        if (value instanceof Number)
            return BA.NumberToString(((Number) value).doubleValue());
        return BA.ObjectToString(value);
    }

    public static List ArrayToList(Object[] array) {
        List l = new List();
        l.Initialize();
        for (Object o : array)
            l.Add(o);
        return l;
    }

    public static List ArrayToList(int[] array) {
        List l = new List();
        l.Initialize();
        for (int i : array)
            l.Add(i);
        return l;
    }

    public static List ArrayToList(long[] array) {
        List l = new List();
        l.Initialize();
        for (long v : array)
            l.Add(v);
        return l;
    }

    /** Map from key, value, key, value... */
    public static Map createMap(Object[] data) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i + 1 < data.length; i += 2)
            m.Put(data[i], data[i + 1]);
        return m;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
        CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
        bw.Initialize(dir, fileName);
        return bw;
    }

    // ---- logging and messages ----

    public static void LogImpl(String id, String message, int color) {
        // Only the message goes to System.out in this stub, and id and color are ignored; B4A
        // writes its logs to the Android log.
        System.out.println(message);
    }

    public static B4AException LastException(BA ba) {
        return (B4AException) AbsObjectWrapper.ConvertToWrapper(new B4AException(), BA.getLastException(ba));
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.currentContext(), message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows an AlertDialog on the current activity. A button (or cancelling the dialog) raises
     * msgbox_result on ba with DialogResponse.POSITIVE, CANCEL or NEGATIVE. Empty texts add no button.
     */
    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
            CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
        Activity act = BA.currentActivity();
        if (act == null) {
            BA aba = ba.getActivityBA();
            act = aba != null ? aba.activity : ba.activity;
        }
        if (act == null)
            throw new RuntimeException("Msgbox2Async needs a visible activity.");
        final AlertDialog dialog = new AlertDialog.Builder(act).create();
        dialog.setOwnerActivity(act);
        dialog.setMessage(message);
        dialog.setTitle(title);
        DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                int result = which == DialogInterface.BUTTON_POSITIVE ? DialogResponse.POSITIVE
                        : which == DialogInterface.BUTTON_NEGATIVE ? DialogResponse.NEGATIVE : DialogResponse.CANCEL;
                ba.raiseEvent(dialog, "msgbox_result", result);
            }
        };
        if (positive != null && positive.length() > 0)
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, positive, click);
        if (cancel != null && cancel.length() > 0)
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, cancel, click);
        if (negative != null && negative.length() > 0)
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negative, click);
        if (icon != null && icon.getObjectOrNull() != null)
            dialog.setIcon(new BitmapDrawable(act.getResources(), icon.getObject()));
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface d) {
                ba.raiseEvent(dialog, "msgbox_result", DialogResponse.CANCEL);
            }
        });
        Msgbox.trackDialog(dialog);
        dialog.show();
        return dialog;
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    // ---- activities and modules ----

    /** Starts an activity: a module class, a module name, or an Intent (or IntentWrapper). */
    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        Intent in;
        Context ctx = BA.currentActivity();
        if (activity instanceof AbsObjectWrapper)
            activity = ((AbsObjectWrapper<?>) activity).getObject();
        if (activity instanceof Intent) {
            in = (Intent) activity;
        } else {
            Class<?> cls = activity instanceof Class ? (Class<?>) activity : moduleClass(ba, (String) activity);
            in = new Intent(ctx != null ? ctx : BA.applicationContext, cls);
        }
        if (ctx == null) {
            ctx = BA.applicationContext;
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(in);
    }

    private static Class<?> moduleClass(BA ba, String name) throws ClassNotFoundException {
        return Class.forName(BA.applicationContext.getPackageName() + "." + name.toLowerCase(BA.cul));
    }

    /** The BA whose subs a CallSub target (module class, module name or class instance) runs. */
    private static BA targetBA(BA ba, Object component) throws ClassNotFoundException {
        if (component instanceof B4AClass)
            return ((B4AClass) component).getBA();
        Class<?> cls = component instanceof Class ? (Class<?>) component
                : component instanceof String ? moduleClass(ba, (String) component)
                : component != null ? component.getClass() : null;
        if (cls == null)
            return null;
        BA t = BA.moduleBA(cls);
        // A paused activity is not called (as in B4A).
        if (t == null || (Activity.class.isAssignableFrom(cls) && t.isActivityPaused()))
            return null;
        return t;
    }

    public static boolean SubExists(BA ba, Object component, String sub) throws ClassNotFoundException {
        BA t = targetBA(ba, component);
        return t != null && t.subExists(sub);
    }

    public static Object CallSubNew(BA ba, Object component, String sub) throws ClassNotFoundException {
        BA t = targetBA(ba, component);
        return t == null ? null : t.raiseEvent2(null, true, sub, false);
    }

    public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) throws ClassNotFoundException {
        BA t = targetBA(ba, component);
        return t == null ? null : t.raiseEvent2(null, true, sub, false, arg1, arg2);
    }

    /**
     * Calls sub after the current event, once the target module is running and not paused. A module
     * that is not running is started first: a service with startService, a receiver by delivering
     * it an intent, an activity with StartActivity.
     */
    public static void CallSubDelayed(final BA ba, final Object component, final String sub) {
        BA.handler.post(new Runnable() {
            public void run() {
                try {
                    if (component instanceof B4AClass) {
                        BA t = ((B4AClass) component).getBA();
                        if (t != null)
                            callWhenNotPaused(t, sub);
                        return;
                    }
                    final Class<?> cls = component instanceof Class ? (Class<?>) component : moduleClass(ba, (String) component);
                    BA t = BA.moduleBA(cls);
                    if (t != null) {
                        callWhenNotPaused(t, sub);
                        return;
                    }
                    BA.runWhenModuleStarts(cls, this);
                    Context ctx = BA.applicationContext;
                    if (Service.class.isAssignableFrom(cls)) {
                        ctx.startService(new Intent(ctx, cls));
                    } else if (BroadcastReceiver.class.isAssignableFrom(cls)) {
                        BroadcastReceiver r = (BroadcastReceiver) cls.getDeclaredConstructor().newInstance();
                        r.onReceive(ctx, new Intent(ctx, cls));
                    } else {
                        StartActivity(ba, cls);
                    }
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    private static void callWhenNotPaused(final BA t, final String sub) {
        t.postWhenNotPaused(new Runnable() {
            public void run() {
                t.raiseEvent2(null, true, sub, false);
            }
        });
    }

    // ---- resumable subs ----

    /** Resumes rs after ms on the main thread (once its module is not paused). */
    public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                ba.postWhenNotPaused(new Runnable() {
                    public void run() {
                        BA.resumeSub(rs, ba, null);
                    }
                });
            }
        }, Math.max(0, milliseconds));
    }

    /**
     * Wait For: the next event raised on ba's module (from senderFilter when not null) resumes rs with
     * the event's arguments instead of running the event's sub.
     */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        if (senderFilter instanceof ResumableSubWrapper) {
            BA.ResumableSub other = ((ResumableSubWrapper) senderFilter).getObject();
            other.waitForBA = ba;
            senderFilter = other;
        } else if (senderFilter instanceof AbsObjectWrapper) {
            senderFilter = ((AbsObjectWrapper<?>) senderFilter).getObjectOrNull();
        }
        ba.addWaitFor(event, senderFilter, rs);
    }

    /** Completes rs: "complete" is raised (posted) to whoever waits for it with value. */
    public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object value) {
        rs.completed = true;
        BA.handler.post(new Runnable() {
            public void run() {
                if (rs.waitForBA != null)
                    rs.waitForBA.raiseEvent(rs, "complete", value);
            }
        });
    }
}
