// Stand-in for the compass B4A library (compasswrapper.compassWrapper): a compass view that listens
// to the phone's orientation sensor and raises <event>_current_orientation(degrees), the heading in
// whole degrees from north (0..359), whenever that whole-degree heading changes.
package compasswrapper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class compassWrapper extends ViewWrapper<compassWrapper.CompassView> {

    /** Initialize(ba, eventName) creates the compass view; its events go to ba under eventName. */
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new CompassView(ba.context, ba, eventName));
        super.innerInitialize(ba, eventName, true);
    }

    /** Starts listening to the orientation sensor (the rotation-vector sensor where there is none). */
    public void registerListener() {
        getObject().register();
    }

    public void unregisterListener() {
        getObject().unregister();
    }

    /** The view: a compass card turned so that its N points north. Keeps the listener state, so any wrapper of it works. */
    public static class CompassView extends View implements SensorEventListener {
        private final BA ba;
        private final String eventName;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float[] rotation = new float[9];
        private final float[] orientation = new float[3];
        private int lastDegrees = -1;
        private float azimuth;

        CompassView(Context context, BA ba, String eventName) {
            super(context);
            this.ba = ba;
            this.eventName = eventName;
        }

        private SensorManager sensorManager() {
            return (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        }

        void register() {
            SensorManager sm = sensorManager();
            Sensor s = sm.getDefaultSensor(Sensor.TYPE_ORIENTATION);
            if (s == null && sm.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null)
                s = sm.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            lastDegrees = -1;
            sm.registerListener(this, s, SensorManager.SENSOR_DELAY_UI);
        }

        void unregister() {
            sensorManager().unregisterListener(this);
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            float az;
            if (event.sensor != null && event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
                SensorManager.getRotationMatrixFromVector(rotation, event.values);
                SensorManager.getOrientation(rotation, orientation);
                az = (float) Math.toDegrees(orientation[0]);
            } else {
                az = event.values[0]; // TYPE_ORIENTATION: azimuth in degrees
            }
            int degrees = ((Math.round(az) % 360) + 360) % 360;
            azimuth = az;
            invalidate();
            if (degrees != lastDegrees) {
                lastDegrees = degrees;
                ba.raiseEvent(this, eventName + "_current_orientation", degrees);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) * 0.9f;
            if (r <= 0) return;
            canvas.save();
            canvas.rotate(-azimuth, cx, cy);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(r / 30);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, r, paint);
            paint.setStyle(Paint.Style.FILL);
            Path north = new Path();
            north.moveTo(cx, cy - r * 0.85f);
            north.lineTo(cx - r * 0.12f, cy);
            north.lineTo(cx + r * 0.12f, cy);
            north.close();
            paint.setColor(Color.RED);
            canvas.drawPath(north, paint);
            Path south = new Path();
            south.moveTo(cx, cy + r * 0.85f);
            south.lineTo(cx - r * 0.12f, cy);
            south.lineTo(cx + r * 0.12f, cy);
            south.close();
            paint.setColor(Color.WHITE);
            canvas.drawPath(south, paint);
            canvas.restore();
        }
    }
}
