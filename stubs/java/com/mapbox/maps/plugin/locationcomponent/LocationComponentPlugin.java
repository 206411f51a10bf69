// Stand-in for com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin (Mapbox Maps SDK v11), which is not available here.
package com.mapbox.maps.plugin.locationcomponent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The location indicator. It is off unless enabled, and the app never enables it, so no position
 * is ever reported; the listeners are kept.
 */
public class LocationComponentPlugin {

    private final List<OnIndicatorPositionChangedListener> listeners = new CopyOnWriteArrayList<>();

    public void addOnIndicatorPositionChangedListener(OnIndicatorPositionChangedListener listener) {
        listeners.add(listener);
    }

    public void removeOnIndicatorPositionChangedListener(OnIndicatorPositionChangedListener listener) {
        listeners.remove(listener);
    }
}
