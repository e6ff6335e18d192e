// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.ServiceHelper): a service module's
// helper, and StarterHelper, which makes the starter service (<package>.starter) run before any
// activity: activities created first wait until starter's Service_Create has run.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    /** Nothing to prepare: services are started with startService, never in automatic foreground mode. */
    public static void init() {
    }

    /** Leaves foreground mode if the service is in it. */
    public void StopAutomaticForeground() {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }

    public static class StarterHelper {
        /** True once the starter's onCreate (Service_Create) has completed. */
        private static boolean starterCreated;
        /** The starter has been started (startService) and its start has not arrived yet. */
        private static boolean startPending;
        private static final ArrayList<Runnable> waitForLayouts = new ArrayList<Runnable>();
        private static Runnable running;

        /**
         * Called by an activity's onCreate. True when the starter has been created already;
         * otherwise the starter is started, runnable runs once it has been created, and false.
         */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable runnable, boolean isService) {
            if (starterCreated)
                return true;
            waitForLayouts.add(runnable);
            startStarter(activity);
            return false;
        }

        private static void startStarter(Context context) {
            if (startPending)
                return;
            startPending = true;
            try {
                Class<?> starter = Class.forName(context.getPackageName() + ".starter");
                context.startService(new Intent(context, starter));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Called at the end of the starter's onCreate: posts the runnables waiting for it. False when
         * nothing waited and no start was asked for (a spontaneously created service).
         */
        public static boolean runWaitForLayouts() {
            starterCreated = true;
            ArrayList<Runnable> list = new ArrayList<Runnable>(waitForLayouts);
            waitForLayouts.clear();
            for (final Runnable r : list) {
                BA.handler.post(new Runnable() {
                    public void run() {
                        running = r;
                        try {
                            r.run();
                        } finally {
                            running = null;
                        }
                    }
                });
            }
            return !list.isEmpty() || startPending;
        }

        /** Queues r until the starter has been created (runs at once if it has). */
        public static void addWaitForLayout(Runnable r) {
            waitForLayouts.add(r);
            if (starterCreated)
                runWaitForLayouts();
        }

        /** Called by a queued runnable when it has done its work: it must not run again. */
        public static void removeWaitForLayout() {
            if (running != null)
                waitForLayouts.remove(running);
        }

        /** Called by the starter's onStartCommand: runs handleStart now when the starter has been created. */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            startPending = false;
            if (!starterCreated)
                return false;
            handleStart.run();
            return true;
        }

        /** The service's starting intent (the broadcast a receiver forwarded, when there is one). */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper sh, BA processBA) {
            IntentWrapper iw = new IntentWrapper();
            if (intent != null && intent.hasExtra("b4a_internal_intent"))
                intent = (Intent) intent.getParcelableExtra("b4a_internal_intent");
            iw.setObject(intent);
            return iw;
        }

        /** Starts a service on behalf of a broadcast receiver. */
        public static void startServiceFromReceiver(Context context, Intent intent, boolean isStarter, Class<?> baClass) {
            if (isStarter)
                startPending = true;
            context.startService(intent);
        }
    }
}
