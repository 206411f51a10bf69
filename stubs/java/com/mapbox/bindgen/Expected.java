// Stand-in for com.mapbox.bindgen.Expected (Mapbox bindgen), which is not available here.
package com.mapbox.bindgen;

/** Either a value or an error; made with {@link ExpectedFactory}. */
public final class Expected<E, V> {

    private final E error;
    private final V value;

    Expected(E error, V value) {
        this.error = error;
        this.value = value;
    }

    public boolean isError() {
        return error != null;
    }

    public boolean isValue() {
        return error == null;
    }

    public E getError() {
        return error;
    }

    public V getValue() {
        return value;
    }
}
