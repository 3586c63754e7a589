// Stand-in for the app's back end, its SMS gateway, its update server, the weather service and the
// web pages the app opens, none of which can be had here. One small HTTP server on loopback only,
// on in-memory data seeded from standin-data.json; each host keeps its path:
//   /microbus_greeting_system/...  back end (BackEnd)       /minibus/..., /dashboard/minibus/...  booking (Booking)
//   /route/bus  bus route search (RoutePlanner)              /s6/weather, /weather  weather
//   /apps/latest/<app id>  update server (latest version)   /sms/outbox?phone_number=..  what the SMS gateway sent
//   /web/..., /minibusRule/, /manage/, /sip-smart-travel-manage/, /jq/  web pages (*.png: an image)
// Start: main [port] (default 8089); tests: start(port) (0 picks a free port) and stop().
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

import standin.server.Data.Fail;

import static standin.server.Data.m;

/**
 * Every request goes through handle, which parses it into a Req and routes it while holding the
 * lock on the shared Data, so handlers on the four pool threads never run at once. The answer is
 * JSON from Gson with nulls kept, unless the handler returned a Reply. A null route result becomes
 * a 404, and any exception becomes a 500 carrying the exception text. A Fail from the back end or
 * booking handlers still answers 200 in that handler's own error shape: code "1" with message, or
 * code "500" with msg. Query strings, form bodies and JSON bodies all reach handlers through
 * Req.p.
 */
public class StandInServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Data data;
    private final BackEnd backEnd;
    private final Booking booking;
    private HttpServer server;
    private ExecutorService executor;

    public StandInServer() throws IOException {
        data = Data.load();
        backEnd = new BackEnd(data);
        booking = new Booking(data);
    }

    public static void main(String[] args) throws IOException {
        int port = new StandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stand-in server on http://127.0.0.1:" + port);
    }

    /** Starts serving on 127.0.0.1; returns the port (a free one when port is 0). */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    /** A request: its path, query and form parameters, and its JSON body if it has one. */
    static final class Req {
        final String path, base;
        final Map<String, List<String>> q = new HashMap<>();
        JsonObject json = new JsonObject();

        Req(HttpExchange ex) throws IOException {
            path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
            parse(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) json = JsonParser.parseString(body).getAsJsonObject();
            else parse(body);
        }

        private void parse(String s) {
            if (s == null) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                String k = dec(i < 0 ? kv : kv.substring(0, i));
                if (!k.isEmpty()) q.computeIfAbsent(k, x -> new ArrayList<>()).add(i < 0 ? "" : dec(kv.substring(i + 1)));
            }
        }

        private static String dec(String s) {
            // A '%' not followed by two hex digits is rewritten to %25, so URLDecoder decodes it
            // as a literal percent sign instead of throwing IllegalArgumentException.
            return URLDecoder.decode(s.replaceAll("%(?![0-9a-fA-F]{2})", "%25"), StandardCharsets.UTF_8);
        }

        /** The first value of a parameter (query, form or JSON body), or "". */
        String p(String key) {
            List<String> v = q.get(key);
            if (v != null) return v.get(0);
            JsonElement e = json.get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        List<String> all(String key) {
            return q.getOrDefault(key, List.of());
        }

        double d(String key) {
            try {
                return Double.parseDouble(p(key));
            } catch (NumberFormatException e) {
                return Double.NaN;
            }
        }
    }

    /** A non-JSON answer. */
    record Reply(String type, byte[] body) {
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            Req r = new Req(ex);
            synchronized (data) {
                out = route(r);
            }
            if (out == null) {
                status = 404;
                out = m("code", "404", "message", "no such path: " + r.path);
            }
        } catch (Exception e) {
            status = 500;
            out = m("code", "500", "message", String.valueOf(e), "msg", String.valueOf(e));
        }
        Reply reply = out instanceof Reply ? (Reply) out
                : new Reply("application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(status, reply.body.length);
        ex.getResponseBody().write(reply.body);
        ex.close();
    }

    private Object route(Req r) throws Exception {
        String p = r.path, minibus = p.replaceFirst("^/dashboard/minibus/", "/minibus/");
        if (p.startsWith("/microbus_greeting_system/")) {
            try {
                return backEnd.handle(p.substring("/microbus_greeting_system/".length()), r);
            } catch (Fail f) {
                return m("code", "1", "message", f.getMessage(), "result", null);
            }
        }
        if (minibus.startsWith("/minibus/")) {
            try {
                return booking.handle(minibus.substring("/minibus/".length()), r);
            } catch (Fail f) {
                return m("code", "500", "msg", f.getMessage());
            }
        }
        if (p.equals("/route/bus")) return RoutePlanner.plan(data, r.p("from"), r.p("to"));
        if (p.equals("/s6/weather") || p.equals("/weather")) return weather();
        if (p.startsWith("/apps/latest/")) return latest(r);
        if (p.equals("/sms/outbox")) {
            List<Object> sent = new ArrayList<>();
            for (Map<String, Object> sms : backEnd.outbox) if (sms.get("phone_number").equals(r.p("phone_number"))) sent.add(sms);
            return m("code", "0", "message", "success", "result", sent);
        }
        if (p.matches("/(web|minibusRule|manage|sip-smart-travel-manage|jq)(/.*)?")) return page(r);
        return null;
    }

    /** Today's weather, in the shape the app reads: a seasonal curve for the day of the year, the
     *  temperature of the hour between the day's low (05:00) and high (17:00). */
    private static Map<String, Object> weather() {
        LocalDate day = LocalDate.now();
        double mean = 16.5 - 12.5 * Math.cos(2 * Math.PI * (day.getDayOfYear() - 15) / 365.0);
        // The seed comes only from the date, so the conditions and the high and low stay fixed for
        // the whole day, while the current temperature follows the hour.
        int seed = (int) Math.floorMod(day.toEpochDay() * 2654435761L, 1000L);
        long max = Math.round(mean + 3 + seed % 3), min = Math.round(mean - 4 - seed % 2);
        long now = Math.round(min + (max - min) * (0.5 - 0.5 * Math.cos(2 * Math.PI * (LocalTime.now().getHour() - 5) / 24.0)));
        String cond = new String[]{"晴", "多云", "阴", "小雨"}[seed % 4];
        return m("HeWeather6", List.of(m("status", "ok", "now", m("tmp", "" + now, "cond_txt", cond),
                "daily_forecast", List.of(m("date", day.toString(), "cond_txt_d", cond, "tmp_max", "" + max, "tmp_min", "" + min)))));
    }

    /** The update server: the latest version of the app, from the data; the app compares it with its own. */
    private Map<String, Object> latest(Req r) {
        JsonObject v = data.seed.getAsJsonObject("version");
        return m("version", v.get("code").getAsInt(), "versionShort", v.get("name").getAsString(),
                "changelog", v.get("changelog").getAsString(), "installUrl", r.base + "/web/update.html");
    }

    /** A simple HTML page for any page path (a news item's own text for /web/news/<id>); an image
     *  in one colour for *.png. */
    private Reply page(Req r) throws IOException {
        if (r.path.endsWith(".png")) {
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            int rgb = 0x404040 | (r.path.hashCode() & 0xBFBFBF);
            for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) img.setRGB(x, y, rgb);
            return new Reply("image/png", png(img));
        }
        String title = "页面", text = r.path + (r.q.isEmpty() ? "" : " " + r.q);
        for (JsonElement e : data.seed.getAsJsonArray("news")) {
            if (r.path.equals("/web/news/" + Data.s(e, "id"))) {
                title = Data.s(e, "title");
                text = Data.s(e, "time") + " " + Data.s(e, "text");
            }
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1><p>" + esc(text) + "</p></body></html>";
        return new Reply("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static byte[] qrPng(String text) throws Exception {
        BitMatrix bits = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage img = new BufferedImage(bits.getWidth(), bits.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < bits.getWidth(); x++) for (int y = 0; y < bits.getHeight(); y++) img.setRGB(x, y, bits.get(x, y) ? 0 : 0xFFFFFF);
        return png(img);
    }

    private static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
