// Stand-in for the app's back end (and its SMS gateway, update server, weather service and web
// pages), which can't be had. This part stands in for AMap's bus route search (GET /route/bus),
// which can't be had either: bus plans between two points from the data's bus lines and stations
// (walk to a nearby station, ride a line, at most one transfer, walk to the destination), in the
// JSON the RouteSearch stand-in (stubs/java/com/amap/api/services/route/RouteSearch.java) parses.
// Points come and go as [lat, lng] in the map's GCJ-02; the data is WGS-84.
package standin.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.server.Data.Fail;
import standin.server.Data.Line;
import standin.server.Data.Station;

import static standin.server.Data.m;

/**
 * Builds bus plans by brute force over the data's common_bus lines only. For every stop within
 * WALK metres of the start, it tries every later stop on the same line and keeps the ride if the
 * destination is within WALK metres. It also tries every later stretch of another line that boards
 * within TRANSFER metres of that stop. Plans are sorted by estimated minutes, from walking at 1.2
 * m/s, riding at each line's speed and 300 s per transfer. Only the fastest plan for each sequence
 * of line ids is kept, at most five. Input points go from GCJ-02 to WGS-84 through one fixed-point
 * step of the forward formula, and output points go back.
 */
final class RoutePlanner {
    private static final double WALK = 1200, TRANSFER = 400, WALK_SPEED = 1.2, TRANSFER_PENALTY = 300;

    /** One ride: line, boarding stop index, alighting stop index. */
    private record Leg(Line line, int from, int to) {
        double[] board() {
            return Data.pt(line.stops.get(from));
        }

        double[] alight() {
            return Data.pt(line.stops.get(to));
        }
    }

    static Map<String, Object> plan(Data d, String from, String to) {
        double[] a = toWgs(parse(from)), b = toWgs(parse(to));
        List<Line> lines = new ArrayList<>();
        for (Line l : d.lines.values()) if (l.type.equals("common_bus")) lines.add(l);
        List<List<Leg>> plans = new ArrayList<>();
        for (Line x : lines) {
            for (int i = 0; i < x.stops.size(); i++) {
                if (Data.dist(a, Data.pt(x.stops.get(i))) > WALK) continue;
                for (int j = i + 1; j < x.stops.size(); j++) {
                    Leg first = new Leg(x, i, j);
                    if (Data.dist(first.alight(), b) <= WALK) plans.add(List.of(first));
                    for (Line y : lines) {
                        for (int k = 0; y != x && k < y.stops.size(); k++) {
                            if (Data.dist(first.alight(), Data.pt(y.stops.get(k))) > TRANSFER) continue;
                            for (int n = k + 1; n < y.stops.size(); n++) {
                                if (Data.dist(Data.pt(y.stops.get(n)), b) <= WALK) plans.add(List.of(first, new Leg(y, k, n)));
                            }
                        }
                    }
                }
            }
        }
        plans.sort(Comparator.comparingDouble(p -> minutes(p, a, b)));
        List<Object> paths = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (List<Leg> p : plans) {
            StringBuilder key = new StringBuilder();
            for (Leg leg : p) key.append(leg.line.id).append('/');
            if (seen.add(key.toString()) && paths.size() < 5) paths.add(path(p, a, b));
        }
        return m("paths", paths);
    }

    /** Estimated trip time: walking, riding at each line's speed, and a penalty per transfer. */
    private static double minutes(List<Leg> p, double[] a, double[] b) {
        double walk = walked(p, a, b), ride = 0;
        for (Leg leg : p) ride += (leg.line.at(leg.to) - leg.line.at(leg.from)) / leg.line.speed;
        return (walk / WALK_SPEED + ride + TRANSFER_PENALTY * (p.size() - 1)) / 60;
    }

    private static double walked(List<Leg> p, double[] a, double[] b) {
        double walk = Data.dist(a, p.get(0).board()) + Data.dist(p.get(p.size() - 1).alight(), b);
        for (int i = 1; i < p.size(); i++) walk += Data.dist(p.get(i - 1).alight(), p.get(i).board());
        return walk;
    }

    private static Map<String, Object> path(List<Leg> p, double[] a, double[] b) {
        List<Object> steps = new ArrayList<>();
        double cost = 0, bus = 0;
        double[] here = a;
        for (Leg leg : p) {
            Line l = leg.line;
            List<Object> polyline = new ArrayList<>();
            for (int v = l.stopVertex.get(leg.from); v <= l.stopVertex.get(leg.to); v++) polyline.add(gcj(l.shape.get(v)));
            Station s1 = l.stops.get(leg.from), s2 = l.stops.get(leg.to);
            steps.add(m("walk", walk(here, leg.board()), "busLines", List.of(m(
                    "busLineName", l.name + "(" + l.first().name + "--" + l.last().name + ")",
                    "departureBusStation", m("busStationName", s1.name, "latLonPoint", gcj(Data.pt(s1))),
                    "arrivalBusStation", m("busStationName", s2.name, "latLonPoint", gcj(Data.pt(s2))),
                    "passStationNum", leg.to - leg.from - 1, "polyline", polyline))));
            cost += Data.price(l);
            bus += l.at(leg.to) - l.at(leg.from);
            here = leg.alight();
        }
        Object last = walk(here, b);
        if (last != null) steps.add(m("walk", last, "busLines", List.of()));
        return m("cost", cost, "busDistance", Math.round(bus), "walkDistance", Math.round(walked(p, a, b)), "steps", steps);
    }

    private static Object walk(double[] from, double[] to) {
        double dist = Data.dist(from, to);
        if (dist < 1) return null;
        return m("steps", List.of(m("road", "步行", "distance", Math.round(dist), "polyline", List.of(gcj(from), gcj(to)))));
    }

    private static double[] parse(String latLng) {
        String[] parts = latLng.split(",");
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (RuntimeException e) {
            throw new Fail("from and to must be lat,lng");
        }
    }

    private static double[] gcj(double[] wgs) {
        double[] g = toGcj(wgs);
        return new double[]{Math.round(g[0] * 1e6) / 1e6, Math.round(g[1] * 1e6) / 1e6};
    }

    private static double[] toWgs(double[] gcj) {
        double[] g = toGcj(gcj);
        return new double[]{2 * gcj[0] - g[0], 2 * gcj[1] - g[1]};
    }

    /** WGS-84 to GCJ-02, the well-known public formula (Krasovsky ellipsoid); {lat, lng}. */
    private static double[] toGcj(double[] p) {
        double lat = p[0], lng = p[1], x = lng - 105, y = lat - 35, a = 6378245.0, ee = 0.00669342162296594323;
        double c = (20 * sin(6 * x) + 20 * sin(2 * x)) * 2 / 3;
        double dLat = -100 + 2 * x + 3 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x)) + c
                + (20 * sin(y) + 40 * sin(y / 3)) * 2 / 3 + (160 * sin(y / 12) + 320 * sin(y / 30)) * 2 / 3;
        double dLng = 300 + x + 2 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x)) + c
                + (20 * sin(x) + 40 * sin(x / 3)) * 2 / 3 + (150 * sin(x / 12) + 300 * sin(x / 30)) * 2 / 3;
        double rad = Math.toRadians(lat), magic = 1 - ee * Math.sin(rad) * Math.sin(rad), sq = Math.sqrt(magic);
        return new double[]{lat + dLat * 180 / (a * (1 - ee) / (magic * sq) * Math.PI), lng + dLng * 180 / (a / sq * Math.cos(rad) * Math.PI)};
    }

    private static double sin(double halfTurns) {
        return Math.sin(halfTurns * Math.PI);
    }
}
