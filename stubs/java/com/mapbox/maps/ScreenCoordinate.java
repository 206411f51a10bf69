// Stand-in for com.mapbox.maps.ScreenCoordinate (Mapbox Maps SDK v11), which is not available here.
package com.mapbox.maps;

/** A point on the map view, in pixels from its top left corner. */
public final class ScreenCoordinate {
    private final double x;
    private final double y;

    public ScreenCoordinate(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
