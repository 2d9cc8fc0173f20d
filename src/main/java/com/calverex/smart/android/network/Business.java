/*
 * Sends one cloud API call as a JSON POST and hands the outcome to a listener. asyncRequest starts
 * a thread that serializes the whole ThingApiParams with Gson, posts it to the URL in the system
 * property at that moment and parses the reply as one JSON object. If success is true, result is
 * mapped to the caller's class; otherwise errorCode and errorMsg go to onFailure. Errors while
 * connecting, writing or parsing become NETWORK_ERROR with the exception text.
 */
package com.calverex.smart.android.network;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Base of the cloud request wrappers. Requests go to the URL that the system property
 * {@value #API_URL_PROPERTY} gives.
 */
public class Business {
    public static final String API_URL_PROPERTY = "calverex.api.url";
    private static final Gson GSON = new Gson();

    public interface ResultListener<T> {
        void onSuccess(T result);

        void onFailure(String errorCode, String errorMsg);
    }

    /**
     * Returns at once; the reply's result, parsed into resultClass, or its error reaches listener
     * from another thread.
     */
    public <T> void asyncRequest(ThingApiParams params, Class<T> resultClass, ResultListener<T> listener) {
        // Callbacks therefore run on this new thread, never on the caller's.
        new Thread(() -> request(params, resultClass, listener)).start();
    }

    private static <T> void request(ThingApiParams params, Class<T> resultClass, ResultListener<T> listener) {
        JsonObject reply;
        try {
            HttpURLConnection connection =
                    (HttpURLConnection) new URL(System.getProperty(API_URL_PROPERTY)).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                // Gson writes the runtime class's fields and by default leaves null ones out, so a
                // gid that was never set is absent from the body.
                out.write(GSON.toJson(params).getBytes(StandardCharsets.UTF_8));
            }
            try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                reply = GSON.fromJson(in, JsonObject.class);
            }
        } catch (IOException | RuntimeException e) {
            listener.onFailure("NETWORK_ERROR", e.toString());
            return;
        }
        if (reply.get("success").getAsBoolean()) {
            listener.onSuccess(GSON.fromJson(reply.get("result"), resultClass));
        } else {
            listener.onFailure(reply.get("errorCode").getAsString(), reply.get("errorMsg").getAsString());
        }
    }
}
