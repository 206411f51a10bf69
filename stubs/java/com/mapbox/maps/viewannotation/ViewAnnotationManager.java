// Stand-in for com.mapbox.maps.viewannotation.ViewAnnotationManager (Mapbox Maps SDK v11), which is not available here.
package com.mapbox.maps.viewannotation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mapbox.maps.MapView;
import com.mapbox.maps.ScreenCoordinate;
import com.mapbox.maps.ViewAnnotationOptions;

import java.util.LinkedHashMap;
import java.util.Map;

/** Android views shown over the map, each centred on its point and moved with the camera. */
public class ViewAnnotationManager {

    private final MapView mapView;
    private final Map<View, ViewAnnotationOptions> annotations = new LinkedHashMap<>();

    public ViewAnnotationManager(MapView mapView) {
        this.mapView = mapView;
    }

    public void addViewAnnotation(View view, ViewAnnotationOptions options) {
        annotations.put(view, options);
        mapView.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        placeViews();
    }

    public void removeAllViewAnnotations() {
        for (View view : annotations.keySet()) {
            mapView.removeView(view);
        }
        annotations.clear();
    }

    /** Puts every view over its point; called when the camera or the layout changes. */
    public void placeViews() {
        for (Map.Entry<View, ViewAnnotationOptions> entry : annotations.entrySet()) {
            View view = entry.getKey();
            ViewAnnotationOptions options = entry.getValue();
            boolean hasPoint = options.getAnnotatedFeature() != null && options.getAnnotatedFeature().getGeometry() != null;
            view.setVisibility(options.getVisible() && hasPoint ? View.VISIBLE : View.INVISIBLE);
            if (hasPoint) {
                ScreenCoordinate at = mapView.getMapboxMap().pixelForCoordinate(options.getAnnotatedFeature().getGeometry());
                view.setTranslationX((float) (at.getX() - view.getWidth() / 2.0 - view.getLeft()));
                view.setTranslationY((float) (at.getY() - view.getHeight() / 2.0 - view.getTop()));
            }
        }
    }
}
