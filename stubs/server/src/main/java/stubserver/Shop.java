/*
 * Stand-in for the backend's shop data: one demo shop loaded from a JSON file (device accounts,
 * clocks with technicians, room types, rooms, app versions), QR login sessions and tokens. Every
 * answer of the stand-in server is computed here from that state and the request.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class Shop {

    /** A refused request: code and msg go into the envelope, http is the HTTP status. */
    static class Fail extends RuntimeException {
        final int code;
        final int http;

        Fail(int code, String msg) {
            this(code, msg, 200);
        }

        Fail(int code, String msg, int http) {
            super(msg);
            this.code = code;
            this.http = http;
        }
    }

    private static final String[] COUNTS = {"vacancy_num", "inservice_num", "nowork_num", "offduty_num",
            "extratime_num", "overtime_num", "award_num", "compensation_num", "normal_offduty_num",
            "release_offduty_num", "vacation_offduty_num", "buy_offduty_num", "appointment_num"};

    final JSONObject data;
    final JSONObject shop;
    volatile long qrTtlMs;
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> qrCodes = new ConcurrentHashMap<>();
    private final Map<String, String> uploadTokens = new ConcurrentHashMap<>();
    private String lastQr;
    private int callSeq;

    Shop(String json, long qrTtlMs) {
        data = JSON.parseObject(json, Feature.OrderedField);
        shop = data.getJSONObject("shop");
        this.qrTtlMs = qrTtlMs;
        for (JSONObject emp : emps()) {
            if ("inservice".equals(emp.getString("chime_normal_status"))) {
                startService(emp, System.currentTimeMillis() - 15 * 60000L, 60);
            }
        }
        for (JSONObject room : list(data, "rooms")) {
            room.putIfAbsent("room_cr_code", new JSONArray());
            for (JSONObject call : list(room, "room_cr_code")) {
                call.putIfAbsent("time", System.currentTimeMillis());
            }
        }
    }

    static List<JSONObject> list(JSONObject o, String key) {
        JSONArray a = o.getJSONArray(key);
        return a == null ? new ArrayList<>() : a.toJavaList(JSONObject.class);
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static JSONObject copy(Object o) {
        return JSON.parseObject(JSON.toJSONString(o), Feature.OrderedField);
    }

    private List<JSONObject> emps() {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject clock : list(data, "clocks")) {
            out.addAll(list(clock, "empList"));
        }
        return out;
    }

    // ---- login ----

    boolean knownToken(String token) {
        return token != null && tokens.containsKey(token);
    }

    private JSONObject device(String account) {
        for (JSONObject d : list(data, "devices")) {
            if (d.getString("account").equalsIgnoreCase(account)) {
                return d;
            }
        }
        return null;
    }

    /** LoginRes of a device: the shop's fields and a new device_token. */
    private JSONObject loginRes(JSONObject device) {
        JSONObject res = copy(shop);
        String token = newId();
        tokens.put(token, device.getString("account"));
        res.put("device_token", token);
        return res;
    }

    synchronized JSONObject deviceLogin(JSONObject req) {
        String account = req.getString("device_account");
        if (account == null || account.isEmpty()) {
            throw new Fail(1000, "设备账号不能为空");
        }
        JSONObject device = device(account);
        if (device == null) {
            throw new Fail(1001, "设备账号不存在");
        }
        if (!device.getString("password").equals(req.getString("device_password"))) {
            throw new Fail(1002, "设备密码错误");
        }
        return loginRes(device);
    }

    synchronized JSONObject newQr(String base) {
        String id = newId();
        JSONObject qr = new JSONObject(true);
        qr.put("id", id);
        qr.put("url", base + "/qrcode/" + id + ".png");
        qr.put("state", "new");
        qr.put("created", System.currentTimeMillis());
        qrCodes.put(id, qr);
        lastQr = id;
        return answer(qr);
    }

    private String state(JSONObject qr) {
        String state = qr.getString("state");
        boolean waiting = "new".equals(state) || "scaned".equals(state);
        if (waiting && System.currentTimeMillis() - qr.getLongValue("created") > qrTtlMs) {
            qr.put("state", "expired");
        }
        return qr.getString("state");
    }

    /** QrCodeRes {id, url, state, contentMap}. */
    private JSONObject answer(JSONObject qr) {
        state(qr);
        JSONObject res = copy(qr);
        res.remove("created");
        return res;
    }

    synchronized JSONObject checkQr(String id) {
        JSONObject qr = id == null ? null : qrCodes.get(id);
        return qr == null ? new JSONObject(Map.of("id", String.valueOf(id), "state", "invalid")) : answer(qr);
    }

    /** What the management app does with a shown QR code: scan, confirm or refuse. */
    synchronized JSONObject adminQr(String action, String id, String account) {
        JSONObject qr = qrCodes.get(id == null ? String.valueOf(lastQr) : id);
        if (qr == null) {
            throw new Fail(404, "没有这个二维码");
        }
        String state = state(qr);
        boolean waiting = "new".equals(state) || "scaned".equals(state);
        if (!waiting || ("scan".equals(action) && !"new".equals(state))) {
            throw new Fail(409, "二维码状态为 " + state + "，不能 " + action);
        }
        switch (action) {
            case "scan":
                qr.put("state", "scaned");
                break;
            case "confirm":
                JSONObject device = device(account == null ? list(data, "devices").get(0).getString("account") : account);
                if (device == null) {
                    throw new Fail(404, "设备账号不存在");
                }
                qr.put("state", "confirmed");
                qr.put("contentMap", loginRes(device));
                break;
            default:
                qr.put("state", "refused");
        }
        return answer(qr);
    }

    // ---- clocks ----

    private static void count(JSONObject target, List<JSONObject> emps) {
        for (String key : COUNTS) {
            target.put(key, 0);
        }
        Set<String> seen = new HashSet<>();
        for (JSONObject emp : emps) {
            if (!seen.add(emp.getString("emp_id"))) {
                continue;
            }
            String[] keys = {emp.getString("chime_normal_status") + "_num", emp.getString("chime_time_status") + "_num",
                    emp.getString("chime_location_status") + "_num", emp.getString("chime_offduty_status") + "_offduty_num",
                    emp.get("appointmentOrder") == null ? "" : "appointment_num"};
            for (String key : keys) {
                if (target.containsKey(key)) {
                    target.put(key, target.getIntValue(key) + 1);
                }
            }
        }
    }

    /** The clocks with their technicians, each technician carrying its clock's codes. */
    synchronized List<JSONObject> clocks() {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject clock : list(data, "clocks")) {
            JSONObject c = copy(clock);
            List<JSONObject> emps = list(c, "empList");
            for (JSONObject emp : emps) {
                for (String key : new String[]{"d_code", "d_name", "d_type_code", "d_type_name"}) {
                    emp.put(key, c.get(key));
                }
            }
            count(c, emps);
            out.add(c);
        }
        return out;
    }

    JSONObject clockEmpList() {
        List<JSONObject> clocks = clocks();
        JSONObject res = new JSONObject(true);
        res.put("c_code", shop.get("c_code"));
        res.put("shop_id", shop.get("shop_id"));
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject c : clocks) {
            all.addAll(list(c, "empList"));
        }
        count(res, all);
        res.put("list", clocks);
        return res;
    }

    private void startService(JSONObject emp, long start, int minutes) {
        emp.put("arrange_time", start);
        emp.put("technician_end_time", start + minutes * 60000L);
        String room = emp.getString("r_code");
        for (JSONObject r : list(data, "rooms")) {
            if (r.getString("r_code").equals(room)) {
                emp.put("r_name", r.getString("r_name"));
            }
        }
    }

    /** Changes a technician (by emp_id or e_code) in every clock it is on. */
    synchronized List<JSONObject> changeEmp(Map<String, String> q) {
        List<JSONObject> changed = new ArrayList<>();
        for (JSONObject emp : emps()) {
            if (!emp.getString("emp_id").equals(q.get("emp_id")) && !emp.getString("e_code").equals(q.get("e_code"))) {
                continue;
            }
            String status = q.get("status");
            if (status != null) {
                emp.put("chime_normal_status", status);
                emp.remove("arrange_time");
                emp.remove("technician_end_time");
                if ("inservice".equals(status)) {
                    emp.put("r_code", q.get("room"));
                    startService(emp, System.currentTimeMillis(), Integer.parseInt(q.getOrDefault("minutes", "60")));
                } else {
                    emp.remove("r_code");
                    emp.remove("r_name");
                }
            }
            String[][] fields = {{"time", "chime_time_status"}, {"location", "chime_location_status"},
                    {"offduty", "chime_offduty_status"}};
            for (String[] f : fields) {
                if (q.containsKey(f[0])) {
                    emp.put(f[1], q.get(f[0]).isEmpty() ? null : q.get(f[0]));
                }
            }
            changed.add(emp);
        }
        if (changed.isEmpty()) {
            throw new Fail(404, "没有这个技师");
        }
        return changed;
    }

    // ---- rooms ----

    synchronized JSONObject roomTypeList() {
        JSONObject res = new JSONObject(true);
        res.put("list", JSON.parseArray(data.getJSONArray("roomTypes").toJSONString()));
        return res;
    }

    private JSONObject roomOut(JSONObject room) {
        JSONObject r = copy(room);
        r.put("c_code", shop.get("c_code"));
        r.put("shop_id", shop.get("shop_id"));
        for (JSONObject t : list(data, "roomTypes")) {
            if (t.getString("rt_code").equals(r.getString("rt_code"))) {
                r.put("rt_name", t.getString("rt_name"));
            }
        }
        JSONArray features = r.getJSONArray("feature");
        r.put("featureList", features);
        r.put("feature", features == null ? null : features.toJSONString());
        return r;
    }

    /** The rooms as the app sees them: all, or those of one colour. */
    synchronized List<JSONObject> rooms(String colour) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject room : list(data, "rooms")) {
            if (colour == null || colour.equals(room.getString("room_color_status"))) {
                out.add(roomOut(room));
            }
        }
        return out;
    }

    JSONObject orderRoomList() {
        JSONObject res = new JSONObject(true);
        String[][] colours = {{"yellow", "inclean_num"}, {"red", "inuse_num"}, {"blue", "unpaid_num"},
                {"green", "vacancy_num"}};
        for (String[] c : colours) {
            res.put(c[1], rooms(c[0]).size());
        }
        res.put("list", rooms(null));
        return res;
    }

    /** Changes a room's colour, order state, guests or calls; returns it as the app sees it. */
    synchronized JSONObject changeRoom(Map<String, String> q) {
        for (JSONObject room : list(data, "rooms")) {
            if (!room.getString("r_code").equals(q.get("r_code"))) {
                continue;
            }
            String color = q.get("color");
            if (color != null) {
                room.put("room_color_status", color);
                room.put("room_status", "green".equals(color) ? "vacancy" : "yellow".equals(color) ? "inclean" : "inuse");
                if ("green".equals(color)) {
                    room.put("guest_num", 0);
                    room.remove("room_order_status");
                    room.put("room_cr_code", new JSONArray());
                }
            }
            if (q.containsKey("order")) {
                room.put("room_order_status", q.get("order").isEmpty() ? null : q.get("order"));
            }
            if (q.containsKey("guests")) {
                room.put("guest_num", Integer.parseInt(q.get("guests")));
            }
            String call = q.get("call");
            if (call != null) {
                if (call.isEmpty() || "none".equals(call)) {
                    room.put("room_cr_code", new JSONArray());
                } else {
                    JSONObject record = new JSONObject(true);
                    record.put("cr_code", "CR" + room.getString("r_code") + "-" + (++callSeq));
                    record.put("cr_type", Integer.parseInt(call));
                    record.put("time", System.currentTimeMillis());
                    room.getJSONArray("room_cr_code").add(0, record);
                }
            }
            return roomOut(room);
        }
        throw new Fail(404, "没有这个房间");
    }

    // ---- app version and log store ----

    synchronized JSONObject version(String product, String channel) {
        for (JSONObject v : list(data, "versions")) {
            if (v.getString("product").equals(product) && v.getString("channel").equals(channel)) {
                return v;
            }
        }
        throw new Fail(404, "没有 " + product + "/" + channel + " 的版本信息");
    }

    static String fileName(JSONObject v) {
        return v.getString("product") + "-" + v.getString("channel") + "-" + v.getString("verCode") + ".apk";
    }

    JSONObject updateVersion(String product, String channel, String base) {
        JSONObject v = version(product, channel);
        JSONObject res = new JSONObject(true);
        res.put("verCode", v.getString("verCode"));
        res.put("url", base + "/message/device/update/file/" + fileName(v));
        res.put("desc", v.getString("desc"));
        return res;
    }

    /** The version whose file has this name, or null. */
    synchronized JSONObject versionByFile(String name) {
        for (JSONObject v : list(data, "versions")) {
            if (fileName(v).equals(name)) {
                return v;
            }
        }
        return null;
    }

    String uploadToken(String product, String source, String saveKey) {
        if (product == null || source == null || saveKey == null || saveKey.isEmpty()) {
            throw new Fail(400, "product、source、saveKey 不能为空");
        }
        String token = "up-" + newId();
        uploadTokens.put(token, saveKey);
        return token;
    }

    /** The key an upload token allows, or null for an unknown token. */
    String uploadKey(String token) {
        return token == null ? null : uploadTokens.get(token);
    }
}
