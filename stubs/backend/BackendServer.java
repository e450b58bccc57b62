// Stand-in for the app's backend (the wallpaper API under /api/app/ and the carrier billing
// getThird.do under /billing/), a small working server on com.sun.net.httpserver. It is seeded
// from seed.json beside this file, keeps its users, likes and operations in memory, answers in
// the app's envelope {code: 100, message, content} and serves the placeholder media that the
// seed's URLs name (made by PlaceholderMedia). Start: BackendServer [port] (default 2009).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class BackendServer {
    public static final int SUCCESS = 100;
    public static final int FAILURE = 101;
    public static final int NOT_SIGNED_IN = 401;

    /** The list field of a page of each resources type: 0 video, 1 image, 2 ringtone, 3 avatar. */
    private static final String[] LIST_KEYS = {"videoList", "photoList", "musicList", "touxiangList"};

    private final HttpServer server;
    private final JsonObject seed;
    private final List<JsonObject> media = new ArrayList<>();
    private final List<JsonObject> music = new ArrayList<>();
    private final Map<String, JsonObject> usersByToken = new HashMap<>();
    private final Map<String, Set<String>> likesByUser = new HashMap<>();
    public final List<JsonObject> operations = new ArrayList<>();
    private final Map<String, String> orders = new HashMap<>();
    private int lastUserId = 1000;
    private final String base;

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 2009);
        System.out.println("Backend stand-in on " + backend.url());
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        return backend;
    }

    private BackendServer(int port) throws IOException {
        try (Reader reader = new InputStreamReader(BackendServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(reader).getAsJsonObject();
        }
        seed.getAsJsonArray("media").forEach(item -> media.add(item.getAsJsonObject()));
        seed.getAsJsonArray("music").forEach(item -> music.add(item.getAsJsonObject()));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/api/app/", this::api);
        server.createContext("/billing/getThird.do", this::billing);
        server.createContext("/media/", this::serveMedia);
    }

    /** The address the app's base-URL setting points at, e.g. http://127.0.0.1:2009. */
    public String url() {
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void api(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject body = text.isBlank() ? new JsonObject() : new JsonParser().parse(text).getAsJsonObject();
        JsonObject user = usersByToken.get(exchange.getRequestHeaders().getFirst("authorization"));
        String path = exchange.getRequestURI().getPath().substring("/api/app/".length());
        JsonObject reply;
        switch (path) {
            case "wx/login":
                reply = body.has("deviceId") ? success(loginInfo(visitorByDevice(body.get("deviceId").getAsString())))
                        : failure(FAILURE, "微信登录不可用");
                break;
            case "wx/testLogin":
                reply = accountLogin(string(body, "userName"), string(body, "password"));
                break;
            case "user/getInfo":
                String phone = query.getOrDefault("phoneNo", "");
                reply = phone.isEmpty() ? failure(FAILURE, "请输入手机号") : success(userInfo(userByPhone(phone)));
                break;
            case "user/deleteMyself":
                reply = deleteUser(user);
                break;
            case "user/subOrderId":
                orders.put(query.get("orderId"), query.get("phoneNo"));
                reply = success(null);
                break;
            case "user/addOperation":
                reply = addOperation(user, body);
                break;
            case "user/getOperationList":
                reply = likedList(user, body);
                break;
            case "play/getResourceTitle":
                JsonElement categories = seed.getAsJsonObject("categories").get(query.getOrDefault("resourcesType", ""));
                reply = success(categories == null ? new JsonArray() : urls(categories));
                break;
            case "play/getResources":
                reply = mediaPage(user, body, number(body, "resourcesType", 0), number(body, "categoryId", 0), null);
                break;
            case "touxiang/getTouxiangDetailList":
                reply = mediaPage(user, body, 3, number(body, "categoryId", 0), null);
                break;
            case "zhuanti/getZhuantiDetailList":
                reply = mediaPage(user, body, -1, 0, string(body, "name"));
                break;
            case "play/getMusic":
                reply = musicPage(user, body);
                break;
            case "play/searchResources":
                reply = search(user, string(body, "content"), number(body, "resourcesType", 0));
                break;
            case "zhuanti/getZhuantiList":
                reply = topicPage(body);
                break;
            case "zhuanti/getZhuantiSearchList":
                reply = hotTopics(number(body, "hotZhuantiReturnNums", 10));
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        send(exchange, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Carrier billing: "pay" opens an order and answers its id; "verify" answers that it is unpaid. */
    private synchronized void billing(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        JsonObject reply = new JsonObject();
        if ("pay".equals(query.get("action"))) {
            String orderId = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
            orders.put(orderId, query.get("phone"));
            reply.addProperty("orderid", orderId);
        } else {
            reply.addProperty("result", "1");
            reply.addProperty("msg", orders.containsKey(query.get("orderid")) ? "未支付" : "订单不存在");
        }
        send(exchange, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void serveMedia(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/media/".length());
        try {
            if (name.endsWith(".png")) {
                send(exchange, "image/png", PlaceholderMedia.png(name.substring(0, name.length() - 4)));
            } else if (name.endsWith(".wav")) {
                send(exchange, "audio/wav", PlaceholderMedia.wav(Integer.parseInt(name.substring(0, name.length() - 4))));
            } else if (name.endsWith(".mp4")) {
                send(exchange, "video/mp4", PlaceholderMedia.mp4(name.substring(0, name.length() - 4)));
            } else {
                throw new IllegalArgumentException(name);
            }
        } catch (IllegalArgumentException e) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        }
    }

    private JsonObject visitorByDevice(String deviceId) {
        for (JsonObject user : usersByToken.values()) {
            if (deviceId.equals(string(user, "deviceId"))) {
                return user;
            }
        }
        JsonObject user = newUser(null);
        user.addProperty("deviceId", deviceId);
        return user;
    }

    private JsonObject userByPhone(String phone) {
        for (JsonObject user : usersByToken.values()) {
            if (phone.equals(string(user, "phoneNo"))) {
                return user;
            }
        }
        return newUser(phone);
    }

    /** A new user: a visitor without a phone number, or a registered user with one; never a member. */
    private JsonObject newUser(String phone) {
        JsonObject user = seed.getAsJsonObject("newUser").deepCopy();
        user.addProperty("userId", String.valueOf(++lastUserId));
        user.addProperty("token", UUID.randomUUID().toString());
        if (phone != null) {
            user.addProperty("phoneNo", phone);
            user.addProperty("guestStatus", "1");
        }
        usersByToken.put(user.get("token").getAsString(), user);
        return user;
    }

    private JsonObject accountLogin(String userName, String password) {
        for (JsonElement account : seed.getAsJsonArray("accounts")) {
            JsonObject a = account.getAsJsonObject();
            if (string(a, "userName").equals(userName) && string(a, "password").equals(password)) {
                return success(loginInfo(userByPhone(string(a, "phoneNo"))));
            }
        }
        return failure(FAILURE, "账号或密码错误");
    }

    private JsonObject loginInfo(JsonObject user) {
        JsonObject info = new JsonObject();
        info.add("userId", user.get("userId"));
        info.add("authorization", user.get("token"));
        info.add("phoneNum", user.get("phoneNo"));
        return info;
    }

    private JsonObject userInfo(JsonObject user) {
        JsonObject info = urls(user).getAsJsonObject();
        info.remove("token");
        info.remove("deviceId");
        return info;
    }

    private JsonObject deleteUser(JsonObject user) {
        if (user == null) {
            return failure(NOT_SIGNED_IN, "请先登录");
        }
        usersByToken.remove(string(user, "token"));
        likesByUser.remove(string(user, "userId"));
        return success(null);
    }

    /** Records an operation; one that carries isLike sets whether the user likes the resource. */
    private JsonObject addOperation(JsonObject user, JsonObject body) {
        if (user == null) {
            return failure(NOT_SIGNED_IN, "请先登录");
        }
        String key = number(body, "resourcesType", 0) + ":" + string(body, "resourcesId");
        if (find(key) == null) {
            return failure(FAILURE, "资源不存在");
        }
        body.addProperty("userId", string(user, "userId"));
        operations.add(body);
        if (body.has("isLike")) {
            Set<String> likes = likes(user);
            likes.remove(key);
            if (body.get("isLike").getAsBoolean()) {
                likes.add(key);
            }
        }
        return success(null);
    }

    private JsonObject likedList(JsonObject user, JsonObject body) {
        int type = number(body, "resourcesType", 0);
        List<JsonObject> items = new ArrayList<>();
        if (user != null) {
            for (String key : likes(user)) {
                if (key.startsWith(type + ":")) {
                    items.add(0, find(key));
                }
            }
        }
        return success(page(user, items, body, LIST_KEYS[type]));
    }

    /** Media of one type (-1: any) and category (0: any), or all media tagged with a topic. */
    private JsonObject mediaPage(JsonObject user, JsonObject body, int type, int categoryId, String topic) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : media) {
            boolean tagged = topic == null || List.of(string(item, "remark").split("-")).contains(topic);
            if ((type < 0 || type == number(item, "resourceType", 0))
                    && (categoryId == 0 || categoryId == number(item, "categoryId", 0)) && tagged) {
                items.add(item);
            }
        }
        return success(page(user, items, body, topic != null ? "zhuantiList" : LIST_KEYS[type]));
    }

    private JsonObject musicPage(JsonObject user, JsonObject body) {
        int musicType = number(body, "musicType", 0);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : music) {
            if (musicType == 0 || musicType == number(item, "muType", 0)) {
                items.add(item);
            }
        }
        return success(page(user, items, body, "musicList"));
    }

    /** Media of one type whose title or tags hold the keyword; not paged. */
    private JsonObject search(JsonObject user, String keyword, int type) {
        JsonArray found = new JsonArray();
        for (JsonObject item : media) {
            String text = string(item, "title") + string(item, "remark");
            if (type == number(item, "resourceType", 0) && !keyword.isEmpty() && text.contains(keyword)) {
                found.add(view(user, item));
            }
        }
        return success(found);
    }

    private JsonObject topicPage(JsonObject body) {
        List<JsonObject> topics = new ArrayList<>();
        seed.getAsJsonArray("topics").forEach(topic -> topics.add(topic.getAsJsonObject()));
        return success(page(null, topics, body, "zhuantiList"));
    }

    private JsonObject hotTopics(int count) {
        JsonArray hot = new JsonArray();
        JsonArray featured = new JsonArray();
        for (JsonElement topic : seed.getAsJsonArray("topics")) {
            if (!topic.getAsJsonObject().get("hot").getAsBoolean()) {
                featured.add(urls(topic));
            } else if (hot.size() < count) {
                hot.add(urls(topic));
            }
        }
        JsonObject content = new JsonObject();
        content.add("hotZhuantiList", hot);
        content.add("jingxuanZhuantiList", featured);
        return success(content);
    }

    /** One page (page from 1, pageSize 10 unless given) of items, as the user sees them. */
    private JsonObject page(JsonObject user, List<JsonObject> items, JsonObject body, String listKey) {
        int page = Math.max(1, number(body, "page", 1));
        int pageSize = Math.max(1, number(body, "pageSize", 10));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(items.size(), page * pageSize); i++) {
            list.add(view(user, items.get(i)));
        }
        JsonObject content = new JsonObject();
        content.addProperty("page", page);
        content.addProperty("pageSize", pageSize);
        content.addProperty("total", items.size());
        content.addProperty("isLastPage", page * pageSize >= items.size());
        content.add(listKey, list);
        return content;
    }

    /** An item with full URLs, its like count and whether this user likes it. */
    private JsonObject view(JsonObject user, JsonObject item) {
        JsonObject view = urls(item).getAsJsonObject();
        if (!item.has("resourceType") && !item.has("muType")) {
            return view;
        }
        String type = item.has("muType") ? "2" : string(item, "resourceType");
        String key = type + ":" + string(item, "id");
        int likes = 0;
        for (Set<String> set : likesByUser.values()) {
            likes += set.contains(key) ? 1 : 0;
        }
        view.addProperty("isLike", user != null && likes(user).contains(key));
        if (!item.has("muType")) {
            view.addProperty("likeCount", String.valueOf(number(item, "likeCount", 0) + likes));
            view.addProperty("type", type);
            view.addProperty("mediaType", Integer.parseInt(type));
            view.addProperty("name", string(item, "title"));
        }
        return view;
    }

    private JsonObject find(String key) {
        for (JsonObject item : key.startsWith("2:") ? music : media) {
            String type = item.has("muType") ? "2" : string(item, "resourceType");
            if (key.equals(type + ":" + string(item, "id"))) {
                return item;
            }
        }
        return null;
    }

    private Set<String> likes(JsonObject user) {
        return likesByUser.computeIfAbsent(string(user, "userId"), id -> new LinkedHashSet<>());
    }

    /** A copy in which every relative URL (a string starting with "/") names this server. */
    private JsonElement urls(JsonElement element) {
        JsonElement copy = element.deepCopy();
        if (copy.isJsonArray()) {
            JsonArray array = new JsonArray();
            copy.getAsJsonArray().forEach(e -> array.add(urls(e)));
            return array;
        }
        if (copy.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : copy.getAsJsonObject().entrySet()) {
                JsonElement value = field.getValue();
                if (value.isJsonPrimitive() && value.getAsString().startsWith("/")) {
                    field.setValue(new JsonPrimitive(base + value.getAsString()));
                } else if (!value.isJsonPrimitive()) {
                    field.setValue(urls(value));
                }
            }
        }
        return copy;
    }

    private static JsonObject success(JsonElement content) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", SUCCESS);
        reply.addProperty("message", "success");
        if (content != null) {
            reply.add("content", content);
        }
        return reply;
    }

    private static JsonObject failure(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        return reply;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int number(JsonObject object, String key, int fallback) {
        String value = string(object, key);
        return value.isEmpty() ? fallback : Integer.parseInt(value);
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
