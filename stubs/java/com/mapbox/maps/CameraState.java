// Stand-in for com.mapbox.maps.CameraState (Mapbox Maps SDK v11), which is not available here.
package com.mapbox.maps;

import com.mapbox.geojson.Point;

/** The camera as it is now. */
public final class CameraState {
    private final Point center;
    private final EdgeInsets padding;
    private final double zoom;

    CameraState(Point center, EdgeInsets padding, double zoom) {
        this.center = center;
        this.padding = padding;
        this.zoom = zoom;
    }

    public Point getCenter() {
        return center;
    }

    public EdgeInsets getPadding() {
        return padding;
    }

    public double getZoom() {
        return zoom;
    }
}
