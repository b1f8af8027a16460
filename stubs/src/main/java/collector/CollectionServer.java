// Stand-in for the analytics SDK's collection server, which can't be had here: see README.md.
package collector;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

/**
 * Accepts the SDK's uploads on loopback: a form POST whose data_list is base64 of (gzip of, when
 * gzip=1) a JSON array of events. Each event it decodes is kept and written out, one line each.
 */
public final class CollectionServer implements AutoCloseable {
    private final HttpServer server;
    private final List<JsonObject> events = new CopyOnWriteArrayList<>();

    public CollectionServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The events received so far, oldest first. */
    public List<JsonObject> getEvents() {
        return events;
    }

    /** Waits up to timeoutMillis for an event of that name; null when none came. */
    public JsonObject awaitEvent(String name, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        do {
            for (JsonObject event : events) {
                if (event.has("event") && name.equals(event.get("event").getAsString())) {
                    return event;
                }
            }
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(readAll(in), StandardCharsets.UTF_8);
            String data = formValue(body, "data_list");
            if (data == null) {
                status = 400;
            } else {
                byte[] raw = Base64.getMimeDecoder().decode(data);
                if ("1".equals(formValue(body, "gzip"))) {
                    raw = readAll(new GZIPInputStream(new ByteArrayInputStream(raw)));
                }
                JsonArray array = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonArray();
                for (JsonElement element : array) {
                    JsonObject event = element.getAsJsonObject();
                    events.add(event);
                    System.out.println("collector: " + event.get("event") + " " + event.get("properties"));
                }
            }
        } catch (RuntimeException e) {
            status = 400;
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    private static String formValue(String body, String name) throws UnsupportedEncodingException {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Runs on the port given (default 8106) until stopped. */
    public static void main(String[] args) throws IOException {
        new CollectionServer(args.length > 0 ? Integer.parseInt(args[0]) : 8106);
        System.out.println("collector: listening on 127.0.0.1");
    }
}
