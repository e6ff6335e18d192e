// The app's settings server (data.php under app_strings._getbaseurl), which is not available: a small
// stand-in on the JDK's HttpServer, listening on 127.0.0.1. POST .../data.php with the form field
// ac=mainreq answers the JSON object of the settings file (read anew at each request); any other ac gets
// 400. GET .../<name> answers the file <name> (the last path segment) of the images folder, or 404.
// Run: java server.SettingsServer <port> <settings.json> [<images folder>]
// (the images folder defaults to "images" beside the settings file).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class SettingsServer {
    private HttpServer http;
    private File settings;
    private File images;

    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("usage: java server.SettingsServer <port> <settings.json> [<images folder>]");
            System.exit(2);
        }
        File settings = new File(args[1]);
        File images = args.length > 2 ? new File(args[2]) : null;
        SettingsServer s = new SettingsServer();
        s.start(Integer.parseInt(args[0]), settings, images);
        System.out.println("settings server on http://127.0.0.1:" + s.port() + " serving " + settings);
    }

    /** Starts listening on 127.0.0.1:port (0 picks a free port, see port()). images may be null. */
    public void start(int port, File settings, File images) throws IOException {
        this.settings = settings;
        this.images = images != null ? images : new File(settings.getAbsoluteFile().getParentFile(), "images");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            if ("POST".equals(ex.getRequestMethod()) && name.equals("data.php")) {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                if ("mainreq".equals(formField(body, "ac"))) {
                    send(ex, 200, "application/json; charset=utf-8", Files.readAllBytes(settings.toPath()));
                } else {
                    send(ex, 400, "text/plain; charset=utf-8", "unknown request".getBytes(StandardCharsets.UTF_8));
                }
            } else if ("GET".equals(ex.getRequestMethod()) && !name.isEmpty()
                    && new File(images, name).isFile()) {
                send(ex, 200, contentType(name), Files.readAllBytes(new File(images, name).toPath()));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private static String formField(String body, String field) {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (key.equals(field)) return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
        }
        return null;
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }
}
