// Stand-in for com.mapbox.maps.ViewAnnotationOptions (Mapbox Maps SDK v11), which is not available here.
package com.mapbox.maps;

/**
 * Where and whether a view annotation shows. Overlap, padding, priority and selection settle
 * collisions with other map content; nothing else is drawn here, so they are accepted only.
 */
public final class ViewAnnotationOptions {
    private final AnnotatedFeature annotatedFeature;
    private final boolean visible;

    private ViewAnnotationOptions(AnnotatedFeature annotatedFeature, boolean visible) {
        this.annotatedFeature = annotatedFeature;
        this.visible = visible;
    }

    public AnnotatedFeature getAnnotatedFeature() {
        return annotatedFeature;
    }

    public boolean getVisible() {
        return visible;
    }

    public static final class Builder {
        private AnnotatedFeature annotatedFeature;
        private boolean visible = true;

        public Builder annotatedFeature(AnnotatedFeature feature) {
            annotatedFeature = feature;
            return this;
        }

        public Builder visible(Boolean visible) {
            this.visible = visible == null || visible;
            return this;
        }

        public Builder allowOverlap(Boolean allowOverlap) {
            return this;
        }

        public Builder allowOverlapWithPuck(Boolean allowOverlapWithPuck) {
            return this;
        }

        public Builder ignoreCameraPadding(Boolean ignoreCameraPadding) {
            return this;
        }

        public Builder priority(Long priority) {
            return this;
        }

        public Builder selected(Boolean selected) {
            return this;
        }

        public ViewAnnotationOptions build() {
            return new ViewAnnotationOptions(annotatedFeature, visible);
        }
    }
}
