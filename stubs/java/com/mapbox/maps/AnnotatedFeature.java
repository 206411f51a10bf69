// Stand-in for com.mapbox.maps.AnnotatedFeature (Mapbox Maps SDK v11), which is not available here.
package com.mapbox.maps;

import com.mapbox.geojson.Point;

/** What a view annotation is attached to: here a point. */
public final class AnnotatedFeature {
    private final Point geometry;

    private AnnotatedFeature(Point geometry) {
        this.geometry = geometry;
    }

    public static AnnotatedFeature valueOf(Point geometry) {
        return new AnnotatedFeature(geometry);
    }

    public Point getGeometry() {
        return geometry;
    }
}
