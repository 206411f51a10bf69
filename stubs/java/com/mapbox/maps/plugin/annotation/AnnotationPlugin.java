// Stand-in for com.mapbox.maps.plugin.annotation.AnnotationPlugin (Mapbox Maps SDK v11), which is not available here.
package com.mapbox.maps.plugin.annotation;

import com.mapbox.maps.MapView;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager;
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager;

/** Creates annotation managers for a map. */
public class AnnotationPlugin {

    private final MapView mapView;

    public AnnotationPlugin(MapView mapView) {
        this.mapView = mapView;
    }

    /**
     * The config is ignored in this stub; Mapbox uses it to place the manager's layer.
     */
    public AnnotationManager<?> createAnnotationManager(AnnotationType type, AnnotationConfig config) {
        switch (type) {
            case PointAnnotation:
                return new PointAnnotationManager(mapView);
            case PolylineAnnotation:
                return new PolylineAnnotationManager(mapView);
            default:
                throw new IllegalArgumentException("Unsupported annotation type " + type);
        }
    }
}
