// Stand-in for the app's back end (and its SMS gateway, update server, weather service and web
// pages), which can't be had. This part: the minibus booking hosts' /minibus/...: reservation lines,
// shifts and seats, orders (payment stand-ins: Alipay and WeChat orders stay unpaid; company pay and
// park ticket grab pay at once; the seed's reservations are paid orders), reservations by state,
// trips, getting off, comments, refunds and demand surveys, computed from the in-memory data and
// the requests. Answers carry "code":"200" on success, else "code":"500" with "msg".
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import standin.server.Data.Fail;
import standin.server.Data.Line;
import standin.server.Data.Shift;
import standin.server.Data.Station;
import standin.server.Data.User;

import static standin.server.Data.m;

final class Booking {
    static final class Order {
        String id, userId, payType, description, payTime = "";
        Shift shift;
        Station board, off;
        double prime, payment;
        boolean paid;
        final List<Res> res = new ArrayList<>();
    }

    /** A reservation: one seat on one shift on one date. Status "0" booked, "5" refunded, "6" got off. */
    static final class Res {
        String id, date, status = "0";
        Order order;
        Map<String, Object> comment;
    }

    private final Data d;
    private final List<Order> orders = new ArrayList<>();
    private final Map<String, Res> reservations = new LinkedHashMap<>();
    private final List<Map<String, Object>> refunds = new ArrayList<>();
    private final List<Object> requirements = new ArrayList<>();
    private int seq = 1000;

    Booking(Data d) {
        this.d = d;
        // The seed's reservations: each a paid order of one seat, its date a day offset from today.
        for (JsonElement e : d.seed.getAsJsonArray("reservations")) {
            Order o = new Order();
            o.id = "O" + (++seq);
            o.userId = Data.s(e, "user");
            o.payType = Data.s(e, "pay_type");
            o.shift = shift(Data.s(e, "shift"));
            o.board = d.stations.get(Data.s(e, "board"));
            o.off = d.stations.get(Data.s(e, "off"));
            o.prime = o.payment = Data.price(o.shift.line);
            o.paid = true;
            LocalDate day = LocalDate.now().plusDays(e.getAsJsonObject().get("day").getAsInt());
            o.payTime = day.minusDays(2) + " 20:00:00";
            reserve(o, day.toString());
            orders.add(o);
        }
    }

    Object handle(String op, StandInServer.Req r) {
        switch (op) {
            case "reservationLine/getNameLike": {
                String q = r.p("name").trim();
                List<Object> stations = new ArrayList<>(), lines = new ArrayList<>();
                for (Station st : d.stations.values()) {
                    if (!q.isEmpty() && st.type.equals("micro_bus") && st.name.contains(q)) {
                        stations.add(m("guid", st.id, "sguid", st.id, "sname", st.name, "slat", st.lat, "slon", st.lon,
                                "sroad", st.road, "sdirect", "", "stype", "0", "isShuttled", "0"));
                    }
                }
                for (Line l : d.lines.values()) {
                    if (!q.isEmpty() && !"1".equals(r.p("flag")) && !l.shifts.isEmpty() && l.name.contains(q)) lines.add(line(l, s -> true));
                }
                return m("code", "200", "listLineStandInfo", stations, "listReservationLine", lines);
            }
            case "reservationLine/getLineByStation": {
                List<Object> lines = new ArrayList<>();
                for (Line l : d.lines.values()) {
                    int a = l.indexOf(r.p("startStationId")), b = l.indexOf(r.p("endStationId"));
                    if (!l.shifts.isEmpty() && a >= 0 && b > a) lines.add(line(l, s -> true));
                }
                return m("code", "200", "listReservationLine", lines);
            }
            case "classesOrder/getShiftByCondition": {
                List<String> ids = new ArrayList<>(r.all("lineIds"));
                ids.removeIf(String::isEmpty);
                String stand = r.p("standId"), flag = r.p("flag");
                List<Object> lines = new ArrayList<>();
                for (Line l : d.lines.values()) {
                    if (l.shifts.isEmpty() || !ids.isEmpty() && !ids.contains(l.id) || !stand.isEmpty() && l.indexOf(stand) < 0) continue;
                    Map<String, Object> line = line(l, s -> flag.isEmpty() || flag.equals("0") == s.time.compareTo("12:00") < 0);
                    if (!((List<?>) line.get("classesOrders")).isEmpty()) lines.add(line);
                }
                return m("code", "200", "listLineStandinfo", lines);
            }
            case "busSchedule/getRedisRealNum":
                return m("code", "200", "listShiftSchedule", List.of(classesOrder(shift(r.p("shiftId")))));
            case "stationReachtime/allData": {
                Shift s = shift(r.p("shiftId"));
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < s.line.stops.size(); i++) {
                    list.add(m("lineId", s.line.id, "shiftId", s.id, "standId", s.line.stops.get(i).id, "standNo", i + 1, "reachTime", BackEnd.reach(s, i)));
                }
                return m("code", "200", "list", list);
            }
            case "pay/buildPayParam": {
                Object o = order(r, "0");
                if (!(o instanceof Order)) return o;
                Order ord = (Order) o;
                // The order string carries only out_trade_no, total_amount and subject, with no
                // app id, sign_type or sign, unlike a real Alipay app-payment order string, which
                // is signed. Nothing here ever marks this order paid.
                return m("code", "200", "msg", "下单成功", "result",
                        "out_trade_no=" + ord.id + "&total_amount=" + money(ord.payment) + "&subject=" + ord.shift.line.name);
            }
            case "pay/buildWXParam": {
                Object o = order(r, "1");
                if (!(o instanceof Order)) return o;
                String id = ((Order) o).id;
                // appid, partnerid and sign are left empty, and prepayid is this server's own
                // order id. A real WeChat Pay app payment instead needs a prepay id issued by
                // WeChat and a signed set of parameters. Nothing here ever marks this order paid.
                return m("code", "200", "msg", "下单成功", "map", m("appid", "", "partnerid", "", "prepayid", id, "package", "Sign=WXPay",
                        "noncestr", UUID.randomUUID().toString().replace("-", ""), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                        "extdata", id, "sign", ""));
            }
            case "pay/corpPay":
            case "enterpriseGrab/grabTicket": {
                boolean corp = op.startsWith("pay");
                Object o = order(r, corp ? "2" : "3");
                if (!(o instanceof Order)) return o;
                Order ord = (Order) o;
                String company = d.users.get(ord.userId).company;
                String refused = corp ? (company.isEmpty() ? "您不是企业用户，无法使用公司支付" : null)
                        : (company.isEmpty() || !company.equals(ord.shift.line.company) ? "您不是该园区企业的员工，无法抢票" : null);
                if (refused != null) {
                    orders.remove(ord);
                    for (Res x : ord.res) reservations.remove(x.id);
                    return m("code", "200", "success", "0", "msg", refused);
                }
                ord.paid = true;
                ord.payTime = BackEnd.now();
                return m("code", "200", "success", "1", "msg", "支付成功");
            }
            case "reservation/getReservationByUserId": {
                String state = r.p("status"), user = r.p("userId");
                List<Object> list = new ArrayList<>();
                if (state.equals("5")) {
                    for (Map<String, Object> refund : refunds) if (refund.get("userId").equals(user)) list.add(refund);
                }
                for (Res x : reservations.values()) {
                    if (!x.order.paid || !x.order.userId.equals(user) || state.equals("5")) continue;
                    if (state.equals("4") ? phase(x).equals("6") && x.comment == null : phase(x).equals(state)) list.add(vo(x));
                }
                return m("code", "200", "list", list);
            }
            case "order/getOrderVOByReserverId": {
                Order o = res(r.p("reserveId")).order;
                List<Object> list = new ArrayList<>();
                for (Res x : o.res) list.add(resBean(x));
                return m("code", "200", "orderVO", m("industType", o.shift.line.company, "reservationList", list, "order",
                        m("boardStationId", o.board.id, "offStationId", o.off.id, "description", o.description, "payTime", o.payTime,
                                "payType", o.payType, "paymentPrice", money(o.payment), "primePrice", money(o.prime), "refundable", "0",
                                "settlementDate", "", "shiftId", o.shift.id, "userId", o.userId)));
            }
            case "order/orderRefund": {
                Order o = null;
                for (Order x : orders) if (x.paid && x.id.equals(r.p("orderId"))) o = x;
                if (o == null) throw new Fail("订单不存在");
                List<Object> back = new ArrayList<>();
                for (Res x : o.res) {
                    if (phase(x).equals("0")) {
                        x.status = "5";
                        back.add(resBean(x));
                    }
                }
                if (back.isEmpty()) throw new Fail("该订单没有可退的行程");
                refunds.add(m("userId", o.userId, "orderId", o.id, "lineName", o.shift.line.name, "boardStation", o.board.name,
                        "offStation", o.off.name, "refundReason", r.p("applyReason"), "refundPrice", money(o.payment * back.size() / o.res.size()),
                        "applyTime", BackEnd.now(), "flag", back.size() == o.res.size() ? "0" : "1", "shiftTime", o.shift.time,
                        "refundStatus", "0", "reservationList", back));
                return m("code", "200", "msg", "申请成功");
            }
            case "reservation/getOffcheckReserveId": {
                Res x = res(r.p("reserveId"));
                if (!x.order.userId.equals(r.p("userId")) || !x.order.paid || !phase(x).equals("7")) throw new Fail("当前没有进行中的行程");
                x.status = "6";
                return m("code", "200", "msg", "已下车");
            }
            case "reservationComment/saveReservationComment": {
                Res x = res(r.p("reservationId"));
                if (!x.order.userId.equals(r.p("userId")) || !active(x)) throw new Fail("无法评价该行程");
                if (x.comment != null) throw new Fail("该行程已评价");
                Shift s = x.order.shift;
                x.comment = m("id", "C" + (++seq), "reservationId", x.id, "userId", x.order.userId,
                        "driverNo", r.p("driverNo").isEmpty() ? s.driver : r.p("driverNo"), "busNo", r.p("busNo").isEmpty() ? s.plate : r.p("busNo"),
                        "busClean", r.p("busClean"), "stationRule", r.p("stationRule"), "driveSafe", r.p("driveSafe"),
                        "timeRate", r.p("timeRate"), "driverService", r.p("driverService"), "advice", r.p("advice"));
                return m("code", "200", "comment", x.comment);
            }
            case "reservationComment/getCommentByReserveId": {
                Res x = res(r.p("reserveId"));
                Shift s = x.order.shift;
                Map<String, Object> vo = m("reservationId", x.id, "userId", x.order.userId, "busNo", s.plate, "driverNo", s.driver,
                        "driverName", Data.s(d.drivers.get(s.driver), "name"), "driverUrl", r.base + "/web/img/" + s.driver + ".png",
                        "flag", x.comment == null ? 0 : 1);
                if (x.comment != null) for (String k : new String[]{"busClean", "stationRule", "driveSafe", "timeRate", "driverService", "advice"}) vo.put(k, x.comment.get(k));
                return m("code", "200", "commentVO", vo);
            }
            case "reservationComment/getTripByUserId": {
                Res x = running(r.p("userId"));
                if (x == null) return m("code", "200", "tripVO", m("flag", 0));
                Shift s = x.order.shift;
                JsonObject drv = d.drivers.get(s.driver);
                return m("code", "200", "tripVO", m("flag", 1, "reserveId", x.id, "shiftId", s.id, "busPlate", s.plate,
                        "reservationDriver", m("id", s.driver, "driverNo", s.driver, "driverName", Data.s(drv, "name"), "sex", Data.s(drv, "sex"),
                                "corp", d.companies.getOrDefault(s.line.company, ""), "driverUrl", r.base + "/web/img/" + s.driver + ".png",
                                "phone", Data.s(drv, "phone")),
                        "reservationLine", line(s.line, sh -> sh == s), "reservationComment", x.comment));
            }
            case "reservationComment/getTripStatus":
                return m("code", "200", "flag", running(r.p("userId")) == null ? "0" : "1");
            case "reservationComment/getTripBoardOffStation": {
                Res x = running(r.p("userId"));
                if (x == null) return m("code", "200", "boardOffVO", m("flag", 0));
                Line l = x.order.shift.line;
                return m("code", "200", "boardOffVO", m("flag", 1, "reserveId", x.id,
                        "boardStation", standinfo(l, l.indexOf(x.order.board.id)), "offStation", standinfo(l, l.indexOf(x.order.off.id))));
            }
            case "newRequirement/save":
            case "improveRequirement/save": {
                if (r.json.size() == 0) throw new Fail("需求内容为空");
                r.json.addProperty("kind", op.startsWith("new") ? "new" : "improve");
                requirements.add(r.json);
                return m("code", "200", "msg", "提交成功");
            }
            default:
                return null;
        }
    }

    /** Checks a posted OrderVO and records it as an unpaid order; a refused one gives the reasons. */
    private Object order(StandInServer.Req r, String payType) {
        JsonObject o = r.json.getAsJsonObject("order");
        if (o == null) throw new Fail("订单数据缺失");
        Shift s = shift(Data.s(o, "shiftId"));
        User u = d.users.get(Data.s(o, "userId"));
        List<String> failed = new ArrayList<>(), dates = new ArrayList<>();
        if (u == null) failed.add("请先登录");
        int a = s.line.indexOf(Data.s(o, "boardStationId")), b = s.line.indexOf(Data.s(o, "offStationId"));
        if (a < 0 || b <= a) failed.add("上下车站点无效");
        if (r.json.has("reservationList")) {
            for (JsonElement e : r.json.getAsJsonArray("reservationList")) dates.add(Data.s(e, "reserveDepartDate").substring(0, 10));
        }
        if (dates.isEmpty()) failed.add("乘坐日期至少选择一天");
        for (String date : dates) {
            LocalDate day = LocalDate.parse(date);
            if (day.isBefore(LocalDate.now()) || !s.line.runsOn(day)) failed.add(date + " 无班次");
            else if (load(s, date) >= s.maxLoad) failed.add(date + " 已满座");
            else for (Res x : reservations.values()) {
                if (active(x) && x.order.shift == s && x.date.equals(date) && u != null && x.order.userId.equals(u.id)) failed.add(date + " 已预约");
            }
        }
        if (!failed.isEmpty()) return m("code", "500", "msg", "下单失败", "failedList", failed);
        Order ord = new Order();
        ord.id = "O" + (++seq);
        ord.userId = u.id;
        ord.payType = payType;
        ord.description = Data.s(o, "description");
        ord.shift = s;
        ord.board = s.line.stops.get(a);
        ord.off = s.line.stops.get(b);
        int n = dates.size();
        ord.prime = Data.price(s.line) * n;
        double rate = n <= 5 ? 1 : n <= 10 ? 0.95 : n <= 20 ? 0.9 : n <= 30 ? 0.88 : 0.8;
        ord.payment = payType.equals("0") || payType.equals("1") ? ord.prime * rate : ord.prime;
        for (String date : dates) reserve(ord, date);
        orders.add(ord);
        return ord;
    }

    private void reserve(Order ord, String date) {
        Res x = new Res();
        x.id = "R" + (++seq);
        x.date = date;
        x.order = ord;
        ord.res.add(x);
        reservations.put(x.id, x);
    }

    /** "0" to be run (a later day), "7" running (today), "6" finished, "5" refunded. */
    private static String phase(Res x) {
        if (x.status.equals("5")) return "5";
        LocalDate day = LocalDate.parse(x.date), today = LocalDate.now();
        if (x.status.equals("6") || day.isBefore(today)) return "6";
        return day.isAfter(today) ? "0" : "7";
    }

    private static boolean active(Res x) {
        return x.order.paid && !x.status.equals("5");
    }

    private Res running(String userId) {
        for (Res x : reservations.values()) if (x.order.paid && x.order.userId.equals(userId) && phase(x).equals("7")) return x;
        return null;
    }

    private int load(Shift s, String date) {
        int n = 0;
        for (Res x : reservations.values()) if (active(x) && x.order.shift == s && x.date.equals(date)) n++;
        return n;
    }

    private Map<String, Object> line(Line l, Predicate<Shift> keep) {
        StringBuilder shape = new StringBuilder();
        for (double[] v : l.shape) shape.append(shape.length() > 0 ? " " : "").append(v[1]).append(',').append(v[0]);
        List<Object> stands = new ArrayList<>(), shifts = new ArrayList<>();
        for (int i = 0; i < l.stops.size(); i++) stands.add(standinfo(l, i));
        for (Shift s : l.shifts) if (keep.test(s)) shifts.add(classesOrder(s));
        return m("lineId", l.id, "lineName", l.name, "description", l.first().name + "—" + l.last().name, "ticketPrice", Data.price(l),
                "industType", l.company.isEmpty() ? null : l.company, "mileage", l.mileage, "shape", shape.toString(),
                "lineStandinfos", stands, "classesOrders", shifts);
    }

    private static Map<String, Object> standinfo(Line l, int i) {
        Station st = l.stops.get(i);
        return m("sguid", st.id, "sname", st.name, "slat", st.lat, "slon", st.lon, "sdirect", "往" + l.last().name, "slno", i + 1,
                "sroad", st.road, "scanton", "", "isShuttled", "0", "remark", "");
    }

    /** A shift with the bus of its next running day. */
    private Map<String, Object> classesOrder(Shift s) {
        LocalDate day = LocalDate.now();
        for (int i = 0; i < 7 && !s.line.runsOn(day); i++) day = day.plusDays(1);
        return m("id", s.id, "lineId", s.line.id, "departureTime", s.time, "busSchedules", List.of(schedule(s, day.toString())));
    }

    private Map<String, Object> schedule(Shift s, String date) {
        return m("classId", s.id, "classDate", date, "busPlate", s.plate, "busType", "0", "driverNo", s.driver, "isScheduled", "1",
                "maxLoad", s.maxLoad, "realLoad", load(s, date), "realDepartTime", s.time, "notscheduleReason", "", "refundable", "0");
    }

    private Map<String, Object> vo(Res x) {
        Order o = x.order;
        return m("reserveId", x.id, "orderId", o.id, "shiftId", o.shift.id, "userId", o.userId, "lineName", o.shift.line.name,
                "lineId", o.shift.line.id, "shiftTime", o.shift.time, "boardStation", o.board.id, "boardStationName", o.board.name,
                "offStation", o.off.id, "offStationName", o.off.name, "reservationStatus", phase(x),
                "refundable", phase(x).equals("0") ? "0" : "1", "busSchedule", schedule(o.shift, x.date), "departDate", x.date,
                "refundStatus", "已排班", "refundApplyVO", null);
    }

    private static Map<String, Object> resBean(Res x) {
        return m("id", x.id, "orderId", x.order.id, "reserveDepartDate", x.date, "shiftId", x.order.shift.id, "status", x.status);
    }

    private Res res(String id) {
        return Data.need(reservations.get(id), "预约不存在");
    }

    private Shift shift(String id) {
        return Data.need(d.shifts.get(id), "班次不存在");
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }
}
