// Stand-in for the app's back end (and its SMS gateway, update server, weather service and web
// pages), which can't be had. This part: the back end's /microbus_greeting_system/... and the SMS
// gateway: accounts, SMS codes, tokens, favourites, nearby stations and buses, line and station
// detail, search, scans, news, the user's QR code and the company commute orders, all computed from
// the in-memory data and the request. Answers are {code, message, result}; code "0" is success.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import standin.server.Data.Fail;
import standin.server.Data.Line;
import standin.server.Data.Shift;
import standin.server.Data.Station;
import standin.server.Data.User;

import static standin.server.Data.m;

final class BackEnd {
    static final double NEAR_STATION = 2000, NEAR_BUS = 3000, SHAKE = 1500;
    private static final DateTimeFormatter HHMM = DateTimeFormatter.ofPattern("HH:mm");
    private static final String WEEKDAYS = "一二三四五六日";
    private final Data d;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Object[]> tokens = new HashMap<>(); // token -> {user id, expiry millis}
    private final Map<String, Object[]> codes = new HashMap<>(); // phone -> {SMS code, expiry millis}
    private final Set<String> verified = new HashSet<>(); // phones whose SMS code was checked
    final List<Map<String, Object>> outbox = new ArrayList<>(); // what the SMS gateway sent
    private final List<Object> feedback = new ArrayList<>();

    BackEnd(Data d) {
        this.d = d;
    }

    Object handle(String op, StandInServer.Req r) throws Exception {
        switch (op) {
            case "login_new": {
                User u = d.users.get(r.p("user_ID"));
                if (u == null || !u.pwd.equalsIgnoreCase(r.p("password"))) throw new Fail("账号或密码错误");
                return ok(issue(u.id));
            }
            case "get_new_token": {
                User u = auth(r);
                tokens.remove(r.p("token"));
                return ok(issue(u.id));
            }
            case "request_sms": {
                String phone = r.p("phone_number");
                if (!phone.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, new Object[]{code, System.currentTimeMillis() + 300000L});
                // The text is only added to outbox and printed to the console, unlike a real SMS
                // gateway, which delivers it to the phone number.
                outbox.add(m("phone_number", phone, "text", "您的验证码是" + code + "，5分钟内有效。", "time", now()));
                System.out.println("[sms] " + phone + ": " + code);
                return ok(null);
            }
            case "verify_sms": {
                String phone = r.p("phone_number");
                Object[] c = codes.get(phone);
                if (c == null || (long) c[1] < System.currentTimeMillis() || !c[0].equals(r.p("sms_code"))) {
                    throw new Fail("验证码错误或已过期");
                }
                codes.remove(phone);
                verified.add(phone);
                return ok(issue(phone));
            }
            case "sign": {
                String id = r.p("user_ID");
                if (d.users.containsKey(id)) throw new Fail("该手机号已注册");
                if (!verified.remove(id)) throw new Fail("请先验证手机号");
                if (r.p("password").isEmpty()) throw new Fail("密码不能为空");
                d.users.put(id, new User(id, r.p("password"), r.p("user_name"), r.p("sex"), ""));
                return ok(null);
            }
            case "reset_password":
                auth(r).pwd = r.p("new_password");
                return ok(null);
            case "change_password": {
                User u = user(r.p("user_ID"));
                if (!u.pwd.equalsIgnoreCase(r.p("old_password"))) throw new Fail("原密码错误");
                u.pwd = r.p("new_password");
                return ok(null);
            }
            case "get_user_info": {
                User u = auth(r);
                return ok(m("phone_number", u.id, "sex", u.sex, "user_name", u.name, "weixin", ""));
            }
            case "get_real_name_info": {
                User u = user(r.p("user_ID"));
                return ok(m("real_name", u.realName, "user_address", u.address, "social_relationship", u.relatives));
            }
            case "real_name_verify":
            case "real_name_info_update": {
                User u = user(r.p("user_ID"));
                if (r.p("real_name").trim().isEmpty()) throw new Fail("姓名不能为空");
                JsonElement rel;
                try {
                    rel = r.p("social_relationship").isEmpty() ? new JsonArray() : JsonParser.parseString(r.p("social_relationship"));
                } catch (RuntimeException e) {
                    throw new Fail("亲属信息格式错误");
                }
                u.realName = r.p("real_name");
                u.address = r.p("user_address");
                u.relatives = rel;
                return ok(op.equals("real_name_verify") ? "实名认证成功" : "实名信息已更新");
            }
            case "get_nearby_station": {
                double[] p = point(r, "lat", "lon");
                List<Object[]> near = new ArrayList<>();
                for (Station st : d.stations.values()) {
                    double dist = Data.dist(p, Data.pt(st));
                    if (st.type.equals(r.p("type")) && dist <= NEAR_STATION) near.add(new Object[]{dist, d.stationBean(st)});
                }
                return ok(m("station", sorted(near)));
            }
            case "get_nearby_bus": {
                double[] p = point(r, "lat", "lon");
                List<Object[]> near = new ArrayList<>();
                for (Line l : d.lines.values()) {
                    if (!l.type.equals("common_bus")) continue;
                    for (int k = 0; k < l.vehicles.size(); k++) {
                        double[] v = Data.vehicle(l, k, System.currentTimeMillis());
                        double dist = Data.dist(p, new double[]{v[1], v[2]});
                        if (dist <= NEAR_BUS) near.add(new Object[]{dist, m("LAT", v[1], "LON", v[2], "LIGUID", l.id, "SGUID", l.vehicles.get(k))});
                    }
                }
                return ok(m("bus", sorted(near)));
            }
            case "line_detail":
                return ok(lineDetail(line(r.p("line_ID")), r));
            case "station_detail": {
                Station st = station(r.p("station_ID"));
                List<Object> common = new ArrayList<>(), micro = new ArrayList<>();
                for (Line l : d.lines.values()) {
                    if (l.indexOf(st.id) >= 0) (l.type.equals("micro_bus") ? micro : common).add(Data.routeBean(l));
                }
                Map<String, Object> res = d.stationBean(st);
                res.put("common_bus_line", common);
                res.put("micro_bus_line", micro);
                return ok(res);
            }
            case "shake_to_get_nearby_bus_lines": {
                double[] p = point(r, "lat", "lon");
                List<Object[]> common = new ArrayList<>(), micro = new ArrayList<>();
                for (Line l : d.lines.values()) {
                    double best = Double.MAX_VALUE;
                    for (Station st : l.stops) best = Math.min(best, Data.dist(p, Data.pt(st)));
                    if (best <= SHAKE) (l.type.equals("micro_bus") ? micro : common).add(new Object[]{best, Data.routeBean(l)});
                }
                return ok(m("common_bus_line", sorted(common), "micro_bus_line", sorted(micro)));
            }
            case "poi_combine_search": {
                String q = r.p("name").trim();
                List<Object> pois = new ArrayList<>();
                for (JsonElement e : d.seed.getAsJsonArray("places")) {
                    if (!q.isEmpty() && (Data.s(e, "name") + Data.s(e, "address")).contains(q)) pois.add(e);
                }
                return ok(m("amap_pois", pois, "common_bus_line", lines(q, "common_bus"), "common_bus_station", stations(q, "common_bus"),
                        "micro_bus_line", lines(q, "micro_bus"), "micro_bus_station", stations(q, "micro_bus")));
            }
            case "station_fuzzy_query":
                return ok(stations(r.p("name").trim(), null));
            case "get_news": {
                List<Object> news = new ArrayList<>();
                for (JsonElement e : d.seed.getAsJsonArray("news")) {
                    news.add(m("news_time", Data.s(e, "time"), "news_url", r.base + "/web/news/" + Data.s(e, "id"),
                            "pic_url", r.base + "/web/img/news" + Data.s(e, "id") + ".png", "title", Data.s(e, "title")));
                }
                return ok(news);
            }
            case "get_qr_code": {
                User u = auth(r);
                return new StandInServer.Reply("image/png", StandInServer.qrPng("{\"user_ID\":\"" + u.id + "\",\"time\":\"" + now() + "\"}"));
            }
            case "collect_station":
            case "cancel_collect_station": {
                User u = auth(r);
                Station st = station(r.p("station_ID"));
                if (op.startsWith("cancel")) u.favStations.remove(st.id); else u.favStations.put(st.id, st.type);
                return ok(null);
            }
            case "collect_line":
            case "cancel_collect_line": {
                User u = auth(r);
                Line l = line(r.p("line_ID"));
                if (op.startsWith("cancel")) u.favLines.remove(l.id); else u.favLines.put(l.id, l.type);
                return ok(null);
            }
            case "get_favorites": {
                User u = auth(r);
                List<Object> cs = new ArrayList<>(), ms = new ArrayList<>(), cl = new ArrayList<>(), ml = new ArrayList<>();
                for (String id : u.favStations.keySet()) {
                    Station st = d.stations.get(id);
                    (st.type.equals("micro_bus") ? ms : cs).add(d.stationBean(st));
                }
                for (String id : u.favLines.keySet()) {
                    Line l = d.lines.get(id);
                    (l.type.equals("micro_bus") ? ml : cl).add(Data.routeBean(l));
                }
                return ok(m("line", m("common_bus_line", cl, "micro_bus_line", ml), "station", m("common_bus_station", cs, "micro_bus_station", ms)));
            }
            case "feedback": {
                User u = auth(r);
                if (r.p("content").trim().isEmpty()) throw new Fail("反馈内容不能为空");
                feedback.add(m("user_ID", u.id, "title", r.p("title"), "content", r.p("content"), "time", now()));
                return ok(null);
            }
            case "track_upload":
                return ok(scan(user(r.p("user_ID")), r));
            case "is_qr_enabled":
                return ok(m("is_qr_enabled", d.seed.get("qr_enabled").getAsBoolean()));
            case "is_qr_valid": {
                boolean valid = false;
                for (Line l : d.lines.values()) valid |= l.type.equals(r.p("type")) && l.vehicles.contains(r.p("bus_id"));
                return ok(m("is_qr_valid", valid));
            }
            case "get_temporary_line": {
                User u = user(r.p("user_ID"));
                LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
                return ok(m("this_week", week(u, monday), "next_week", week(u, monday.plusWeeks(1))));
            }
            case "get_company_name_list": {
                List<Object> list = new ArrayList<>();
                d.companies.forEach((id, name) -> list.add(m("company_id", id, "company_name", name)));
                return ok(list);
            }
            case "get_work_day": {
                List<String> days = new ArrayList<>();
                for (LocalDate day = LocalDate.now().plusDays(1); days.size() < 10; day = day.plusDays(1)) {
                    if (day.getDayOfWeek().getValue() <= 5) days.add(day.toString());
                }
                return ok(days);
            }
            case "choose_temporary_line": {
                List<Object> list = new ArrayList<>();
                for (Shift s : d.shifts.values()) {
                    List<Object> stops = new ArrayList<>();
                    for (int i = 0; i < s.line.stops.size(); i++) stops.add(m("station_name", s.line.stops.get(i).name, "stop_time", reach(s, i)));
                    list.add(m("line_individual_id", s.id, "line_name", s.line.name, "line_daily_id", s.line.id,
                            "start_station_name", s.line.first().name, "end_station_name", s.line.last().name, "stop_stations", stops,
                            "departure_time", s.time, "line_pic_url", r.base + "/web/img/" + s.line.id + ".png"));
                }
                return ok(list);
            }
            case "temporary_reservation": {
                User u = user(r.p("user_id"));
                Map<String, Object> t = m("company_id", r.p("company_id"));
                for (String dir : new String[]{"work", "off_work"}) { // only the legs sent (a leg not taken comes empty)
                    if (r.p(dir + "_line_individual_id").isEmpty()) continue;
                    t.putAll(m(dir, shift(r.p(dir + "_line_individual_id")), dir + "_boarding_station_name",
                            r.p(dir + "_boarding_station_name"), dir + "_boarding_time", r.p(dir + "_boarding_time")));
                }
                if (t.size() == 1) throw new Fail("请选择上班或下班线路");
                if (!d.companies.containsKey(r.p("company_id"))) throw new Fail("公司不存在");
                t.put("date", dates(r.p("boarding_date")));
                u.temporary = t;
                return ok("预约成功");
            }
            case "get_temporary_reservation": {
                Map<String, Object> t = user(r.p("user_id")).temporary;
                // no reservation yet: a success with an empty company_id, the other fields empty
                Map<String, Object> res = t == null ? m("date", List.of(), "company_id", "", "company_name", "")
                        : m("date", t.get("date"), "company_id", t.get("company_id"), "company_name", d.companies.get(t.get("company_id")));
                for (String dir : new String[]{"work", "off_work"}) {
                    Shift s = t == null ? null : (Shift) t.get(dir);
                    if (s == null) { // a leg not taken: its fields empty
                        for (String k : new String[]{"line_individual_id", "line_name", "line_departure_time", "line_start_station_name",
                                "line_end_station_name", "boarding_station_name", "boarding_time"}) res.put(dir + "_" + k, "");
                        continue;
                    }
                    res.putAll(m(dir + "_line_individual_id", s.id, dir + "_line_name", s.line.name, dir + "_line_departure_time", s.time,
                            dir + "_line_start_station_name", s.line.first().name, dir + "_line_end_station_name", s.line.last().name,
                            dir + "_boarding_station_name", t.get(dir + "_boarding_station_name"), dir + "_boarding_time", t.get(dir + "_boarding_time")));
                }
                return ok(res);
            }
            case "demand_upload": {
                User u = user(r.p("user_id"));
                Map<String, Object> demand = m("date", dates(r.p("boarding_date")));
                for (String[] leg : new String[][]{{"work", "working_time_"}, {"off", "off_time_"}}) { // only the legs sent
                    String board = r.p(leg[1] + "boarding_station_id"), off = r.p(leg[1] + "get_off_station_id");
                    if (board.isEmpty() && off.isEmpty()) continue;
                    station(board);
                    station(off);
                    demand.putAll(m(leg[0] + "_board", board, leg[0] + "_off", off, leg[0] + "_time", r.p(leg[1] + "boarding_time")));
                }
                if (demand.size() == 1) throw new Fail("至少选择1条线路需求");
                u.demands.add(demand);
                return ok("提交成功");
            }
            default:
                return null;
        }
    }

    private Map<String, Object> lineDetail(Line l, StandInServer.Req r) {
        long millis = System.currentTimeMillis();
        List<String> shape = new ArrayList<>();
        for (double[] v : l.shape) shape.add(v[1] + "," + v[0]);
        List<Object> stops = new ArrayList<>(), vehicles = new ArrayList<>();
        for (Station st : l.stops) stops.add(d.stationBean(st));
        double[] p = {r.d("lat"), r.d("lon")};
        if (Double.isNaN(p[0]) || Double.isNaN(p[1])) p = Data.pt(l.first());
        int near = 0;
        for (int i = 0; i < l.stops.size(); i++) if (Data.dist(p, Data.pt(l.stops.get(i))) < Data.dist(p, Data.pt(l.stops.get(near)))) near = i;
        List<double[]> coming = new ArrayList<>(); // {metres to the nearest stop, stops to it}
        for (int k = 0; k < l.vehicles.size(); k++) {
            double[] v = Data.vehicle(l, k, millis);
            int prev = Data.prevStop(l, v[0]);
            String passed = LocalTime.now().minusSeconds((long) ((v[0] - l.at(prev)) / l.speed)).format(HHMM);
            vehicles.add(m("plate_number", l.vehicles.get(k), "lat", v[1], "lon", v[2], "prev_station_ID", l.stops.get(prev).id, "in_station_time", passed));
            if (v[0] <= l.at(near)) coming.add(new double[]{l.at(near) - v[0], near - prev});
        }
        coming.sort(Comparator.comparingDouble(c -> c[0]));
        List<Integer> metres = new ArrayList<>(), counts = new ArrayList<>();
        for (double[] c : coming.subList(0, Math.min(3, coming.size()))) {
            metres.add((int) Math.round(c[0]));
            counts.add((int) c[1]);
        }
        Station ns = l.stops.get(near);
        // The app reads "distance" as stop counts for ordinary bus lines, as metres for minibus lines.
        return m("line", shape, "line_info", Data.routeBean(l), "station", stops, "vehicle", vehicles,
                "nearest_station", m("nearest_station_ID", ns.id, "nearest_station_name", ns.name,
                        "nearest_station_distance", (float) Math.round(Data.dist(p, Data.pt(ns))),
                        "distance", l.type.equals("micro_bus") ? metres : counts, "distance_stations", counts));
    }

    /** A ride registration from a bus QR code; "temporary" when the user holds a company commute
     *  reservation for today (success if this bus's line is one of it). */
    private Map<String, Object> scan(User u, StandInServer.Req r) {
        Line l = d.lines.get(r.p("lguid"));
        if (l == null || !l.vehicles.contains(r.p("bguid"))) throw new Fail("无效的车辆二维码");
        double[] p = {r.d("lat"), r.d("lng")};
        if (!(Math.abs(p[0]) <= 90 && Math.abs(p[1]) <= 180)) {
            double[] v = Data.vehicle(l, l.vehicles.indexOf(r.p("bguid")), System.currentTimeMillis());
            p = new double[]{v[1], v[2]};
        }
        Station board = l.first();
        for (Station st : l.stops) if (Data.dist(p, Data.pt(st)) < Data.dist(p, Data.pt(board))) board = st;
        Map<String, Object> t = u.temporary;
        boolean temporary = t != null && ((List<?>) t.get("date")).contains(LocalDate.now().toString());
        boolean success = !temporary || t.get("work") instanceof Shift && ((Shift) t.get("work")).line == l
                || t.get("off_work") instanceof Shift && ((Shift) t.get("off_work")).line == l;
        u.rides.add(m("time", r.p("current_time"), "line_ID", l.id, "bus", r.p("bguid"), "station_ID", board.id));
        return m("success", success, "type", temporary ? "temporary" : "normal",
                "detail", m("line_name", l.name, "bus_name", r.p("bguid"), "boarding_station_name", board.name));
    }

    private Map<String, Object> week(User u, LocalDate monday) {
        List<Object> lines = new ArrayList<>();
        boolean reserved = false;
        List<Object> plans = new ArrayList<>(u.demands);
        if (u.temporary != null) plans.add(u.temporary);
        for (Object plan : plans) {
            Map<?, ?> t = (Map<?, ?>) plan;
            for (Object day : (List<?>) t.get("date")) {
                LocalDate date = day(day.toString(), monday);
                if (date.isBefore(monday) || !date.isBefore(monday.plusWeeks(1))) continue;
                reserved = true;
                if (t != u.temporary) continue;
                for (String dir : new String[]{"work", "off_work"}) {
                    Shift s = (Shift) t.get(dir);
                    if (s == null) continue;
                    lines.add(m("boarding_date", date.toString(), "boarding_station_name", t.get(dir + "_boarding_station_name"),
                            "boarding_time", t.get(dir + "_boarding_time"), "bus_name", s.plate,
                            "get_off_station_name", s.line.last().name, "line_basic_name", s.line.name));
                }
            }
        }
        return m("line", lines, "reservation", reserved, "scheduled", !lines.isEmpty());
    }

    private List<Object> stations(String q, String type) {
        List<Object> list = new ArrayList<>();
        for (Station st : d.stations.values()) {
            if (q.isEmpty() || !st.name.contains(q) || type != null && !st.type.equals(type)) continue;
            Map<String, Object> bean = d.stationBean(st);
            bean.put("type", st.type);
            list.add(bean);
        }
        return list;
    }

    private List<Object> lines(String q, String type) {
        List<Object> list = new ArrayList<>();
        for (Line l : d.lines.values()) if (!q.isEmpty() && l.name.contains(q) && l.type.equals(type)) list.add(Data.routeBean(l));
        return list;
    }

    /** The time a shift's bus reaches stop i of its line. */
    static String reach(Shift s, int i) {
        return LocalTime.parse(s.time).plusSeconds((long) (s.line.at(i) / s.line.speed)).format(HHMM);
    }

    /** A plan's day in the week from monday: a weekday label (a demand's recurring day) or a date. */
    private static LocalDate day(String day, LocalDate monday) {
        return day.startsWith("星期") ? monday.plusDays(WEEKDAYS.indexOf(day.charAt(2))) : LocalDate.parse(day.substring(0, 10));
    }

    /** Dates (yyyy-MM-dd) or weekday labels (星期一), sent either as a JSON list or comma separated. */
    private static List<String> dates(String value) {
        List<String> dates = new ArrayList<>();
        String v = value.trim();
        if (v.startsWith("[")) for (JsonElement e : JsonParser.parseString(v).getAsJsonArray()) dates.add(e.getAsString());
        else if (!v.isEmpty()) dates.addAll(Arrays.asList(v.split("\\s*,\\s*")));
        for (String day : dates) {
            if (!day.matches("\\d{4}-\\d{2}-\\d{2}.*|星期[" + WEEKDAYS + "]")) throw new Fail("日期格式不正确：" + day);
        }
        if (dates.isEmpty()) throw new Fail("请选择乘车日期");
        return dates;
    }

    private Map<String, Object> issue(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        long expiry = System.currentTimeMillis() + 7L * 24 * 3600 * 1000;
        tokens.put(token, new Object[]{userId, expiry});
        User u = d.users.get(userId);
        return m("token", token, "expire_on", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(expiry)),
                "is_real_name_verified", u != null && !u.realName.isEmpty());
    }

    /** The user the request's token was issued to; it must be the request's user_ID when given. */
    private User auth(StandInServer.Req r) {
        Object[] t = tokens.get(r.p("token"));
        if (t == null || (long) t[1] < System.currentTimeMillis() || !r.p("user_ID").isEmpty() && !t[0].equals(r.p("user_ID"))) {
            throw new Fail("token无效或已过期，请重新登录");
        }
        return user((String) t[0]);
    }

    private User user(String id) {
        return Data.need(d.users.get(id), "用户不存在");
    }

    private Line line(String id) {
        return Data.need(d.lines.get(id), "线路不存在");
    }

    private Station station(String id) {
        return Data.need(d.stations.get(id), "站点不存在");
    }

    private Shift shift(String id) {
        return Data.need(d.shifts.get(id), "线路班次不存在");
    }

    private static double[] point(StandInServer.Req r, String lat, String lon) {
        double[] p = {r.d(lat), r.d(lon)};
        if (Double.isNaN(p[0]) || Double.isNaN(p[1])) throw new Fail("缺少经纬度");
        return p;
    }

    /** The values of {distance, value} pairs, nearest first. */
    private static List<Object> sorted(List<Object[]> pairs) {
        pairs.sort(Comparator.comparingDouble(e -> (double) e[0]));
        List<Object> list = new ArrayList<>();
        for (Object[] e : pairs) list.add(e[1]);
        return list;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static Map<String, Object> ok(Object result) {
        return m("code", "0", "message", "success", "result", result);
    }
}
