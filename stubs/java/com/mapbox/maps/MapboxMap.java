// Stand-in for com.mapbox.maps.MapboxMap (Mapbox Maps SDK v11), which is not available here.
package com.mapbox.maps;

import android.os.Handler;
import android.os.Looper;

import com.mapbox.geojson.Point;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The map's camera and style. The camera uses Web Mercator with 512 px tiles (scaled by screen
 * density): centre, zoom and padding, kept inside the camera bounds. Styles "load" at once, on the
 * main thread after the call returns, since nothing has to be fetched or drawn.
 */
public class MapboxMap {

    private static final double TILE_SIZE = 512;
    private static final double MAX_LATITUDE = 85.051128779806604;

    private final MapView mapView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Runnable> waitingForSize = new ArrayList<>();
    private Style style;
    private Point center = Point.fromLngLat(0, 0);
    private double zoom;
    private EdgeInsets padding = new EdgeInsets(0, 0, 0, 0);
    private CoordinateBounds bounds;
    private double minZoom = 0;
    private double maxZoom = 22;

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void loadStyle(String styleUri) {
        loadStyle(styleUri, null);
    }

    /** Replaces the style; the callback gets it unless another style was loaded meanwhile. */
    public void loadStyle(String styleUri, Style.OnStyleLoaded onStyleLoaded) {
        Style loading = new Style(styleUri);
        style = loading;
        if (onStyleLoaded != null) {
            mainHandler.post(() -> {
                if (style == loading) {
                    onStyleLoaded.onStyleLoaded(loading);
                }
            });
        }
    }

    /** The current style, null before the first loadStyle. */
    public Style getStyle() {
        // This stub returns the new style as soon as loadStyle returns, before onStyleLoaded has
        // run. The SDK gives null until the style has fully loaded, so code that checks for null
        // to wait for loading behaves differently here.
        return style;
    }

    public CameraState getCameraState() {
        return new CameraState(center, padding, zoom);
    }

    public void setCamera(CameraOptions options) {
        if (options.getCenter() != null) {
            center = options.getCenter();
        }
        if (options.getZoom() != null) {
            zoom = options.getZoom();
        }
        if (options.getPadding() != null) {
            padding = options.getPadding();
        }
        constrain();
        mapView.onCameraChanged();
    }

    public void setBounds(CameraBoundsOptions options) {
        if (options.getBounds() != null) {
            bounds = options.getBounds();
        }
        if (options.getMinZoom() != null) {
            minZoom = options.getMinZoom();
        }
        if (options.getMaxZoom() != null) {
            maxZoom = options.getMaxZoom();
        }
        constrain();
        mapView.onCameraChanged();
    }

    /**
     * The camera that shows all coordinates inside coordinatesPadding (plus offset), zoomed in at
     * most to maxZoom, keeping the current camera padding. The result waits until the view has a
     * size.
     */
    public void cameraForCoordinates(List<Point> coordinates, CameraOptions camera, EdgeInsets coordinatesPadding,
                                     Double maxZoom, ScreenCoordinate offset, Function1<CameraOptions, Unit> result) {
        Runnable fit = () -> result.invoke(fit(coordinates, camera, coordinatesPadding, maxZoom, offset));
        if (mapView.getWidth() > 0 && mapView.getHeight() > 0) {
            fit.run();
        } else {
            waitingForSize.add(fit);
        }
    }

    private CameraOptions fit(List<Point> coordinates, CameraOptions camera, EdgeInsets coordinatesPadding,
                              Double maxZoomLimit, ScreenCoordinate offset) {
        if (coordinates.isEmpty()) {
            return camera;
        }
        double minX = 1, maxX = 0, minY = 1, maxY = 0;
        for (Point point : coordinates) {
            minX = Math.min(minX, mercatorX(point.longitude()));
            maxX = Math.max(maxX, mercatorX(point.longitude()));
            minY = Math.min(minY, mercatorY(point.latitude()));
            maxY = Math.max(maxY, mercatorY(point.latitude()));
        }
        EdgeInsets inner = coordinatesPadding != null ? coordinatesPadding : new EdgeInsets(0, 0, 0, 0);
        double width = mapView.getWidth() - inner.getLeft() - inner.getRight();
        double height = mapView.getHeight() - inner.getTop() - inner.getBottom();
        double unit = TILE_SIZE * density();
        double fitZoom = Math.min(log2(width / ((maxX - minX) * unit)), log2(height / ((maxY - minY) * unit)));
        double limit = maxZoomLimit != null ? Math.min(maxZoomLimit, maxZoom) : maxZoom;
        double newZoom = Math.max(minZoom, Math.min(limit, fitZoom));
        double worldSize = unit * Math.pow(2, newZoom);
        double targetX = inner.getLeft() + width / 2 + (offset != null ? offset.getX() : 0);
        double targetY = inner.getTop() + height / 2 + (offset != null ? offset.getY() : 0);
        ScreenCoordinate middle = paddedCenter();
        double x = (minX + maxX) / 2 - (targetX - middle.getX()) / worldSize;
        double y = (minY + maxY) / 2 - (targetY - middle.getY()) / worldSize;
        return new CameraOptions.Builder()
                .center(Point.fromLngLat(longitude(x), latitude(y)))
                .zoom(newZoom)
                .padding(padding)
                .build();
    }

    /** Where a coordinate is on the view, in pixels. */
    public ScreenCoordinate pixelForCoordinate(Point coordinate) {
        // The projection here is flat Web Mercator and ignores bearing and pitch, which this
        // stub's camera does not have. The SDK applies both, so results match it only for an
        // unrotated, untilted map.
        double worldSize = worldSize();
        ScreenCoordinate middle = paddedCenter();
        return new ScreenCoordinate(
                middle.getX() + (mercatorX(coordinate.longitude()) - mercatorX(center.longitude())) * worldSize,
                middle.getY() + (mercatorY(coordinate.latitude()) - mercatorY(center.latitude())) * worldSize);
    }

    /** The coordinate under a pixel of the view. */
    public Point coordinateForPixel(ScreenCoordinate pixel) {
        double worldSize = worldSize();
        ScreenCoordinate middle = paddedCenter();
        return Point.fromLngLat(
                longitude(mercatorX(center.longitude()) + (pixel.getX() - middle.getX()) / worldSize),
                latitude(mercatorY(center.latitude()) + (pixel.getY() - middle.getY()) / worldSize));
    }

    /** Runs the fits that waited for the view to get a size. */
    void onSizeChanged() {
        List<Runnable> waiting = new ArrayList<>(waitingForSize);
        waitingForSize.clear();
        for (Runnable fit : waiting) {
            fit.run();
        }
    }

    private void constrain() {
        zoom = Math.max(minZoom, Math.min(maxZoom, zoom));
        if (bounds != null) {
            double lng = Math.max(bounds.getSouthwest().longitude(), Math.min(bounds.getNortheast().longitude(), center.longitude()));
            double lat = Math.max(bounds.getSouthwest().latitude(), Math.min(bounds.getNortheast().latitude(), center.latitude()));
            if (lng != center.longitude() || lat != center.latitude()) {
                center = Point.fromLngLat(lng, lat);
            }
        }
    }

    private ScreenCoordinate paddedCenter() {
        return new ScreenCoordinate(
                padding.getLeft() + (mapView.getWidth() - padding.getLeft() - padding.getRight()) / 2,
                padding.getTop() + (mapView.getHeight() - padding.getTop() - padding.getBottom()) / 2);
    }

    private double density() {
        return mapView.getResources().getDisplayMetrics().density;
    }

    private double worldSize() {
        return TILE_SIZE * density() * Math.pow(2, zoom);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double mercatorY(double latitude) {
        double lat = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)));
        return (1 - Math.log(Math.tan(Math.PI / 4 + lat / 2)) / Math.PI) / 2;
    }

    private static double longitude(double x) {
        return x * 360 - 180;
    }

    private static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }
}
