/*
 * Replacement of the app's backend for running the app here (tests start it in-process, the README
 * starts it alone). Plain JDK HTTP server + Gson, in memory, on 127.0.0.1 only. It serves the API
 * as the app uses it (POST api/... with a JSON body, answers in the envelope
 * {code, message, data, timestamp, resTime, peoChangeMerchant}, HTTP 200 with the code in the body)
 * and an emulator of the object storage the STS answer points at (PUT/GET of objects).
 * Seed and demo data: /seed.json on the class path (stubs/server/resources); demo credentials there.
 */
package com.pelsanor.logistics.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    static final String BUCKET = "logistics-local";
    static final String PDF_PATH = "api/settlement/dailyBillPdfPreview";

    /** One API endpoint: returns the envelope's data (any Gson-serialisable value, or a Raw body). */
    interface Route {
        Object handle(Req r) throws Exception;
    }

    /** A failure answered as {code, message}: 401 = log in again, anything else is shown as a toast. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static ApiError fail(String message) {
        return new ApiError(400, message);
    }

    /** A non-JSON answer (the bill PDF). */
    static final class Raw {
        final String type, fileName;
        final byte[] body;

        Raw(String type, String fileName, byte[] body) {
            this.type = type;
            this.fileName = fileName;
            this.body = body;
        }
    }

    /** One API request: body, language (cn/us/bu) and the caller found from the access token. */
    static final class Req {
        final Store store;
        final JsonObject body;
        final String lang, token, host;

        Req(Store store, JsonObject body, String lang, String token, String host) {
            this.store = store;
            this.body = body;
            this.lang = lang;
            this.token = token;
            this.host = host;
        }

        Store.User userOrNull() {
            return token.isEmpty() ? null : store.userForToken(token);
        }

        Store.User user() {
            Store.User u = userOrNull();
            if (u == null) throw new ApiError(401, "Login has expired, please log in again");
            return u;
        }

        String s(String key) {
            return J.s(body, key);
        }

        /** A required value: a message naming the field when it is empty. */
        String need(String key, String label) {
            String v = s(key);
            if (v.isEmpty()) throw fail(label + " must not be empty");
            return v;
        }

        String name(String areaId) {
            return store.areaName(areaId, lang);
        }
    }

    private final Store store;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Route> routes = new HashMap<>();

    private BackendServer(Store store, int port) throws IOException {
        this.store = store;
        AuthApi.register(routes);
        ConfigApi.register(routes);
        PriceApi.register(routes);
        OrderApi.register(routes);
        TransferApi.register(routes);
        BillApi.register(routes);
        routes.put("api/aliyun/oss/getSts", this::sts);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(Store.load("/seed.json"), port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public Store store() {
        return store;
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                api(ex, path.substring(1));
            } else {
                objectStorage(ex, path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws Exception {
        byte[] in = ex.getRequestBody().readAllBytes();
        Route route = routes.get(path);
        if (route == null || !"POST".equals(ex.getRequestMethod())) {
            send(ex, 404, "text/plain", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject body = new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
            if (e.isJsonObject()) body = e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // an empty or non-JSON body counts as {}
        }
        String auth = header(ex, "Authorization");
        String token = auth.contains(" ") ? auth.substring(auth.indexOf(' ') + 1).trim() : auth;
        String lang = header(ex, "Accept-Language");
        lang = lang.startsWith("bu") ? "bu" : lang.startsWith("us") || lang.startsWith("en") ? "us" : "cn";
        Req r = new Req(store, body, lang, token, header(ex, "Host"));
        Object data;
        int code = 200;
        String message = "success";
        synchronized (store) {
            try {
                data = route.handle(r);
            } catch (ApiError e) {
                data = null;
                code = e.code;
                message = e.getMessage();
            }
        }
        if (data instanceof Raw) {
            Raw raw = (Raw) data;
            ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + raw.fileName + "\"");
            send(ex, 200, raw.type, raw.body);
        } else if (code != 200 && path.equals(PDF_PATH)) {
            send(ex, code == 401 ? 401 : 404, "text/plain", message.getBytes(StandardCharsets.UTF_8));
        } else {
            long now = System.currentTimeMillis();
            JsonObject env = J.o("code", code, "message", message, "data", data, "timestamp", now, "resTime", now,
                    "peoChangeMerchant", false);
            send(ex, 200, "application/json; charset=utf-8", J.GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String header(HttpExchange ex, String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v.trim();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    // ---- object storage: STS credentials naming this server, PUT and GET of objects

    private Object sts(Req r) {
        r.user();
        String host = r.host.isEmpty() ? "127.0.0.1:" + port() : r.host;
        return J.o("accessKeyId", "STS.local", "accessKeySecret", UUID.randomUUID().toString(),
                "securityToken", UUID.randomUUID().toString(), "endpoint", "http://" + host, "bucketName", BUCKET);
    }

    /**
     * Path style (/bucket/key) or host style (/key with Host bucket.host). A PUT answers the upload
     * callback the app asked for in x-oss-callback with the image id; signatures are not checked.
     */
    private void objectStorage(HttpExchange ex, String path) throws Exception {
        String key = URLDecoder.decode(path.substring(1), StandardCharsets.UTF_8);
        if (key.startsWith(BUCKET + "/")) key = key.substring(BUCKET.length() + 1);
        String method = ex.getRequestMethod();
        // Unlike OSS, which posts the x-oss-callback request to the app's callback server and
        // passes that server's reply back to the uploader, this stub never calls the callback URL.
        // It builds the reply itself from the new upload id, and sends an empty body when no
        // callback header is present.
        if ("PUT".equals(method)) {
            byte[] bytes = ex.getRequestBody().readAllBytes();
            String etag = hex(MessageDigest.getInstance("MD5").digest(bytes)).toUpperCase();
            String callback = header(ex, "x-oss-callback");
            JsonObject vars = decodeJson(header(ex, "x-oss-callback-var"));
            Store.Upload u = new Store.Upload();
            synchronized (store) {
                u.id = store.newId();
                u.userId = J.s(vars, "x:userId");
                u.bucket = BUCKET;
                u.objectKey = key;
                u.etag = etag;
                u.mimeType = header(ex, "Content-Type");
                u.endpoint = "http://" + header(ex, "Host");
                u.bytes = bytes;
                u.createdAt = System.currentTimeMillis();
                store.uploads.add(u);
            }
            ex.getResponseHeaders().set("ETag", "\"" + etag + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
            ex.getResponseHeaders().set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(bytes)));
            byte[] answer = callback.isEmpty() ? new byte[0]
                    : J.GSON.toJson(J.o("code", 200, "message", "success", "data", String.valueOf(u.id)))
                    .getBytes(StandardCharsets.UTF_8);
            send(ex, 200, "application/json", answer);
            return;
        }
        Store.Upload found = null;
        synchronized (store) {
            for (Store.Upload u : store.uploads) if (u.objectKey.equals(key)) found = u;
        }
        // Any method other than PUT, GET or HEAD, such as DELETE, gets 404 NoSuchKey here even for
        // a stored key, whereas OSS supports deleting objects.
        if (found == null || !("GET".equals(method) || "HEAD".equals(method))) {
            send(ex, 404, "application/xml", "<Error><Code>NoSuchKey</Code></Error>".getBytes(StandardCharsets.UTF_8));
        } else if ("HEAD".equals(method)) {
            ex.getResponseHeaders().set("Content-Type", "image/png");
            // HEAD always reports image/png with no length or ETag. OSS HeadObject instead returns
            // the object's stored Content-Type, Content-Length and ETag.
            ex.sendResponseHeaders(200, -1);
        } else {
            ex.getResponseHeaders().set("ETag", "\"" + found.etag + "\"");
            // The type is chosen only by the .png suffix, and the Content-Type saved at upload is
            // ignored. OSS returns the stored Content-Type. The whole object is always sent,
            // because any Range header is ignored, unlike OSS, which honours ranges.
            send(ex, 200, found.objectKey.endsWith(".png") ? "image/png" : "application/octet-stream", found.bytes);
        }
    }

    private static JsonObject decodeJson(String base64) {
        try {
            return JsonParser.parseString(new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    /** CRC-64/ECMA-182 as OSS reports it in x-oss-hash-crc64ecma. */
    static long crc64(byte[] data) {
        long crc = -1L;
        for (byte b : data) {
            crc ^= b & 0xff;
            for (int k = 0; k < 8; k++) crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
        }
        return ~crc;
    }
}
