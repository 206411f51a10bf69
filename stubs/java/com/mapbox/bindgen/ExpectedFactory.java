// Stand-in for com.mapbox.bindgen.ExpectedFactory (Mapbox bindgen), which is not available here.
package com.mapbox.bindgen;

/** Makes {@link Expected} results. */
public final class ExpectedFactory {

    private ExpectedFactory() {
    }

    public static <E, V> Expected<E, V> createError(E error) {
        return new Expected<>(error, null);
    }

    public static <E, V> Expected<E, V> createValue(V value) {
        return new Expected<>(null, value);
    }

    public static <E> Expected<E, None> createNone() {
        return new Expected<>(null, None.getInstance());
    }
}
