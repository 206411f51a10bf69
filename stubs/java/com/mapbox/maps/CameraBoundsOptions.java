// Stand-in for com.mapbox.maps.CameraBoundsOptions (Mapbox Maps SDK v11), which is not available here.
package com.mapbox.maps;

/** Limits of the camera: a box the centre stays in and a zoom range; null leaves a limit as is. */
public final class CameraBoundsOptions {
    private final CoordinateBounds bounds;
    private final Double minZoom;
    private final Double maxZoom;

    private CameraBoundsOptions(CoordinateBounds bounds, Double minZoom, Double maxZoom) {
        this.bounds = bounds;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
    }

    public CoordinateBounds getBounds() {
        return bounds;
    }

    public Double getMinZoom() {
        return minZoom;
    }

    public Double getMaxZoom() {
        return maxZoom;
    }

    public static final class Builder {
        private CoordinateBounds bounds;
        private Double minZoom;
        private Double maxZoom;

        public Builder bounds(CoordinateBounds bounds) {
            this.bounds = bounds;
            return this;
        }

        public Builder minZoom(Double minZoom) {
            this.minZoom = minZoom;
            return this;
        }

        public Builder maxZoom(Double maxZoom) {
            this.maxZoom = maxZoom;
            return this;
        }

        public CameraBoundsOptions build() {
            return new CameraBoundsOptions(bounds, minZoom, maxZoom);
        }
    }
}
