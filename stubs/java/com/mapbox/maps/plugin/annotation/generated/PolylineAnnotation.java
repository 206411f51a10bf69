// Stand-in for com.mapbox.maps.plugin.annotation.generated.PolylineAnnotation (Mapbox Maps SDK v11), which is not available here.
package com.mapbox.maps.plugin.annotation.generated;

import com.mapbox.geojson.Point;

import java.util.ArrayList;
import java.util.List;

/** A line through points. */
public class PolylineAnnotation {
    /**
     * Final here, so unlike Mapbox's annotation, which has setters, a line never changes after
     * creation.
     */
    private final List<Point> points;
    private final String lineColorString;
    private final Double lineWidth;

    PolylineAnnotation(PolylineAnnotationOptions options) {
        points = options.points != null ? new ArrayList<>(options.points) : new ArrayList<>();
        lineColorString = options.lineColor;
        lineWidth = options.lineWidth;
    }

    public List<Point> getPoints() {
        return new ArrayList<>(points);
    }

    public String getLineColorString() {
        return lineColorString;
    }

    public Double getLineWidth() {
        return lineWidth;
    }
}
