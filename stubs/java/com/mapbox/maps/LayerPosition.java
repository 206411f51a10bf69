// Stand-in for com.mapbox.maps.LayerPosition (Mapbox Maps SDK v11), which is not available here.
package com.mapbox.maps;

/** Where a new layer goes: above or below a layer id, or at an index. */
public final class LayerPosition {
    private final String above;
    private final String below;
    private final Integer at;

    public LayerPosition(String above, String below, Integer at) {
        this.above = above;
        this.below = below;
        this.at = at;
    }

    public String getAbove() {
        return above;
    }

    public String getBelow() {
        return below;
    }

    public Integer getAt() {
        return at;
    }
}
