// Stand-in for com.mapbox.maps.plugin.animation.MapAnimationOptions (Mapbox Maps SDK v11), which is not available here.
package com.mapbox.maps.plugin.animation;

/** How a camera animation runs. */
public final class MapAnimationOptions {
    private final Long duration;

    private MapAnimationOptions(Long duration) {
        this.duration = duration;
    }

    /** Milliseconds, null for the default. */
    public Long getDuration() {
        return duration;
    }

    public static final class Builder {
        private Long duration;

        public Builder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public MapAnimationOptions build() {
            return new MapAnimationOptions(duration);
        }
    }
}
