/*
 * Part of the replacement of the app's backend for running the app here (see BackendServer):
 * lenient reads of request values (the app sends ids and amounts as numbers or strings) and small
 * JSON builders.
 */
package com.pelsanor.logistics.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads loosely typed JSON as strings, decimals and longs. s gives "" for a missing or null value
 * and prints numbers through plain, so 5.0 and 5 both read "5". dec and l fall back to zero or the
 * default on text that does not parse. o, tree and arr build objects and arrays, writing a
 * BigDecimal as plain text. Dates are formatted and parsed in GMT+08. page cuts a list into one
 * page: 25 items at size 10 give totalPage 3, and page 3 holds 5.
 */
final class J {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private J() {
    }

    /** The value as text: "" when missing or null; numbers without a trailing ".0". */
    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return "";
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            return p.isNumber() ? plain(p.getAsBigDecimal()) : p.getAsString().trim();
        }
        return e.toString();
    }

    static BigDecimal dec(JsonObject o, String key) {
        return dec(s(o, key));
    }

    static BigDecimal dec(String text) {
        try {
            return text == null || text.isEmpty() ? BigDecimal.ZERO : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static long l(JsonObject o, String key, long def) {
        String v = s(o, key);
        try {
            return v.isEmpty() ? def : new BigDecimal(v).longValue();
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static int i(JsonObject o, String key, int def) {
        return (int) l(o, key, def);
    }

    /** An array value as strings (numbers normalised); a single value gives a one-item list. */
    static List<String> strs(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return out;
        if (!e.isJsonArray()) {
            if (!s(o, key).isEmpty()) out.add(s(o, key));
            return out;
        }
        for (JsonElement x : e.getAsJsonArray()) {
            JsonObject w = new JsonObject();
            w.add("v", x);
            if (!s(w, "v").isEmpty()) out.add(s(w, "v"));
        }
        return out;
    }

    static List<JsonObject> objs(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) out.add(x.getAsJsonObject());
        }
        return out;
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** Builds an object from key/value pairs; values are turned into JSON by Gson. */
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int n = 0; n + 1 < kv.length; n += 2) j.add((String) kv[n], tree(kv[n + 1]));
        return j;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof BigDecimal) return new JsonPrimitive(plain((BigDecimal) v));
        return GSON.toJsonTree(v);
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(tree(x));
        return a;
    }

    static String plain(BigDecimal d) {
        return d.signum() == 0 ? "0" : d.stripTrailingZeros().toPlainString();
    }

    /** Whole kyat, rounded half up. */
    static String money(BigDecimal d) {
        return plain(d.setScale(0, RoundingMode.HALF_UP));
    }

    static String time(long ms) {
        return ms <= 0 ? "" : fmt("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static String date(long ms) {
        return fmt("yyyy-MM-dd").format(new Date(ms));
    }

    /** Parses "yyyy-MM-dd" (GMT+08) to epoch ms, or -1. */
    static long parseDate(String ymd) {
        try {
            return fmt("yyyy-MM-dd").parse(ymd).getTime();
        } catch (Exception e) {
            return -1;
        }
    }

    static SimpleDateFormat fmt(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return f;
    }

    /** One page of a list in the app's paging shape: pageNum, pageSize, total, totalPage, list. */
    static JsonObject page(List<?> all, JsonObject req, int defaultSize) {
        int size = Math.max(1, i(req, "pageSize", defaultSize));
        int num = Math.max(1, i(req, "pageNum", 1));
        int from = Math.min(all.size(), (num - 1) * size);
        List<?> part = all.subList(from, Math.min(all.size(), from + size));
        return o("pageNum", String.valueOf(num), "pageSize", String.valueOf(size),
                "total", String.valueOf(all.size()),
                "totalPage", String.valueOf((all.size() + size - 1) / size), "list", arr(part));
    }

    static String sha256(String text) {
        try {
            return BackendServer.hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean has(String text, String part) {
        return part.isEmpty() || text != null && text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }
}
