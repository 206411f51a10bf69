// Stand-in for com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions (Mapbox Maps SDK v11), which is not available here.
package com.mapbox.maps.plugin.annotation.generated;

import com.mapbox.geojson.Point;

import java.util.List;

/** What a new line looks like. */
public class PolylineAnnotationOptions {
    List<Point> points;
    String lineColor;
    Double lineWidth;

    public PolylineAnnotationOptions withPoints(List<Point> points) {
        this.points = points;
        return this;
    }

    /** A CSS colour such as "#F07B40". */
    public PolylineAnnotationOptions withLineColor(String lineColor) {
        this.lineColor = lineColor;
        return this;
    }

    public PolylineAnnotationOptions withLineWidth(double lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }
}
