/*
 * Stand-in for the app's backend: the HTTP API (login, QR login, clocks, rooms, app update, log
 * upload token and the log store's form upload), the socket.io push service, and an /admin/
 * interface that does what the shop's other systems do (QR scan/confirm/refuse, technician and
 * room changes, pushing any tag).
 * Start: java -jar target/stub-server.jar [--port 8765] [--socket-port 8766] [--data file.json]
 *        [--qr-ttl 120] [--store dir]
 */
package stubserver;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.corundumstudio.socketio.BroadcastOperations;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    private static final String HOST = "127.0.0.1";
    private static final String UPDATE_FILE = "/message/device/update/file/";
    /** Tags the app joins to the shop prefix with "|"; all others use ":". */
    private static final Set<String> PIPE_TAGS = Set.of("roomPage", "clockPage", "startWork", "addAppointment",
            "cancelAppointment", "bigscreen:startWork", "bigscreen:finishWork", "bigscreen:cancelWork",
            "bigscreen:extraWork");

    private static Shop shop;
    private static SocketIOServer io;
    private static Path store;
    private static int port = 8765;

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        int socketPort = -1;
        long qrTtl = 120;
        String dataFile = null;
        store = Path.of(System.getProperty("java.io.tmpdir"), "screen-stub-store");
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--port": port = Integer.parseInt(args[i + 1]); break;
                case "--socket-port": socketPort = Integer.parseInt(args[i + 1]); break;
                case "--data": dataFile = args[i + 1]; break;
                case "--qr-ttl": qrTtl = Long.parseLong(args[i + 1]); break;
                case "--store": store = Path.of(args[i + 1]); break;
                default: throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        socketPort = socketPort < 0 ? port + 1 : socketPort;
        shop = new Shop(dataFile == null ? new String(StubServer.class.getResourceAsStream("/demo-shop.json")
                .readAllBytes(), UTF_8) : Files.readString(Path.of(dataFile)), qrTtl * 1000);

        Configuration config = new Configuration();
        config.setHostname(HOST);
        config.setPort(socketPort);
        config.setContext("/socket.io");
        config.getSocketConfig().setReuseAddress(true);
        io = new SocketIOServer(config);
        // The app emits {"subscribes":[tags]} (it arrives as a JSON string) and waits for an ack.
        io.addEventListener("subscribe", Object.class, (client, payload, ack) -> {
            String text = payload instanceof String ? (String) payload : JSON.toJSONString(payload);
            List<String> tags = JSON.parseObject(text).getJSONArray("subscribes").toJavaList(String.class);
            tags.forEach(client::joinRoom);
            if (ack.isAckRequested()) {
                ack.sendAckData(JSON.toJSONString(Map.of("code", 200, "subscribes", tags)));
            }
        });
        io.start();

        HttpServer http = HttpServer.create(new InetSocketAddress(HOST, port), 0);
        http.createContext("/", StubServer::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            http.stop(0);
            io.stop();
        }));
        System.out.println("stub server ready: http://" + HOST + ":" + port + " socket.io http://" + HOST + ":"
                + socketPort + "/socket.io store " + store);
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? HOST + ":" + port : host);
            if (path.startsWith("/qrcode/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", qrPng(path.substring(8, path.length() - 4)));
            } else if (path.startsWith(UPDATE_FILE)) {
                JSONObject v = shop.versionByFile(path.substring(UPDATE_FILE.length()));
                if (v == null) {
                    throw new Shop.Fail(404, "no such file", 404);
                }
                // the installer file: the version's record, padded to the version's size
                byte[] head = v.toJSONString().getBytes(UTF_8);
                sendPaced(ex, "application/vnd.android.package-archive",
                        Arrays.copyOf(head, Math.max(head.length, v.getIntValue("size"))));
            } else if (path.equals("/upload")) {
                upload(ex, body);
            } else if (path.startsWith("/admin/")) {
                reply(ex, admin(path.substring(7), q, new String(body, UTF_8)));
            } else {
                reply(ex, api(path, q, body, ex.getRequestHeaders().getFirst("access_token"), base));
            }
        } catch (Shop.Fail f) {
            send(ex, f.http, "application/json;charset=UTF-8", envelope(f.code, f.getMessage(), null));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=UTF-8", envelope(500, String.valueOf(e), null));
        }
    }

    private static Object api(String path, Map<String, String> q, byte[] body, String token, String base) {
        JSONObject req = body.length == 0 ? new JSONObject() : JSON.parseObject(new String(body, UTF_8));
        req = req == null ? new JSONObject() : req;
        switch (path) {
            case "/lavipeditum/login/generateQRCode":
                return shop.newQr(base);
            case "/lavipeditum/login/checkQRCode":
                return shop.checkQr(req.getString("id"));
            case "/lavipeditum/login/deviceLogin":
                return shop.deviceLogin(req);
            default:
        }
        if (!shop.knownToken(token)) {
            throw new Shop.Fail(403, "登录已失效，请重新登录");
        }
        switch (path) {
            case "/lavipeditum/setting/getClockEmpListByRCode":
                return shop.clockEmpList();
            case "/lavipeditum/setting/getRoomTypeList":
                return shop.roomTypeList();
            case "/lavipeditum/billing/getOrderRoomList":
                return shop.orderRoomList();
            case "/message/device/update/get":
                return shop.updateVersion(q.get("product"), q.get("channel"), base);
            case "/message/image/uploadtoken":
                return shop.uploadToken(q.get("product"), q.get("source"), q.get("saveKey"));
            default:
                throw new Shop.Fail(404, "no such endpoint " + path, 404);
        }
    }

    private static Object admin(String action, Map<String, String> q, String body) {
        switch (action) {
            case "qr/scan":
            case "qr/confirm":
            case "qr/refuse":
                return shop.adminQr(action.substring(3), q.get("id"), q.get("account"));
            case "qr/ttl":
                shop.qrTtlMs = Long.parseLong(q.get("seconds")) * 1000;
                return Map.of("seconds", shop.qrTtlMs / 1000);
            case "emp": {
                List<JSONObject> emps = shop.changeEmp(q);
                Map<String, Object> clockMap = Map.of("clockList", shop.clocks());
                int clients = emit("clockPage", Map.of("c_code", shop.shop.get("c_code"),
                        "shop_id", shop.shop.get("shop_id"), "clockMap", clockMap));
                return Map.of("emps", emps, "clients", clients);
            }
            case "room": {
                JSONObject room = shop.changeRoom(q);
                int clients = emit("realtime:room", Map.of("list", List.of(room)));
                emit("incleanRoom", Map.of("list", shop.rooms("yellow")));
                return Map.of("room", room, "clients", clients);
            }
            case "emit": {
                String data = q.containsKey("data") ? q.get("data") : body;
                Object parsed;
                try {
                    parsed = JSON.parse(data);
                } catch (RuntimeException e) {
                    parsed = null;
                }
                if (q.get("tag") == null || !(parsed instanceof JSONObject)) {
                    throw new Shop.Fail(400, "tag and a JSON object data are needed");
                }
                return Map.of("tag", tag(q.get("tag")), "clients", emit(q.get("tag"), data));
            }
            case "version": {
                JSONObject v = shop.version(q.getOrDefault("product", "footBathScreen"), q.getOrDefault("channel", "v2"));
                if (q.containsKey("verCode")) {
                    v.put("verCode", String.valueOf(Integer.parseInt(q.get("verCode"))));
                }
                if (q.containsKey("desc")) {
                    v.put("desc", q.get("desc"));
                }
                return v;
            }
            case "revoke":
                shop.tokens.clear();
                return Map.of("revoked", true);
            default:
                throw new Shop.Fail(404, "unknown admin call " + action, 404);
        }
    }

    /** The full tag of the demo shop for a short name, e.g. warn -> C001|SHOP001:warn. */
    private static String tag(String name) {
        String prefix = shop.shop.getString("c_code") + "|" + shop.shop.getString("shop_id");
        return name.startsWith(prefix) ? name : prefix + (PIPE_TAGS.contains(name) ? "|" : ":") + name;
    }

    /** Sends listener(tag, data JSON string) to every subscriber of the tag; returns their count. */
    private static int emit(String name, Object payload) {
        String tag = tag(name);
        String data = payload instanceof String ? (String) payload : JSON.toJSONString(payload);
        BroadcastOperations subscribers = io.getRoomOperations(tag);
        subscribers.sendEvent("listener", tag, data);
        return subscribers.getClients().size();
    }

    /** The log store's form upload: fields token, key and file; the file lands under the store. */
    private static void upload(HttpExchange ex, byte[] body) throws IOException {
        Map<String, byte[]> parts = multipart(ex.getRequestHeaders().getFirst("Content-Type"), body);
        String token = parts.containsKey("token") ? new String(parts.get("token"), UTF_8) : null;
        String allowed = shop.uploadKey(token);
        String key = parts.containsKey("key") ? new String(parts.get("key"), UTF_8) : allowed;
        String error = allowed == null ? "bad token" : !allowed.equals(key) ? "key does not match the token"
                : parts.get("file") == null ? "no file" : null;
        Path target = store.resolve(key == null ? "" : key.replaceFirst("^/+", "")).normalize();
        if (error == null && !target.startsWith(store)) {
            error = "bad key";
        }
        if (error != null) {
            send(ex, allowed == null ? 401 : 400, "application/json", JSON.toJSONBytes(Map.of("error", error)));
            return;
        }
        Files.createDirectories(target.getParent());
        Files.write(target, parts.get("file"));
        send(ex, 200, "application/json", JSON.toJSONBytes(Map.of("key", key, "fsize", parts.get("file").length)));
    }

    private static Map<String, byte[]> multipart(String type, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        String boundary = "--" + type.substring(at + 9).split(";")[0].replace("\"", "").trim();
        Pattern name = Pattern.compile("\\bname=\"([^\"]*)\"");
        // ISO-8859-1 maps each byte to one char, so the file's bytes come back unchanged.
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher m = name.matcher(head < 0 ? "" : part.substring(0, head));
            if (m.find()) {
                String content = part.substring(head + 4);
                content = content.endsWith("\r\n") ? content.substring(0, content.length() - 2) : content;
                parts.put(m.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        return parts;
    }

    /** A black and white square pattern drawn from the id, with the three corner marks of a QR code. */
    private static byte[] qrPng(String id) throws IOException {
        int n = 25, scale = 8, margin = 4;
        BufferedImage img = new BufferedImage((n + 2 * margin) * scale, (n + 2 * margin) * scale,
                BufferedImage.TYPE_BYTE_BINARY);
        Random random = new Random(id.hashCode());
        for (int y = -margin; y < n + margin; y++) {
            for (int x = -margin; x < n + margin; x++) {
                boolean dark = false;
                if (x >= 0 && y >= 0 && x < n && y < n) {
                    int fx = x < 8 ? x : x >= n - 8 ? x - (n - 7) : -9;
                    int fy = y < 8 ? y : y >= n - 8 ? y - (n - 7) : -9;
                    boolean corner = fx > -9 && fy > -9 && !(x >= n - 8 && y >= n - 8);
                    int ring = Math.max(Math.abs(fx - 3), Math.abs(fy - 3));
                    dark = corner ? ring <= 3 && ring != 2 : random.nextBoolean();
                }
                int rgb = dark ? 0x000000 : 0xFFFFFF;
                for (int i = 0; i < scale * scale; i++) {
                    img.setRGB((x + margin) * scale + i % scale, (y + margin) * scale + i / scale, rgb);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                q.put(URLDecoder.decode(k, UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
        }
        return q;
    }

    private static byte[] envelope(int code, String msg, Object result) {
        JSONObject env = new JSONObject(true);
        env.put("code", code);
        env.put("msg", msg);
        env.put("result", result);
        return env.toJSONString().getBytes(UTF_8);
    }

    private static void reply(HttpExchange ex, Object result) throws IOException {
        send(ex, 200, "application/json;charset=UTF-8", envelope(200, "success", result));
    }

    /** Sends a file at the pace of a real link (about 1.6 MB/s: 32 KB every 20 ms), so its download takes time. */
    private static void sendPaced(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            for (int at = 0; at < bytes.length; at += 32768) {
                os.write(bytes, at, Math.min(32768, bytes.length - at));
                os.flush();
                Thread.sleep(20);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
