package net;

import android.os.Handler;
import android.os.Looper;

import config.ApiConfig;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;

/** Sends requests to the backend off the main thread and hands their answers back on it. */
public class Request {

    /**
     * Posts the form of name, value pairs to baseUrl + endpoint. An answer that starts with '['
     * reaches listener as a JSONArray, any other as a String; a refusal (HTTP status 400 and up)
     * or a failure reaches errorListener. A null listener skips that outcome.
     */
    public static void send(String endpoint, ResponseListener listener, ErrorListener errorListener, String... params) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Object answer;
            try {
                StringBuilder form = new StringBuilder();
                for (int i = 0; i < params.length; i += 2) {
                    form.append(i == 0 ? "" : "&").append(URLEncoder.encode(params[i], "UTF-8"))
                            .append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(ApiConfig.baseUrl + endpoint).openConnection();
                connection.setDoOutput(true);
                connection.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
                int status = connection.getResponseCode();
                InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                answer = status >= 400 ? new RequestError(body) : body.startsWith("[") ? new JSONArray(body) : body;
            } catch (IOException | JSONException e) {
                answer = new RequestError(e.toString());
            }
            Object result = answer;
            main.post(() -> {
                if (result instanceof RequestError) {
                    if (errorListener != null) {
                        errorListener.onError((RequestError) result);
                    }
                } else if (listener != null) {
                    listener.onResponse(result);
                }
            });
        }).start();
    }
}
