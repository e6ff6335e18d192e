// Stand-in for the Glide wrapper (ir.aghajari.retrofitglide.Amir_Glide). Load(url) then Into(imageView)
// or Listener(prefix, ba, target).Submit() fetches the image over HTTP (HttpURLConnection) on a
// background thread, decodes it with BitmapFactory and, on the main thread, sets it into the view
// (cropped as the options ask: CircleCrop, CenterCrop) or raises on the ba
// <prefix>_onresourceready(android.graphics.drawable.BitmapDrawable, model, target, false).
// The URL goes through aghajari.retrofit.Retrofit.serverUrl (the setting qibla.server / QIBLA_SERVER).
// Load works without Initializer. A failed fetch or decode is only logged.
package ir.aghajari.retrofitglide;

import aghajari.retrofit.Retrofit;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import anywheresoftware.b4a.BA;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Amir_Glide {
    private Object model;
    private Amir_RequestOptions options = new Amir_RequestOptions();
    private String prefix;
    private BA listenerBA;
    private Object target;

    public Amir_Glide Initializer(BA ba) {
        return this;
    }

    public Amir_Glide Default() {
        return this;
    }

    public Amir_RequestOptions getRO() {
        return new Amir_RequestOptions();
    }

    public Amir_Glide Load(Object model) {
        this.model = model;
        return this;
    }

    public Amir_Glide Apply(Amir_RequestOptions options) {
        this.options = options;
        return this;
    }

    /**
     * Each call starts its own fetch, and nothing cancels an earlier fetch for the same view, so
     * whichever finishes last sets the image. Glide instead cancels the view's previous request
     * when Into is called on it again.
     */
    public void Into(final ImageView view) {
        final Amir_RequestOptions ro = options;
        fetch(bmp -> {
            if (ro.circleCrop) {
                view.setImageBitmap(circle(bmp));
            } else {
                // CenterCrop here only sets the view's scale type and leaves the bitmap whole,
                // unlike Glide, which crops the bitmap itself to the view's size.
                if (ro.centerCrop) view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setImageBitmap(bmp);
            }
        });
    }

    public Amir_Glide Listener(String prefix, BA ba, Object target) {
        this.prefix = prefix;
        this.listenerBA = ba;
        this.target = target;
        return this;
    }

    public void Submit() {
        final BA ba = listenerBA;
        final String event = prefix.toLowerCase(BA.cul) + "_onresourceready";
        final Object m = model, t = target;
        fetch(bmp -> ba.raiseEvent(Amir_Glide.this, event,
            new android.graphics.drawable.BitmapDrawable(ba.context.getResources(), bmp), m, t, false));
    }

    private interface OnBitmap {
        void run(Bitmap bmp);
    }

    /** Fetches and decodes the model's URL off the main thread, then hands the bitmap on on the main thread. */
    private void fetch(final OnBitmap done) {
        final String url = Retrofit.serverUrl(String.valueOf(model));
        Thread th = new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setConnectTimeout(10000);
                c.setReadTimeout(20000);
                int code = c.getResponseCode();
                if (code < 200 || code >= 300) throw new java.io.IOException("HTTP " + code + " for " + url);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = c.getInputStream()) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                }
                c.disconnect();
                byte[] data = out.toByteArray();
                final Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bmp == null) throw new java.io.IOException("not an image: " + url);
                new Handler(Looper.getMainLooper()).post(() -> done.run(bmp));
            } catch (Exception e) {
                System.err.println("Amir_Glide: load failed: " + e);
            }
        }, "glide-load");
        th.setDaemon(true);
        th.start();
    }

    /** The centre square of the bitmap inside a circle, transparent around it. */
    private static Bitmap circle(Bitmap src) {
        int size = Math.min(src.getWidth(), src.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        android.graphics.Matrix m = new android.graphics.Matrix();
        m.setTranslate(-(src.getWidth() - size) / 2f, -(src.getHeight() - size) / 2f);
        shader.setLocalMatrix(m);
        p.setShader(shader);
        new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, p);
        return out;
    }
}
