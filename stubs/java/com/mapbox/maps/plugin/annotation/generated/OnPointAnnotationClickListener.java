// Stand-in for com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener (Mapbox Maps SDK v11), which is not available here.
package com.mapbox.maps.plugin.annotation.generated;

/** Called when a point annotation is tapped; true consumes the tap. */
public interface OnPointAnnotationClickListener {
    boolean onAnnotationClick(PointAnnotation annotation);
}
