// Stand-in for com.mapbox.maps.plugin.annotation.AnnotationConfig (Mapbox Maps SDK v11), which is not available here.
package com.mapbox.maps.plugin.annotation;

/** Layer placement of an annotation manager; the default places it on top. */
public class AnnotationConfig {
}
