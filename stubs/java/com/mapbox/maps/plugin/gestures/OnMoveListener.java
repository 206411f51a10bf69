// Stand-in for com.mapbox.maps.plugin.gestures.OnMoveListener (Mapbox Maps SDK v11), which is not available here.
package com.mapbox.maps.plugin.gestures;

import com.mapbox.android.gestures.MoveGestureDetector;

/** Follows a one-finger pan; onMove returning true keeps the camera from moving for that step. */
public interface OnMoveListener {
    void onMoveBegin(MoveGestureDetector detector);

    boolean onMove(MoveGestureDetector detector);

    void onMoveEnd(MoveGestureDetector detector);
}
