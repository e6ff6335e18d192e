// Stand-in for the Retrofit wrapper (aghajari.retrofit.Retrofit), on the JDK's HttpURLConnection.
// Post sends a form-encoded POST of the fields to base URL + path on a background thread, then raises
// on the ba (posted to the main thread) <event>_onnext(Amir_ResponseBody) for a 2xx answer, or
// <event>_onerror(message, responseCode) for any other answer or a failed connection (code -1).
// The setting qibla.server (system property, else environment variable QIBLA_SERVER), e.g.
// http://127.0.0.1:8123, replaces scheme, host and port of every URL fetched (see serverUrl, which the
// Glide stand-in uses too).
package aghajari.retrofit;

import anywheresoftware.b4a.BA;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class Retrofit {
    private BA ba;
    private Builder builder;

    public void Initialize(BA ba, Builder builder) {
        this.ba = ba;
        this.builder = builder;
    }

    public void Post(final String event, String path, Map fields) {
        final String url = serverUrl(join(builder.baseUrl, path));
        StringBuilder form = new StringBuilder();
        for (Object o : fields.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            if (form.length() > 0) form.append('&');
            form.append(URLEncoder.encode(String.valueOf(e.getKey()), StandardCharsets.UTF_8)).append('=')
                .append(URLEncoder.encode(String.valueOf(e.getValue()), StandardCharsets.UTF_8));
        }
        final byte[] body = form.toString().getBytes(StandardCharsets.UTF_8);
        final String ev = event.toLowerCase(BA.cul);
        Thread t = new Thread(() -> {
            Object[] result;
            String name;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setConnectTimeout(10000);
                c.setReadTimeout(20000);
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body);
                }
                int code = c.getResponseCode();
                if (code >= 200 && code < 300) {
                    name = ev + "_onnext";
                    result = new Object[] {new Amir_ResponseBody(read(c.getInputStream()))};
                } else {
                    String msg = read(c.getErrorStream());
                    name = ev + "_onerror";
                    result = new Object[] {msg.isEmpty() ? code + " " + c.getResponseMessage() : msg, code};
                }
                c.disconnect();
            } catch (IOException e) {
                name = ev + "_onerror";
                result = new Object[] {e.getMessage() != null ? e.getMessage() : e.toString(), -1};
            }
            ba.raiseEventFromDifferentThread(Retrofit.this, null, 0, name, false, result);
        }, "retrofit-post");
        t.setDaemon(true);
        t.start();
    }

    /** The URL with scheme, host and port replaced by the setting qibla.server / QIBLA_SERVER, if set. */
    public static String serverUrl(String url) {
        String server = System.getProperty("qibla.server");
        if (server == null || server.isEmpty()) server = System.getenv("QIBLA_SERVER");
        if (server == null || server.isEmpty()) return url;
        int s = server.indexOf("://");
        int se = server.indexOf('/', s < 0 ? 0 : s + 3);
        String origin = se < 0 ? server : server.substring(0, se);
        int u = url.indexOf("://");
        if (u < 0) return url;
        int ue = url.indexOf('/', u + 3);
        return origin + (ue < 0 ? "/" : url.substring(ue));
    }

    private static String join(String base, String path) {
        if (base.endsWith("/") && path.startsWith("/")) return base + path.substring(1);
        if (!base.endsWith("/") && !path.startsWith("/") && !base.isEmpty()) return base + "/" + path;
        return base + path;
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) return "";
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = is.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString("UTF-8");
        }
    }
}
