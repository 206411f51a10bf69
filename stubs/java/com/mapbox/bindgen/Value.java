// Stand-in for com.mapbox.bindgen.Value (Mapbox bindgen), which is not available here.
package com.mapbox.bindgen;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * A JSON-like value: its contents are null, Boolean, Long, Double, String, List of Value or
 * HashMap of String to Value.
 */
public final class Value {

    private final Object contents;

    public Value(Object contents) {
        this.contents = contents;
    }

    public Object getContents() {
        return contents;
    }

    /** Parses JSON text; the error is the parser's message. */
    public static Expected<String, Value> fromJson(String json) {
        try {
            return ExpectedFactory.createValue(of(new JSONTokener(json).nextValue()));
        } catch (JSONException e) {
            return ExpectedFactory.createError(e.getMessage());
        }
    }

    private static Value of(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            HashMap<String, Value> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, of(object.get(key)));
            }
            return new Value(map);
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Value> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(of(array.get(i)));
            }
            return new Value(list);
        }
        if (json instanceof Integer || json instanceof Long) {
            return new Value(((Number) json).longValue());
        }
        if (json instanceof Number) {
            return new Value(((Number) json).doubleValue());
        }
        return new Value(json == JSONObject.NULL ? null : json);
    }
}
