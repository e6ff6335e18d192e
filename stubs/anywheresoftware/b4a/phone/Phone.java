// Stand-in for B4A's Phone library (anywheresoftware.b4a.phone.Phone and its nested PhoneIntents,
// PhoneSensors, PhoneWakeState), on Android's Build, Settings, SensorManager and window flags.
package anywheresoftware.b4a.phone;

import java.lang.ref.WeakReference;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.WindowManager;

import anywheresoftware.b4a.BA;

public class Phone {

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** A secure (or else system) setting, e.g. "android_id". */
    public static String GetSettings(String setting) {
        android.content.ContentResolver cr = BA.applicationContext.getContentResolver();
        String v = Settings.Secure.getString(cr, setting);
        if (v == null) v = Settings.System.getString(cr, setting);
        return v;
    }

    public static class PhoneIntents {
        /** An intent that opens the url in a browser. */
        public static Intent OpenBrowser(String url) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
    }

    /** Listens to one sensor and raises <event>_sensorchanged(values As Float()). */
    public static class PhoneSensors {
        public static final int TYPE_MAGNETIC_FIELD = Sensor.TYPE_MAGNETIC_FIELD;
        private int type;
        private SensorEventListener listener;

        public void Initialize(int sensorType) {
            type = sensorType;
        }

        /** Returns false when the device has no such sensor. */
        public boolean StartListening(final BA ba, String eventName) {
            SensorManager sm = (SensorManager) BA.applicationContext.getSystemService(Context.SENSOR_SERVICE);
            Sensor sensor = sm.getDefaultSensor(type);
            if (sensor == null) return false;
            if (listener != null) sm.unregisterListener(listener);
            final String event = eventName.toLowerCase(BA.cul) + "_sensorchanged";
            listener = new SensorEventListener() {
                @Override
                public void onSensorChanged(SensorEvent e) {
                    if (ba.subExists(event)) ba.raiseEvent(PhoneSensors.this, event, new Object[] {e.values.clone()});
                }

                @Override
                public void onAccuracyChanged(Sensor s, int accuracy) {
                }
            };
            return sm.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }

        public void StopListening(BA ba) {
            if (listener != null)
                ((SensorManager) BA.applicationContext.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(listener);
            listener = null;
        }
    }

    /** Keeps the screen on through the activity window's FLAG_KEEP_SCREEN_ON. */
    public static class PhoneWakeState {
        private static WeakReference<Activity> kept;

        public static void KeepAlive(BA ba, boolean brightScreen) {
            BA abA = ba.getActivityBA();
            Activity act = abA != null && abA.activity != null ? abA.activity : BA.currentActivity();
            if (act == null) return;
            ReleaseKeepAlive();
            // This stub ignores brightScreen and keeps the screen on through the window flag,
            // which works only while this activity is in front. B4A holds a PowerManager wake lock
            // instead, and brightScreen chooses a bright or a dim screen.
            act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            kept = new WeakReference<Activity>(act);
        }

        public static void ReleaseKeepAlive() {
            Activity act = kept == null ? null : kept.get();
            kept = null;
            if (act != null) act.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
