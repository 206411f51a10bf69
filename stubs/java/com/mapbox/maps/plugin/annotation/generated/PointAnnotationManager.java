// Stand-in for com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager (Mapbox Maps SDK v11), which is not available here.
package com.mapbox.maps.plugin.annotation.generated;

import android.graphics.Bitmap;

import com.mapbox.geojson.Point;
import com.mapbox.maps.MapView;
import com.mapbox.maps.ScreenCoordinate;
import com.mapbox.maps.plugin.annotation.AnnotationManager;
import com.mapbox.maps.plugin.gestures.GesturesPlugin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Point annotations. A tap hits the top-most annotation (highest sort key, then the newest) whose
 * icon, centred on its point, covers the tapped pixel; its click listeners are called first.
 */
public class PointAnnotationManager extends AnnotationManager<PointAnnotation> {

    private static final float DEFAULT_ICON_DP = 24;

    private final List<OnPointAnnotationClickListener> clickListeners = new CopyOnWriteArrayList<>();
    /** Annotations as last created or updated, top-most first: what a tap can hit. */
    private final List<PointAnnotation> hitOrder = new ArrayList<>();

    public PointAnnotationManager(MapView mapView) {
        super(mapView);
    }

    public PointAnnotation create(PointAnnotationOptions options) {
        PointAnnotation annotation = new PointAnnotation(options);
        annotations.add(annotation);
        hitOrder.add(0, annotation);
        sortHitOrder();
        return annotation;
    }

    /** Applies the annotation's changed properties. */
    public void update(PointAnnotation annotation) {
        sortHitOrder();
    }

    @Override
    public void deleteAll() {
        super.deleteAll();
        hitOrder.clear();
    }

    public void addClickListener(OnPointAnnotationClickListener listener) {
        if (clickListeners.isEmpty()) {
            GesturesPlugin gestures = mapView.getPlugin("MAPBOX_GESTURES_PLUGIN_ID");
            gestures.addOnMapClickListener(this::onMapClick);
        }
        clickListeners.add(listener);
    }

    private boolean onMapClick(Point point) {
        ScreenCoordinate tap = mapView.getMapboxMap().pixelForCoordinate(point);
        float defaultSize = DEFAULT_ICON_DP * mapView.getResources().getDisplayMetrics().density;
        for (PointAnnotation annotation : new ArrayList<>(hitOrder)) {
            ScreenCoordinate at = mapView.getMapboxMap().pixelForCoordinate(annotation.getPoint());
            Bitmap icon = annotation.getIconImageBitmap();
            float halfWidth = (icon != null ? icon.getWidth() : defaultSize) / 2f;
            float halfHeight = (icon != null ? icon.getHeight() : defaultSize) / 2f;
            if (Math.abs(tap.getX() - at.getX()) <= halfWidth && Math.abs(tap.getY() - at.getY()) <= halfHeight) {
                boolean consumed = false;
                for (OnPointAnnotationClickListener listener : clickListeners) {
                    consumed |= listener.onAnnotationClick(annotation);
                }
                return consumed;
            }
        }
        return false;
    }

    private void sortHitOrder() {
        hitOrder.sort(Comparator.comparingDouble(
                (PointAnnotation a) -> a.getSymbolSortKey() != null ? a.getSymbolSortKey() : 0).reversed());
    }
}
