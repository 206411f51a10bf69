// Stand-in for com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions (Mapbox Maps SDK v11), which is not available here.
package com.mapbox.maps.plugin.annotation.generated;

import android.graphics.Bitmap;

import com.mapbox.geojson.Point;

/** What a new point annotation looks like. */
public class PointAnnotationOptions {
    Point point;
    Bitmap iconImage;
    Double symbolSortKey;

    public PointAnnotationOptions withPoint(Point point) {
        this.point = point;
        return this;
    }

    public PointAnnotationOptions withIconImage(Bitmap iconImage) {
        this.iconImage = iconImage;
        return this;
    }

    /** Higher keys are drawn above lower ones. */
    public void setSymbolSortKey(Double symbolSortKey) {
        this.symbolSortKey = symbolSortKey;
    }
}
