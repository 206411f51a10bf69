// Stand-in for com.mapbox.maps.CoordinateBounds (Mapbox Maps SDK v11), which is not available here.
package com.mapbox.maps;

import com.mapbox.geojson.Point;

/** A longitude/latitude box given by its south-west and north-east corners. */
public final class CoordinateBounds {
    private final Point southwest;
    private final Point northeast;

    public CoordinateBounds(Point southwest, Point northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public Point getSouthwest() {
        return southwest;
    }

    public Point getNortheast() {
        return northeast;
    }
}
