// Stand-in for com.mapbox.maps.Style (Mapbox Maps SDK v11), which is not available here.
package com.mapbox.maps;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.ExpectedFactory;
import com.mapbox.bindgen.None;
import com.mapbox.bindgen.Value;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A loaded style: keeps the sources and the ordered layers added to it and checks them as the
 * renderer would (known types, unique ids, a layer's source must exist). Nothing is drawn.
 */
public class Style {

    private static final List<String> SOURCE_TYPES =
            Arrays.asList("vector", "raster", "raster-dem", "geojson", "image", "video");
    /**
     * The SDK knows more layer types than this list, such as "location-indicator"; this stub
     * rejects any type not listed.
     */
    private static final List<String> LAYER_TYPES = Arrays.asList("fill", "line", "symbol", "circle",
            "heatmap", "fill-extrusion", "raster", "hillshade", "background", "sky", "model");

    private final String styleUri;
    private final Map<String, Value> sources = new LinkedHashMap<>();
    private final List<String> layerIds = new ArrayList<>();
    private final Map<String, Value> layers = new HashMap<>();

    /**
     * A new style starts with no sources or layers, since the style document at styleUri is never
     * fetched. In the SDK, that document's own sources and layers exist after loading. Here,
     * styleLayerExists and styleSourceExists give false for them, and placing a layer above or
     * below one of them fails.
     */
    Style(String styleUri) {
        this.styleUri = styleUri;
    }

    public String getStyleURI() {
        return styleUri;
    }

    public Expected<String, None> addStyleSource(String sourceId, Value properties) {
        Map<String, Value> map = asMap(properties);
        if (map == null) {
            return ExpectedFactory.createError("Source " + sourceId + ": properties must be an object");
        }
        Object type = contents(map.get("type"));
        if (!SOURCE_TYPES.contains(type)) {
            return ExpectedFactory.createError("Source " + sourceId + ": unknown type " + type);
        }
        if (sources.containsKey(sourceId)) {
            return ExpectedFactory.createError("Source " + sourceId + " already exists");
        }
        sources.put(sourceId, properties);
        return ExpectedFactory.createNone();
    }

    public Expected<String, None> addStyleLayer(Value parameters, LayerPosition position) {
        Map<String, Value> map = asMap(parameters);
        if (map == null) {
            return ExpectedFactory.createError("Layer parameters must be an object");
        }
        Object id = contents(map.get("id"));
        Object type = contents(map.get("type"));
        if (!(id instanceof String)) {
            return ExpectedFactory.createError("Layer needs a string id");
        }
        if (!LAYER_TYPES.contains(type)) {
            return ExpectedFactory.createError("Layer " + id + ": unknown type " + type);
        }
        if (layers.containsKey(id)) {
            return ExpectedFactory.createError("Layer " + id + " already exists");
        }
        if (!"background".equals(type) && !"sky".equals(type)) {
            Object source = contents(map.get("source"));
            if (!sources.containsKey(source)) {
                return ExpectedFactory.createError("Layer " + id + ": source " + source + " is not in the style");
            }
        }
        int index = layerIds.size();
        if (position != null) {
            if (position.getAbove() != null) {
                index = layerIds.indexOf(position.getAbove()) + 1;
            } else if (position.getBelow() != null) {
                index = layerIds.indexOf(position.getBelow());
            } else if (position.getAt() != null) {
                index = Math.max(0, Math.min(position.getAt(), layerIds.size()));
            }
            if (index < 0 || (position.getAbove() != null && index == 0)) {
                return ExpectedFactory.createError("Layer " + id + ": no layer to place it by");
            }
        }
        layerIds.add(index, (String) id);
        layers.put((String) id, parameters);
        return ExpectedFactory.createNone();
    }

    public boolean styleSourceExists(String sourceId) {
        return sources.containsKey(sourceId);
    }

    public boolean styleLayerExists(String layerId) {
        return layers.containsKey(layerId);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Value> asMap(Value value) {
        return value != null && value.getContents() instanceof Map ? (Map<String, Value>) value.getContents() : null;
    }

    private static Object contents(Value value) {
        return value == null ? null : value.getContents();
    }

    /** Called with the style once it has loaded. */
    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }
}
