// Stand-in for the cloud API server, which is not rebuilt here: a plain HTTP server on localhost
// that answers the default mesh and multi-control APIs from what it was sent, kept in memory.
package com.calverex.smart.cloud;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

public class CloudApiServer {
    private static final Gson GSON = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<Long, JsonObject> meshes = new HashMap<>();
    /** gid to multi-control group id to the device ids in that group. */
    private final Map<Long, Map<Long, Set<String>>> groups = new HashMap<>();
    private final HttpServer server;

    /**
     * Starts on localhost at port; 0 takes any free port.
     */
    public CloudApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        JsonObject reply = new JsonObject();
        try (Reader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            reply.add("result", answer(GSON.fromJson(in, JsonObject.class)));
            reply.addProperty("success", true);
        } catch (Failure failure) {
            reply.addProperty("success", false);
            reply.addProperty("errorCode", failure.code);
            reply.addProperty("errorMsg", failure.getMessage());
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement answer(JsonObject request) throws Failure {
        String api = value(request, "apiName").getAsString();
        JsonObject post = request.has("postData") ? request.getAsJsonObject("postData") : new JsonObject();
        switch (api) {
            case "thing.m.cl.project.default.mesh.create":
                return meshes.computeIfAbsent(value(request, "gid").getAsLong(), gid -> newMesh());
            case "thing.m.linkage.mc.group.change": {
                Map<Long, Set<String>> byMcId = groups.computeIfAbsent(value(request, "gid").getAsLong(),
                        gid -> new TreeMap<>());
                List<String> devIds = Arrays.asList(value(post, "devIds").getAsString().split(","));
                long fromMcId = value(post, "fromMcId").getAsLong();
                long toMcId = value(post, "toMcId").getAsLong();
                byMcId.getOrDefault(fromMcId, new LinkedHashSet<>()).removeAll(devIds);
                byMcId.computeIfAbsent(toMcId, mcId -> new LinkedHashSet<>()).addAll(devIds);
                return new JsonPrimitive(true);
            }
            case "thing.m.linkage.multi.control.list": {
                Map<Long, Set<String>> byMcId = groups.getOrDefault(value(request, "gid").getAsLong(),
                        Collections.emptyMap());
                String devId = value(post, "devId").getAsString();
                JsonArray mcGroups = new JsonArray();
                byMcId.forEach((mcId, devIds) -> {
                    if (devIds.contains(devId)) {
                        JsonObject group = new JsonObject();
                        group.addProperty("mcId", mcId);
                        group.add("devIds", GSON.toJsonTree(devIds));
                        mcGroups.add(group);
                    }
                });
                JsonObject result = new JsonObject();
                result.add("mcGroups", mcGroups);
                return result;
            }
            default:
                throw new Failure("API_NOT_FOUND", "no such API: " + api);
        }
    }

    private JsonObject newMesh() {
        JsonObject mesh = new JsonObject();
        mesh.addProperty("meshId", UUID.randomUUID().toString());
        mesh.addProperty("netKey", randomKey());
        mesh.addProperty("appKey", randomKey());
        return mesh;
    }

    private String randomKey() {
        byte[] key = new byte[16];
        random.nextBytes(key);
        StringBuilder hex = new StringBuilder();
        for (byte b : key) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static JsonElement value(JsonObject object, String name) throws Failure {
        JsonElement value = object.get(name);
        if (value == null || value.isJsonNull()) {
            throw new Failure("PARAM_MISSING", name + " is missing");
        }
        return value;
    }

    private static class Failure extends Exception {
        final String code;

        Failure(String code, String message) {
            super(message);
            this.code = code;
        }
    }
}
