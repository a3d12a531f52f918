// Stands in for the app's server (which cannot be had here): answers the paths the app calls, on loopback, from eis-data.json.
package net.selsavan.eisdigital.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class EisServer {
    private final HttpServer http;
    private final JsonObject data;

    private EisServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.data = data;
    }

    public static EisServer start() throws IOException {
        return start("stubs/server/eis-data.json");
    }

    public static EisServer start(String dataFile) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(Path.of(dataFile))).getAsJsonObject();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        EisServer server = new EisServer(http, data);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            JsonObject user = auth == null || !auth.startsWith("Bearer ") ? null
                    : find("users", "token", auth.substring(7).trim());
            if (user == null) {
                send(ex, 401, "text/plain; charset=UTF-8", "Unauthorized: missing or unknown token");
                return;
            }
            JsonElement answer;
            try {
                answer = answer(ex.getRequestURI().getPath(), params(ex), user);
            } catch (RuntimeException e) {
                send(ex, 400, "text/plain; charset=UTF-8", "Bad request: " + e.getMessage());
                return;
            }
            if (answer == null) {
                send(ex, 404, "text/plain; charset=UTF-8", "Not found: " + ex.getRequestURI().getPath());
            } else {
                send(ex, 200, "application/json; charset=UTF-8", answer.toString());
            }
        }
    }

    private JsonElement answer(String path, Map<String, String> q, JsonObject user) {
        String inst = str(user, "instId");
        return switch (path) {
            case "/rest/student/lmsCommentList" -> comments("comments", inst, q);
            case "/open_lms/lmsCommentList" -> comments("openComments", null, q);
            case "/rest/admin/getBranchSwitchContext" -> {
                JsonObject o = new JsonObject();
                o.add("empBranches", user.has("branches") ? user.get("branches") : new JsonArray());
                yield o;
            }
            case "/rest/master/instFormConfigProps" ->
                    rows("settings", where("instId", inst), "formName", "propName", "propValue");
            case "/rest/master/permissions" -> rows("permissions",
                    where("userId", q.getOrDefault("userId", str(user, "userId")), "instId", q.getOrDefault("instId", inst)),
                    "actionName", "menuName", "subMenuName");
            case "/rest/chat/roomsTitle" -> rows("rooms", where("instId", inst), "roomId", "title");
            case "/rest/lms/videoLibraryUrl" -> {
                JsonArray urls = rows("videoLibraries", where("instId", inst), "url");
                if (!urls.isEmpty()) yield urls.get(0);
                JsonObject o = new JsonObject();
                o.add("url", JsonNull.INSTANCE);
                yield o;
            }
            case "/rest/student/batches" -> rows("batches", where("instId", inst), "batchId", "name");
            default -> null;
        };
    }

    private JsonArray comments(String name, String inst, Map<String, String> q) {
        JsonArray all = rows(name, where("instId", inst, "lectureId", q.get("lectureId"), "videoId", q.get("videoId")),
                "userName", "doeStr", "comment", "rating");
        int start = Math.max(0, Integer.parseInt(q.getOrDefault("start", "0")));
        int count = q.containsKey("noOfRecord") ? Integer.parseInt(q.get("noOfRecord")) : Integer.MAX_VALUE;
        JsonArray page = new JsonArray();
        for (int i = start; i < all.size() && page.size() < count; i++) {
            page.add(all.get(i));
        }
        return page;
    }

    /** The rows of data array {@code name} matching every non-null condition, cut down to {@code fields}. */
    private JsonArray rows(String name, Map<String, String> conditions, String... fields) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(name)) {
            JsonObject row = e.getAsJsonObject();
            if (conditions.entrySet().stream()
                    .allMatch(c -> c.getValue() == null || c.getValue().equals(str(row, c.getKey())))) {
                JsonObject o = new JsonObject();
                for (String f : fields) {
                    o.add(f, row.has(f) ? row.get(f) : JsonNull.INSTANCE);
                }
                out.add(o);
            }
        }
        return out;
    }

    private JsonObject find(String name, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(name)) {
            if (value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    private static Map<String, String> where(String... keyValues) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            m.put(keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The URL query and a form-encoded body, merged; empty values count as absent. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> m = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String part : (Objects.toString(ex.getRequestURI().getRawQuery(), "") + "&" + body).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0 && eq < part.length() - 1) {
                m.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return m;
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
