// Stand-in for com.mapbox.maps.plugin.annotation.generated.PointAnnotation (Mapbox Maps SDK v11), which is not available here.
package com.mapbox.maps.plugin.annotation.generated;

import android.graphics.Bitmap;

import com.mapbox.geojson.Point;

/** An icon at a point; changes take effect when the manager's update is called. */
public class PointAnnotation {
    private final Point point;
    private Bitmap iconImageBitmap;
    private Double symbolSortKey;

    PointAnnotation(PointAnnotationOptions options) {
        this.point = options.point;
        this.iconImageBitmap = options.iconImage;
        this.symbolSortKey = options.symbolSortKey;
    }

    public Point getPoint() {
        return point;
    }

    public Bitmap getIconImageBitmap() {
        return iconImageBitmap;
    }

    public void setIconImageBitmap(Bitmap iconImageBitmap) {
        this.iconImageBitmap = iconImageBitmap;
    }

    public Double getSymbolSortKey() {
        return symbolSortKey;
    }

    public void setSymbolSortKey(Double symbolSortKey) {
        this.symbolSortKey = symbolSortKey;
    }
}
