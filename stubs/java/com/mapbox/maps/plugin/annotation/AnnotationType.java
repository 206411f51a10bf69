// Stand-in for com.mapbox.maps.plugin.annotation.AnnotationType (Mapbox Maps SDK v11), which is not available here.
package com.mapbox.maps.plugin.annotation;

/** Kinds of annotation manager. */
public enum AnnotationType {
    PointAnnotation,
    PolylineAnnotation
}
