// Stand-in for the app's back end (and its SMS gateway, update server, weather service and web
// pages), which can't be had: the in-memory data, seeded at start from standin-data.json, and the
// geometry every answer is computed with (distances, positions along a line, moving vehicles).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Data {
    static final class Station {
        final String id, name, type, road;
        final double lat, lon;

        Station(JsonElement e) {
            id = s(e, "id");
            name = s(e, "name");
            type = s(e, "type");
            road = s(e, "road");
            lat = e.getAsJsonObject().get("lat").getAsDouble();
            lon = e.getAsJsonObject().get("lon").getAsDouble();
        }
    }

    static final class Shift {
        final String id, time, plate, driver;
        final int maxLoad;
        final Line line;

        Shift(JsonElement e, Line line) {
            id = s(e, "id");
            time = s(e, "time");
            plate = s(e, "plate");
            driver = s(e, "driver");
            maxLoad = e.getAsJsonObject().get("max_load").getAsInt();
            this.line = line;
        }
    }

    static final class Line {
        String id, name, type, time, price, company, mileage;
        double speed;
        final List<Station> stops = new ArrayList<>();
        final List<double[]> shape = new ArrayList<>(); // {lat, lon}
        final List<Integer> stopVertex = new ArrayList<>();
        final List<String> vehicles = new ArrayList<>();
        final List<Shift> shifts = new ArrayList<>();
        final Set<Integer> days = new HashSet<>();
        double[] cum;

        double length() {
            return cum[cum.length - 1];
        }

        /** Distance along the line of its stop i, in metres. */
        double at(int i) {
            return cum[stopVertex.get(i)];
        }

        int indexOf(String stationId) {
            for (int i = 0; i < stops.size(); i++) if (stops.get(i).id.equals(stationId)) return i;
            return -1;
        }

        boolean runsOn(LocalDate day) {
            return days.contains(day.getDayOfWeek().getValue());
        }

        Station first() {
            return stops.get(0);
        }

        Station last() {
            return stops.get(stops.size() - 1);
        }
    }

    static final class User {
        final String id, name, sex, company;
        String pwd, realName = "", address = "";
        JsonElement relatives = new JsonArray();
        final Map<String, String> favStations = new LinkedHashMap<>(), favLines = new LinkedHashMap<>();
        final List<Object> demands = new ArrayList<>(), rides = new ArrayList<>();
        Map<String, Object> temporary;

        User(String id, String pwd, String name, String sex, String company) {
            this.id = id;
            this.pwd = pwd;
            this.name = name;
            this.sex = sex;
            this.company = company;
        }
    }

    final JsonObject seed;
    final Map<String, Station> stations = new LinkedHashMap<>();
    final Map<String, Line> lines = new LinkedHashMap<>();
    final Map<String, Shift> shifts = new LinkedHashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> companies = new LinkedHashMap<>();
    final Map<String, JsonObject> drivers = new LinkedHashMap<>();

    static Data load() throws IOException {
        try (Reader in = new InputStreamReader(Data.class.getResourceAsStream("/standin-data.json"), StandardCharsets.UTF_8)) {
            return new Data(JsonParser.parseReader(in).getAsJsonObject());
        }
    }

    private Data(JsonObject j) {
        seed = j;
        for (JsonElement e : j.getAsJsonArray("companies")) companies.put(s(e, "id"), s(e, "name"));
        for (JsonElement e : j.getAsJsonArray("drivers")) drivers.put(s(e, "id"), e.getAsJsonObject());
        for (JsonElement e : j.getAsJsonArray("stations")) stations.put(s(e, "id"), new Station(e));
        for (JsonElement e : j.getAsJsonArray("lines")) {
            JsonObject o = e.getAsJsonObject();
            Line l = new Line();
            l.id = s(o, "id");
            l.name = s(o, "name");
            l.type = s(o, "type");
            l.time = s(o, "time");
            l.price = s(o, "price");
            l.company = s(o, "company");
            l.mileage = s(o, "mileage");
            l.speed = o.get("speed").getAsDouble();
            for (JsonElement p : o.getAsJsonArray("path")) {
                if (p.isJsonArray()) {
                    l.shape.add(new double[]{p.getAsJsonArray().get(1).getAsDouble(), p.getAsJsonArray().get(0).getAsDouble()});
                } else {
                    Station st = stations.get(p.getAsString());
                    l.stopVertex.add(l.shape.size());
                    l.stops.add(st);
                    l.shape.add(new double[]{st.lat, st.lon});
                }
            }
            l.cum = new double[l.shape.size()];
            for (int i = 1; i < l.cum.length; i++) l.cum[i] = l.cum[i - 1] + dist(l.shape.get(i - 1), l.shape.get(i));
            for (JsonElement v : o.getAsJsonArray("vehicles")) l.vehicles.add(v.getAsString());
            if (o.has("days")) for (JsonElement v : o.getAsJsonArray("days")) l.days.add(v.getAsInt());
            if (o.has("shifts")) for (JsonElement v : o.getAsJsonArray("shifts")) l.shifts.add(new Shift(v, l));
            for (Shift sh : l.shifts) shifts.put(sh.id, sh);
            lines.put(l.id, l);
        }
        for (JsonElement e : j.getAsJsonArray("users")) {
            users.put(s(e, "id"), new User(s(e, "id"), s(e, "password_sha256"), s(e, "name"), s(e, "sex"), s(e, "company")));
        }
    }

    static String s(JsonElement o, String key) {
        JsonElement e = o.getAsJsonObject().get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Great-circle distance in metres between {lat, lon} points. */
    static double dist(double[] a, double[] b) {
        double p1 = Math.toRadians(a[0]), p2 = Math.toRadians(b[0]);
        double dp = p2 - p1, dl = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    static double[] pt(Station st) {
        return new double[]{st.lat, st.lon};
    }

    /** Vehicle k of the line at the given time: {distance along the line, lat, lon}. The line's
     *  vehicles run it end to end at its speed, evenly spaced, and start again at its first stop. */
    static double[] vehicle(Line l, int k, long millis) {
        double s = (millis / 1000.0 * l.speed + k * l.length() / l.vehicles.size()) % l.length();
        for (int i = 1; i < l.cum.length; i++) {
            if (s <= l.cum[i]) {
                double f = (s - l.cum[i - 1]) / Math.max(1e-9, l.cum[i] - l.cum[i - 1]);
                double[] a = l.shape.get(i - 1), b = l.shape.get(i);
                return new double[]{s, a[0] + f * (b[0] - a[0]), a[1] + f * (b[1] - a[1])};
            }
        }
        return new double[]{s, l.last().lat, l.last().lon};
    }

    /** The last stop a vehicle at distance s along the line has passed. */
    static int prevStop(Line l, double s) {
        int j = 0;
        for (int i = 0; i < l.stops.size(); i++) if (l.at(i) <= s) j = i;
        return j;
    }

    /** The fare as a number: "2元" gives 2.0. */
    static double price(Line l) {
        String n = l.price.replaceAll("[^0-9.]", "");
        return n.isEmpty() ? 0 : Double.parseDouble(n);
    }

    static <T> T need(T value, String missing) {
        if (value == null) throw new Fail(missing);
        return value;
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    Map<String, Object> stationBean(Station st) {
        int same = 0;
        for (Station o : stations.values()) if (o.name.equals(st.name)) same++;
        return m("station_ID", st.id, "name", st.name, "lat", st.lat, "lon", st.lon, "location", st.road,
                "same_name_count", same, "index", 0);
    }

    static Map<String, Object> routeBean(Line l) {
        return m("line_ID", l.id, "name", l.name, "start", l.first().name, "end", l.last().name, "time", l.time,
                "price", l.price);
    }

    /** Thrown for a request the back end refuses; the message goes back in the host's error shape. */
    static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }
}
