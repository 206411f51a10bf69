// Stand-in for com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener (Mapbox Maps SDK v11), which is not available here.
package com.mapbox.maps.plugin.locationcomponent;

import com.mapbox.geojson.Point;

/** Gets the position of the location indicator when it moves. */
public interface OnIndicatorPositionChangedListener {
    void onIndicatorPositionChanged(Point point);
}
