// Stand-in for com.mapbox.bindgen.None (Mapbox bindgen), which is not available here.
package com.mapbox.bindgen;

/** The empty value of a successful {@link Expected} that carries no result. */
public final class None {

    private static final None INSTANCE = new None();

    private None() {
    }

    public static None getInstance() {
        return INSTANCE;
    }
}
