// Stand-in for com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager (Mapbox Maps SDK v11), which is not available here.
package com.mapbox.maps.plugin.annotation.generated;

import com.mapbox.maps.MapView;
import com.mapbox.maps.plugin.annotation.AnnotationManager;

/** Line annotations. */
public class PolylineAnnotationManager extends AnnotationManager<PolylineAnnotation> {

    public PolylineAnnotationManager(MapView mapView) {
        super(mapView);
    }

    public PolylineAnnotation create(PolylineAnnotationOptions options) {
        PolylineAnnotation annotation = new PolylineAnnotation(options);
        annotations.add(annotation);
        return annotation;
    }
}
