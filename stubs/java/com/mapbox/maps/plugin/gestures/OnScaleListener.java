// Stand-in for com.mapbox.maps.plugin.gestures.OnScaleListener (Mapbox Maps SDK v11), which is not available here.
package com.mapbox.maps.plugin.gestures;

import com.mapbox.android.gestures.StandardScaleGestureDetector;

/** Follows a pinch zoom. */
public interface OnScaleListener {
    void onScaleBegin(StandardScaleGestureDetector detector);

    void onScale(StandardScaleGestureDetector detector);

    void onScaleEnd(StandardScaleGestureDetector detector);
}
