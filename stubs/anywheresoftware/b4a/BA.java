// Stand-in for the B4A runtime (anywheresoftware.b4a.BA): the per-module context that finds a
// module's subs by name, raises events to them (or to a waiting resumable sub), tracks the
// module's paused state and carries the module's Android context.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;

import anywheresoftware.b4a.keywords.Common;

public class BA {
    public static Application applicationContext;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    /** The object that raised the event being handled (read by Common.Sender). */
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

    public final Context context;
    public Activity activity;
    public android.app.Service service;
    public BALayout vg;
    public BA processBA;
    public Object eventsTarget;
    public HashMap<String, Method> htSubs;
    public String className;
    public SharedProcessBA sharedProcessBA;

    /** Activity BAs in creation order, for currentActivity(). */
    private static final ArrayList<WeakReference<BA>> activityBAs = new ArrayList<WeakReference<BA>>();
    /** CallSubDelayed calls waiting for a module (by class) that is not running yet. */
    private static final HashMap<Class<?>, ArrayList<Runnable>> pendingForModule = new HashMap<Class<?>, ArrayList<Runnable>>();
    private static Exception lastExceptionAny;

    /** State shared by a module's process BA, its activity BA and the class instances it creates. */
    public static class SharedProcessBA {
        public enum ModuleType { RECEIVER }
        public WeakReference<BA> activityBA;
        public boolean isActivityPaused = true;
        public Exception lastException;
        final ArrayList<Runnable> messagesDuringPause = new ArrayList<Runnable>();
        final HashMap<Integer, IOnActivityResult> onActivityResults = new HashMap<Integer, IOnActivityResult>();
        int nextRequestCode = 1;
        /** Resumable subs waiting for an event raised on the module (key: lower case event). */
        final HashMap<String, LinkedList<WaitingSub>> waiting = new HashMap<String, LinkedList<WaitingSub>>();
    }

    static class WaitingSub {
        Object senderFilter;
        ResumableSub rs;
        BA ba;
        BA target;
    }

    /** Implemented by class modules: asked first for every sub raised on the class instance. */
    public interface SubDelegator {
        public static final Object SubNotFound = new Object();
        public Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    /** A sub with Sleep / Wait For, compiled into a state machine. */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;
        /** The BA on which a Wait For for this sub's "complete" event was registered. */
        public BA waitForBA;
        public boolean completed;
        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    /** Process BA of an activity or service module, or the activity BA (processBA != null). */
    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        this.context = context;
        this.vg = vg;
        this.processBA = processBA;
        this.className = className;
        setApplication(context);
        if (processBA != null) {
            this.sharedProcessBA = processBA.sharedProcessBA;
            this.htSubs = processBA.htSubs;
        } else {
            this.sharedProcessBA = new SharedProcessBA();
        }
        if (context instanceof Activity) {
            this.activity = (Activity) context;
            synchronized (activityBAs) {
                activityBAs.add(new WeakReference<BA>(this));
            }
        }
    }

    /** Process BA of a receiver module. */
    public BA(Context context, BALayout vg, BA processBA, SharedProcessBA.ModuleType type, String className) {
        this(context, vg, processBA, (String) null, className);
    }

    /** BA of a class instance created from another BA. */
    public BA(BA ba, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = ba.context;
        this.vg = ba.vg;
        this.activity = ba.activity;
        this.service = ba.service;
        this.processBA = ba.processBA == null ? ba : ba.processBA;
        this.sharedProcessBA = ba.sharedProcessBA;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.className = className;
    }

    private static void setApplication(Context context) {
        Context app = context.getApplicationContext();
        if (app instanceof Application)
            applicationContext = (Application) app;
        Common.Density = context.getResources().getDisplayMetrics().density;
    }

    /** Loads the module's subs: methods named _xxx, keyed by "xxx" in lower case. */
    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            String name = m.getName();
            if (name.startsWith("_") && !m.isSynthetic()) {
                String key = name.substring(1).toLowerCase(cul);
                if (!htSubs.containsKey(key)) {
                    m.setAccessible(true);
                    htSubs.put(key, m);
                }
            }
        }
        // CallSubDelayed calls that waited for this module to start run now that it exists.
        ArrayList<Runnable> pending;
        synchronized (pendingForModule) {
            pending = pendingForModule.remove(cls);
        }
        if (pending != null)
            for (Runnable r : pending)
                handler.post(r);
    }

    /** The BA that owns the subs raised through this one (an activity BA delegates to its process BA). */
    private BA eventBA() {
        if (eventsTarget == null && processBA != null)
            return processBA;
        return this;
    }

    /**
     * This stub prints to standard output, whereas B4A's LogInfo writes through android.util.Log.
     */
    public static void LogInfo(String msg) {
        System.out.println(msg);
    }

    /**
     * Always false in this stub; B4A returns true when running in its debugger's shell mode.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    public void setActivityPaused(boolean value) {
        sharedProcessBA.isActivityPaused = value;
        if (!value) {
            ArrayList<Runnable> queued;
            synchronized (sharedProcessBA.messagesDuringPause) {
                queued = new ArrayList<Runnable>(sharedProcessBA.messagesDuringPause);
                sharedProcessBA.messagesDuringPause.clear();
            }
            for (Runnable r : queued)
                handler.post(r);
        }
    }

    public boolean isActivityPaused() {
        return sharedProcessBA.isActivityPaused;
    }

    /** Runs r now, or once the module is resumed when it is paused. */
    void runWhenNotPaused(Runnable r) {
        if (sharedProcessBA.isActivityPaused) {
            synchronized (sharedProcessBA.messagesDuringPause) {
                sharedProcessBA.messagesDuringPause.add(r);
            }
        } else {
            r.run();
        }
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
        lastExceptionAny = e;
    }

    /** The exception kept by setLastException (for Common.LastException). */
    public static Exception getLastException(BA ba) {
        if (ba == null || ba.sharedProcessBA.lastException == null)
            return lastExceptionAny;
        return ba.sharedProcessBA.lastException;
    }

    public BA getActivityBA() {
        WeakReference<BA> w = sharedProcessBA.activityBA;
        return w == null ? null : w.get();
    }

    /** Stand-in helper: the activity currently shown (newest activity BA not finishing), or null. */
    public static Activity currentActivity() {
        Activity fallback = null;
        synchronized (activityBAs) {
            for (int i = activityBAs.size() - 1; i >= 0; i--) {
                BA ba = activityBAs.get(i).get();
                if (ba == null) {
                    activityBAs.remove(i);
                    continue;
                }
                Activity a = ba.activity;
                if (a.isFinishing() || a.isDestroyed())
                    continue;
                if (!ba.sharedProcessBA.isActivityPaused)
                    return a;
                if (fallback == null)
                    fallback = a;
            }
        }
        return fallback;
    }

    /** Stand-in helper: currentActivity() or the application context. */
    public static Context currentContext() {
        Activity a = currentActivity();
        return a != null ? a : applicationContext;
    }

    public boolean subExists(String sub) {
        BA t = eventBA();
        return t.htSubs != null && t.htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * Raises event on this module: a resumable sub waiting for it gets it, else the sub named event
     * runs (a class's SubDelegator is asked first). While the module is paused the event is kept
     * until it resumes, unless allowDuringPause.
     */
    public Object raiseEvent2(final Object sender, boolean allowDuringPause, String event, final boolean throwErrorIfMissingSub, final Object... params) {
        final BA t = eventBA();
        final String ev = event.toLowerCase(cul);
        // While the module is paused, this stub keeps the event and raises it again when
        // setActivityPaused(false) posts the queue, where it can be queued again if the module has
        // paused once more. B4A instead logs that it is ignoring the event and drops it.
        if (!allowDuringPause && t.sharedProcessBA.isActivityPaused) {
            System.out.println("event delayed while paused: " + ev);
            synchronized (t.sharedProcessBA.messagesDuringPause) {
                t.sharedProcessBA.messagesDuringPause.add(new Runnable() {
                    public void run() {
                        t.raiseEvent2(sender, false, ev, throwErrorIfMissingSub, params);
                    }
                });
            }
            return null;
        }
        WaitingSub w = t.takeWaiting(ev, sender);
        Object previousSender = senderHolder.get();
        senderHolder.set(sender);
        try {
            if (w != null) {
                resumeSub(w.rs, w.ba, params);
                return null;
            }
            if (t.eventsTarget instanceof SubDelegator) {
                Object o = ((SubDelegator) t.eventsTarget).callSub(ev, sender, params);
                if (o != SubDelegator.SubNotFound)
                    return o;
            }
            Method m = t.htSubs == null ? null : t.htSubs.get(ev);
            if (m == null) {
                if (throwErrorIfMissingSub)
                    throw new RuntimeException("Sub " + ev + " was not found (" + t.className + ").");
                return null;
            }
            Object target = Modifier.isStatic(m.getModifiers()) ? null : t.eventsTarget;
            return m.invoke(target, params);
        } catch (InvocationTargetException e) {
            throw subFailed(ev, e.getCause());
        } catch (IllegalArgumentException e) {
            throw subFailed(ev, e);
        } catch (RuntimeException e) {
            // Already reported where it was thrown (a nested event or resumable sub).
            throw e;
        } catch (Exception e) {
            throw subFailed(ev, e);
        } finally {
            senderHolder.set(previousSender);
        }
    }

    private static WeakReference<Throwable> lastReported;

    private static RuntimeException subFailed(String sub, Throwable e) {
        if (lastReported == null || lastReported.get() != e) {
            lastReported = new WeakReference<Throwable>(e);
            System.out.println("Error occurred in sub " + sub + ": " + e);
            e.printStackTrace();
        }
        if (e instanceof RuntimeException)
            return (RuntimeException) e;
        if (e instanceof Error)
            throw (Error) e;
        return new RuntimeException(e);
    }

    /** Resumes a resumable sub; exceptions it lets through are printed and rethrown unchecked. */
    public static void resumeSub(ResumableSub rs, BA ba, Object[] result) {
        try {
            rs.resume(ba, result);
        } catch (Exception e) {
            throw subFailed(rs.getClass().getSimpleName(), e);
        }
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, false, event, false, params);
            }
        });
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, false, event, throwErrorIfMissingSub, params);
            }
        });
    }

    /** Registers a Wait For (called by Common.WaitFor). */
    public void addWaitFor(String event, Object senderFilter, ResumableSub rs) {
        BA t = eventBA();
        WaitingSub w = new WaitingSub();
        w.senderFilter = senderFilter;
        w.rs = rs;
        w.ba = this;
        w.target = t;
        String ev = event.toLowerCase(cul);
        synchronized (t.sharedProcessBA.waiting) {
            LinkedList<WaitingSub> list = t.sharedProcessBA.waiting.get(ev);
            if (list == null) {
                list = new LinkedList<WaitingSub>();
                t.sharedProcessBA.waiting.put(ev, list);
            }
            list.add(w);
        }
    }

    private WaitingSub takeWaiting(String ev, Object sender) {
        synchronized (sharedProcessBA.waiting) {
            LinkedList<WaitingSub> list = sharedProcessBA.waiting.get(ev);
            if (list == null)
                return null;
            Object unwrapped = sender instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) sender).getObjectOrNull() : null;
            for (Iterator<WaitingSub> it = list.iterator(); it.hasNext();) {
                WaitingSub w = it.next();
                if (w.target != this)
                    continue;
                if (w.senderFilter == null || w.senderFilter == sender || (unwrapped != null && w.senderFilter == unwrapped)) {
                    it.remove();
                    return w;
                }
            }
            return null;
        }
    }

    public void startActivityForResult(IOnActivityResult iOnActivityResult, Intent intent) {
        BA aba = getActivityBA();
        Activity act = aba != null ? aba.activity : activity;
        if (act == null)
            throw new RuntimeException("startActivityForResult needs an activity context.");
        int code;
        synchronized (sharedProcessBA.onActivityResults) {
            code = sharedProcessBA.nextRequestCode++;
            sharedProcessBA.onActivityResults.put(code, iOnActivityResult);
        }
        act.startActivityForResult(intent, code);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        IOnActivityResult i;
        synchronized (sharedProcessBA.onActivityResults) {
            i = sharedProcessBA.onActivityResults.remove(requestCode);
        }
        if (i != null)
            i.ResultArrived(resultCode, intent);
    }

    /** The running module's process BA of a module class (static field processBA), or null. */
    public static BA moduleBA(Class<?> cls) {
        try {
            Field f = cls.getDeclaredField("processBA");
            f.setAccessible(true);
            return (BA) f.get(null);
        } catch (NoSuchFieldException e) {
            return null;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs r once the module class has a process BA (its loadHtSubs runs pending calls). */
    public static void runWhenModuleStarts(Class<?> cls, Runnable r) {
        synchronized (pendingForModule) {
            ArrayList<Runnable> list = pendingForModule.get(cls);
            if (list == null) {
                list = new ArrayList<Runnable>();
                pendingForModule.put(cls, list);
            }
            list.add(r);
        }
    }

    /** Posts r to run when the module of this BA is not paused. */
    public void postWhenNotPaused(final Runnable r) {
        final BA t = eventBA();
        handler.post(new Runnable() {
            public void run() {
                t.runWhenNotPaused(r);
            }
        });
    }

    // ---- conversions used by the generated code ----

    public static String ObjectToString(Object o) {
        if (o instanceof Double)
            return NumberToString(((Double) o).doubleValue());
        if (o instanceof Float)
            return NumberToString(((Float) o).floatValue());
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        if (o instanceof CharSequence)
            return (CharSequence) o;
        return ObjectToString(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Character)
            return (Character) o;
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static long ObjectToLongNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).longValue();
        String s = String.valueOf(o).trim();
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return (long) Double.parseDouble(s);
        }
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        return Boolean.parseBoolean(String.valueOf(o).trim());
    }

    public static String NumberToString(double value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e15)
            return String.valueOf((long) value);
        if (Double.isNaN(value) || Double.isInfinite(value))
            return String.valueOf(value);
        return new BigDecimal(Double.toString(value)).stripTrailingZeros().toPlainString();
    }

    public static String NumberToString(float value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e15)
            return String.valueOf((long) value);
        if (Float.isNaN(value) || Float.isInfinite(value))
            return String.valueOf(value);
        return new BigDecimal(Float.toString(value)).stripTrailingZeros().toPlainString();
    }

    public static String NumberToString(int value) {
        return String.valueOf(value);
    }

    public static String NumberToString(long value) {
        return String.valueOf(value);
    }

    /** Index of the first value equal to test (numbers compared by value), or -1. */
    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (test instanceof Number && v instanceof Number) {
                if (((Number) test).doubleValue() == ((Number) v).doubleValue())
                    return i;
            } else if (test == null ? v == null : test.equals(v)) {
                return i;
            }
        }
        return -1;
    }

    /** "[field=value, ...]" of a B4A Type object's public fields. */
    public static String TypeToString(Object o, boolean isClass) {
        StringBuilder sb = new StringBuilder("[");
        boolean first = true;
        for (Field f : o.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers()))
                continue;
            if (!first)
                sb.append(", ");
            first = false;
            Object v;
            try {
                v = f.get(o);
            } catch (IllegalAccessException e) {
                v = "N/A";
            }
            sb.append(f.getName()).append('=').append(ObjectToString(v));
        }
        return sb.append(']').toString();
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }
}
