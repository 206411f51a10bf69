// Stand-in for com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin (Mapbox Maps SDK v11), which is not available here.
package com.mapbox.maps.plugin.locationcomponent;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.mapbox.geojson.Point;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The location indicator. It is off unless enabled (the MapView's mapbox_locationComponentEnabled
 * attribute). Enabled, while the map is attached and the app holds a location permission, it
 * follows the device position from LocationManager (the SDK's default provider without Play
 * services) and reports each fix to the listeners.
 */
public class LocationComponentPlugin {

    private final List<OnIndicatorPositionChangedListener> listeners = new CopyOnWriteArrayList<>();
    private final LocationListener updates = this::report;
    private boolean enabled;
    private LocationManager manager;

    public void addOnIndicatorPositionChangedListener(OnIndicatorPositionChangedListener listener) {
        listeners.add(listener);
    }

    public void removeOnIndicatorPositionChangedListener(OnIndicatorPositionChangedListener listener) {
        listeners.remove(listener);
    }

    /** From the MapView's attributes. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** The map was attached: start following the device position. */
    @SuppressLint("MissingPermission")
    public void start(Context context) {
        if (!enabled || manager != null
                || context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        for (String provider : manager.getProviders(true)) {
            manager.requestLocationUpdates(provider, 1000L, 0f, updates, Looper.getMainLooper());
            Location known = manager.getLastKnownLocation(provider);
            if (known != null && (last == null || known.getTime() > last.getTime())) last = known;
        }
        if (last != null) report(last);
    }

    /** The map was detached. */
    public void stop() {
        if (manager != null) manager.removeUpdates(updates);
        manager = null;
    }

    private void report(Location location) {
        Point point = Point.fromLngLat(location.getLongitude(), location.getLatitude());
        for (OnIndicatorPositionChangedListener listener : listeners) {
            listener.onIndicatorPositionChanged(point);
        }
    }
}
