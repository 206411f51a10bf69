// Stand-in for com.mapbox.maps.plugin.annotation.AnnotationManager (Mapbox Maps SDK v11), which is not available here.
package com.mapbox.maps.plugin.annotation;

import com.mapbox.maps.MapView;

import java.util.ArrayList;
import java.util.List;

/** Keeps the annotations of one kind on a map. */
public abstract class AnnotationManager<A> {

    protected final MapView mapView;
    protected final List<A> annotations = new ArrayList<>();

    protected AnnotationManager(MapView mapView) {
        this.mapView = mapView;
    }

    /** The annotations on the map now, in creation order. */
    public List<A> getAnnotations() {
        return new ArrayList<>(annotations);
    }

    public void deleteAll() {
        annotations.clear();
    }
}
