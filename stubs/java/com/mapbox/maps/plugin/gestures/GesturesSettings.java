// Stand-in for com.mapbox.maps.plugin.gestures.GesturesSettings (Mapbox Maps SDK v11), which is not available here.
package com.mapbox.maps.plugin.gestures;

/**
 * Which gestures move the camera. Quick zoom, pinch-scroll and two-finger-tap zoom out are
 * gestures this map does not have, so their switches are accepted only.
 */
public final class GesturesSettings {
    final boolean scrollEnabled;
    final boolean pinchToZoomEnabled;
    final boolean doubleTapToZoomInEnabled;

    private GesturesSettings(boolean scrollEnabled, boolean pinchToZoomEnabled, boolean doubleTapToZoomInEnabled) {
        this.scrollEnabled = scrollEnabled;
        this.pinchToZoomEnabled = pinchToZoomEnabled;
        this.doubleTapToZoomInEnabled = doubleTapToZoomInEnabled;
    }

    static GesturesSettings defaults() {
        return new GesturesSettings(true, true, true);
    }

    public static final class Builder {
        private boolean scrollEnabled;
        private boolean pinchToZoomEnabled;
        private boolean doubleTapToZoomInEnabled;

        Builder(GesturesSettings from) {
            scrollEnabled = from.scrollEnabled;
            pinchToZoomEnabled = from.pinchToZoomEnabled;
            doubleTapToZoomInEnabled = from.doubleTapToZoomInEnabled;
        }

        public void setScrollEnabled(boolean enabled) {
            scrollEnabled = enabled;
        }

        public void setPinchToZoomEnabled(boolean enabled) {
            pinchToZoomEnabled = enabled;
        }

        public void setDoubleTapToZoomInEnabled(boolean enabled) {
            doubleTapToZoomInEnabled = enabled;
        }

        public void setQuickZoomEnabled(boolean enabled) {
        }

        public void setPinchScrollEnabled(boolean enabled) {
        }

        public void setDoubleTouchToZoomOutEnabled(boolean enabled) {
        }

        GesturesSettings build() {
            return new GesturesSettings(scrollEnabled, pinchToZoomEnabled, doubleTapToZoomInEnabled);
        }
    }
}
