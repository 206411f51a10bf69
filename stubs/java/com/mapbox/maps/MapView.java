// Stand-in for com.mapbox.maps.MapView (Mapbox Maps SDK v11, a map renderer), which is not available here.
package com.mapbox.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.mapbox.maps.plugin.animation.CameraAnimationsPlugin;
import com.mapbox.maps.plugin.annotation.AnnotationPlugin;
import com.mapbox.maps.plugin.gestures.GesturesPlugin;
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin;
import com.mapbox.maps.viewannotation.ViewAnnotationManager;

/**
 * A map view without a renderer: it keeps the camera, style, annotations and view annotations the
 * app sets, runs the gestures (tap, pan, pinch, double tap) against that camera and draws only a
 * plain background. View annotations are real child views placed at their points.
 */
public class MapView extends FrameLayout {

    private static final int BACKGROUND = 0xFFEDEAE3;

    private final MapboxMap mapboxMap;
    private final GesturesPlugin gesturesPlugin;
    private final AnnotationPlugin annotationPlugin;
    private final CameraAnimationsPlugin cameraAnimationsPlugin;
    private final LocationComponentPlugin locationComponentPlugin;
    private final ViewAnnotationManager viewAnnotationManager;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(BACKGROUND);
        mapboxMap = new MapboxMap(this);
        gesturesPlugin = new GesturesPlugin(this);
        annotationPlugin = new AnnotationPlugin(this);
        cameraAnimationsPlugin = new CameraAnimationsPlugin(this);
        locationComponentPlugin = new LocationComponentPlugin();
        // Only mapbox_locationComponentEnabled is read from XML; the SDK's other map attributes,
        // such as camera and gesture settings, are ignored by this stub.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("mapbox_locationComponentEnabled".equals(attrs.getAttributeName(i))) {
                locationComponentPlugin.setEnabled(attrs.getAttributeBooleanValue(i, false));
            }
        }
        viewAnnotationManager = new ViewAnnotationManager(this);
    }

    public MapboxMap getMapboxMap() {
        return mapboxMap;
    }

    /** The plugin with this id (the MAPBOX_..._PLUGIN_ID names), or null. */
    @SuppressWarnings("unchecked")
    public <T> T getPlugin(String id) {
        switch (id) {
            case "MAPBOX_GESTURES_PLUGIN_ID":
                return (T) gesturesPlugin;
            case "MAPBOX_ANNOTATION_PLUGIN_ID":
                return (T) annotationPlugin;
            case "MAPBOX_CAMERA_PLUGIN_ID":
                return (T) cameraAnimationsPlugin;
            case "MAPBOX_LOCATION_COMPONENT_PLUGIN_ID":
                return (T) locationComponentPlugin;
            default:
                return null;
        }
    }

    public ViewAnnotationManager getViewAnnotationManager() {
        return viewAnnotationManager;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gesturesPlugin.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        locationComponentPlugin.start(getContext());
    }

    @Override
    protected void onDetachedFromWindow() {
        locationComponentPlugin.stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mapboxMap.onSizeChanged();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewAnnotationManager.placeViews();
    }

    void onCameraChanged() {
        viewAnnotationManager.placeViews();
    }
}
