// Stand-in for com.mapbox.maps.plugin.gestures.GesturesPlugin (Mapbox Maps SDK v11), which is not available here.
package com.mapbox.maps.plugin.gestures;

import android.view.MotionEvent;

import com.mapbox.android.gestures.AndroidGesturesManager;
import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.android.gestures.StandardGestureDetector;
import com.mapbox.android.gestures.StandardScaleGestureDetector;
import com.mapbox.geojson.Point;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.ScreenCoordinate;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Touch gestures of the map, detected with android-gestures: a tap reports the coordinate to the
 * click listeners (until one consumes it), a one-finger pan moves the camera, a pinch zooms it
 * and a double tap zooms in one level; each only while enabled in the settings.
 */
public class GesturesPlugin {

    private final MapView mapView;
    private final AndroidGesturesManager gesturesManager;
    private final List<OnMapClickListener> clickListeners = new CopyOnWriteArrayList<>();
    private final List<OnMoveListener> moveListeners = new CopyOnWriteArrayList<>();
    private final List<OnScaleListener> scaleListeners = new CopyOnWriteArrayList<>();
    private GesturesSettings settings = GesturesSettings.defaults();

    public GesturesPlugin(MapView mapView) {
        this.mapView = mapView;
        gesturesManager = new AndroidGesturesManager(mapView.getContext());
        // Only taps, one-finger pans and pinch zoom are detected here; Mapbox also rotates and
        // tilts the camera with two-finger gestures.
        gesturesManager.setStandardGestureListener(new StandardGestureDetector.SimpleStandardOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Point point = map().coordinateForPixel(new ScreenCoordinate(e.getX(), e.getY()));
                for (OnMapClickListener listener : clickListeners) {
                    if (listener.onMapClick(point)) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!settings.doubleTapToZoomInEnabled) {
                    return false;
                }
                // The zoom jumps one level about the map centre in this stub, whereas Mapbox
                // animates a double-tap zoom and anchors it at the tapped point.
                map().setCamera(new CameraOptions.Builder().zoom(map().getCameraState().getZoom() + 1).build());
                return true;
            }
        });
        gesturesManager.setMoveGestureListener(new MoveGestureDetector.OnMoveGestureListener() {
            @Override
            public boolean onMoveBegin(MoveGestureDetector detector) {
                if (!settings.scrollEnabled) {
                    return false;
                }
                for (OnMoveListener listener : moveListeners) {
                    listener.onMoveBegin(detector);
                }
                return true;
            }

            @Override
            public boolean onMove(MoveGestureDetector detector, float distanceX, float distanceY) {
                for (OnMoveListener listener : moveListeners) {
                    if (listener.onMove(detector)) {
                        return true;
                    }
                }
                // The distances are previous minus current focal point, so the centre moves by them.
                ScreenCoordinate middle = map().pixelForCoordinate(map().getCameraState().getCenter());
                map().setCamera(new CameraOptions.Builder()
                        .center(map().coordinateForPixel(new ScreenCoordinate(
                                middle.getX() + distanceX, middle.getY() + distanceY)))
                        .build());
                return true;
            }

            // The release velocity is dropped here, so a pan stops dead, whereas Mapbox flings the
            // camera on with it.
            @Override
            public void onMoveEnd(MoveGestureDetector detector, float velocityX, float velocityY) {
                for (OnMoveListener listener : moveListeners) {
                    listener.onMoveEnd(detector);
                }
            }
        });
        gesturesManager.setStandardScaleGestureListener(new StandardScaleGestureDetector.StandardOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(StandardScaleGestureDetector detector) {
                if (!settings.pinchToZoomEnabled) {
                    return false;
                }
                for (OnScaleListener listener : scaleListeners) {
                    listener.onScaleBegin(detector);
                }
                return true;
            }

            @Override
            public boolean onScale(StandardScaleGestureDetector detector) {
                // Zoom changes about the camera centre here, not about the pinch's focal point as
                // in Mapbox.
                double zoom = map().getCameraState().getZoom() + Math.log(detector.getScaleFactor()) / Math.log(2);
                map().setCamera(new CameraOptions.Builder().zoom(zoom).build());
                for (OnScaleListener listener : scaleListeners) {
                    listener.onScale(detector);
                }
                return true;
            }

            @Override
            public void onScaleEnd(StandardScaleGestureDetector detector, float velocityX, float velocityY) {
                for (OnScaleListener listener : scaleListeners) {
                    listener.onScaleEnd(detector);
                }
            }
        });
    }

    /** Changes the settings through a builder that starts from the current ones. */
    public void updateSettings(Function1<GesturesSettings.Builder, Unit> block) {
        GesturesSettings.Builder builder = new GesturesSettings.Builder(settings);
        block.invoke(builder);
        settings = builder.build();
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        clickListeners.add(listener);
    }

    public void addOnMoveListener(OnMoveListener listener) {
        moveListeners.add(listener);
    }

    public void addOnScaleListener(OnScaleListener listener) {
        scaleListeners.add(listener);
    }

    /** Called by the map view with its touch events. */
    public boolean onTouchEvent(MotionEvent event) {
        return gesturesManager.onTouchEvent(event);
    }

    private MapboxMap map() {
        return mapView.getMapboxMap();
    }
}
