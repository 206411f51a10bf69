// Stand-in for com.mapbox.maps.plugin.animation.CameraAnimationsPlugin (Mapbox Maps SDK v11), which is not available here.
package com.mapbox.maps.plugin.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.mapbox.geojson.Point;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.CameraState;
import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxMap;

/** Animated camera moves. */
public class CameraAnimationsPlugin {

    private static final long DEFAULT_DURATION = 1000;

    private final MapView mapView;

    public CameraAnimationsPlugin(MapView mapView) {
        this.mapView = mapView;
    }

    /** Moves the camera to the target over the duration, passing through the values in between. */
    public void flyTo(CameraOptions target, MapAnimationOptions animationOptions, Animator.AnimatorListener listener) {
        MapboxMap map = mapView.getMapboxMap();
        CameraState from = map.getCameraState();
        Point fromCenter = from.getCenter();
        Point toCenter = target.getCenter() != null ? target.getCenter() : fromCenter;
        double toZoom = target.getZoom() != null ? target.getZoom() : from.getZoom();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // Only the centre and zoom are interpolated here, in a straight line, and the target's
        // bearing and pitch are ignored, unlike Mapbox's flyTo, which follows a zoom-out-and-in
        // path and animates those too.
        animator.setDuration(animationOptions != null && animationOptions.getDuration() != null
                ? animationOptions.getDuration() : DEFAULT_DURATION);
        animator.addUpdateListener(animation -> {
            double f = animation.getAnimatedFraction();
            map.setCamera(new CameraOptions.Builder()
                    .center(Point.fromLngLat(
                            fromCenter.longitude() + (toCenter.longitude() - fromCenter.longitude()) * f,
                            fromCenter.latitude() + (toCenter.latitude() - fromCenter.latitude()) * f))
                    .zoom(from.getZoom() + (toZoom - from.getZoom()) * f)
                    .padding(target.getPadding())
                    .build());
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }
}
