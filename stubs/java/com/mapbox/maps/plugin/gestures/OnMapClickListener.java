// Stand-in for com.mapbox.maps.plugin.gestures.OnMapClickListener (Mapbox Maps SDK v11), which is not available here.
package com.mapbox.maps.plugin.gestures;

import com.mapbox.geojson.Point;

/** Called with the tapped coordinate; true consumes the tap. */
public interface OnMapClickListener {
    boolean onMapClick(Point point);
}
