// Stands in for the app's backend: answers the app's requests from the data file, changing it in memory as they say.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackendServer {
    private final HttpServer server;
    private final JSONObject settings;
    private final JSONArray users;
    private final JSONArray posts;

    /** Loads the file that -Dbackend.data names (stubs/backend/data.json by default) and serves it on 127.0.0.1:port (0: any free port). */
    public BackendServer(int port) throws IOException, JSONException {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(
                System.getProperty("backend.data", "stubs/backend/data.json"))), StandardCharsets.UTF_8));
        settings = data.getJSONObject("settings");
        users = data.getJSONArray("users");
        posts = data.getJSONArray("posts");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String answer;
        try {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] parts = pair.split("=", 2);
                form.put(URLDecoder.decode(parts[0], "UTF-8"), parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
            }
            answer = answer(exchange.getRequestURI().getPath().substring(1), form);
        } catch (Refusal refusal) {
            status = refusal.status;
            answer = refusal.getMessage();
        } catch (JSONException e) {
            status = 500;
            answer = e.toString();
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String answer(String endpoint, Map<String, String> form) throws JSONException, Refusal {
        String userId = form.getOrDefault("user_id", "");
        switch (endpoint) {
            case "settings":
                return new JSONArray().put(settings).toString();
            case "login":
                for (int i = 0; i < users.length(); i++) {
                    JSONObject user = users.getJSONObject(i);
                    if (user.getString("user_email").equals(form.get("email")) && user.getString("user_password").equals(form.get("password"))) {
                        return new JSONArray().put(withoutPassword(user)).toString();
                    }
                }
                throw new Refusal(401, "WrongEmailOrPassword");
            case "register":
                String email = form.getOrDefault("email", "");
                if (email.isEmpty() || form.getOrDefault("name", "").isEmpty() || form.getOrDefault("password", "").isEmpty()) {
                    throw new Refusal(400, "FormValidationError");
                }
                int next = 1;
                for (int i = 0; i < users.length(); i++) {
                    if (users.getJSONObject(i).getString("user_email").equals(email)) {
                        throw new Refusal(409, "EmailAlreadyRegistered");
                    }
                    next = Math.max(next, users.getJSONObject(i).getInt("user_id") + 1);
                }
                users.put(new JSONObject().put("user_id", String.valueOf(next)).put("user_name", form.get("name"))
                        .put("user_email", email).put("user_password", form.get("password")).put("user_coin", "0")
                        .put("user_hide_banner_ad", "0").put("user_hide_interstitial_ad", "0").put("user_role_id", "2").put("user_image", ""));
                return "Registered";
            case "user":
                return new JSONArray().put(withoutPassword(user(userId))).toString();
            case "delete_account":
                if (userId.isEmpty()) {
                    return "FormValidationError";
                }
                for (int i = 0; i < users.length(); i++) {
                    if (users.getJSONObject(i).getString("user_id").equals(userId)) {
                        if (users.getJSONObject(i).getString("user_role_id").equals("1")) {
                            return "YouCanNotDeleteSuperAdmin";
                        }
                        users.remove(i);
                        return "Deleted";
                    }
                }
                return "Failed";
            case "upload_photo":
                JSONObject owner = user(userId);
                if (form.getOrDefault("image", "").isEmpty()) {
                    throw new Refusal(400, "NoImage");
                }
                owner.put("user_image", form.get("image"));
                return "Uploaded";
            case "comments":
                return post(form.get("post_id")).getJSONArray("comments").toString();
            case "view":
                JSONObject post = post(form.get("post_id"));
                post.put("post_views", String.valueOf(post.getInt("post_views") + 1));
                return "Views: " + post.getString("post_views");
            case "reward":
                JSONObject rewarded = user(userId);
                rewarded.put("user_coin", String.valueOf(rewarded.getInt("user_coin") + settings.getInt("reward_coin_rewarded_ad")));
                return rewarded.getString("user_coin");
            default:
                throw new Refusal(404, "NoSuchEndpoint");
        }
    }

    private JSONObject user(String userId) throws JSONException, Refusal {
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).getString("user_id").equals(userId)) {
                return users.getJSONObject(i);
            }
        }
        throw new Refusal(404, "UserNotFound");
    }

    private JSONObject post(String postId) throws JSONException, Refusal {
        for (int i = 0; i < posts.length(); i++) {
            if (posts.getJSONObject(i).getString("post_id").equals(postId)) {
                return posts.getJSONObject(i);
            }
        }
        throw new Refusal(404, "PostNotFound");
    }

    private static JSONObject withoutPassword(JSONObject user) throws JSONException {
        JSONObject copy = new JSONObject(user.toString());
        copy.remove("user_password");
        return copy;
    }

    /** A request that the data refuses: its HTTP status and the answer's text. */
    private static class Refusal extends Exception {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
