/*
 * Turns varargs or an array into a list that can grow and shrink.
 */
package com.pelsanor.logistics.utils.blankjUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Array to modifiable list.
 */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    @SafeVarargs
    public static <T> List<T> asArrayList(T... array) {
        // Arrays.asList is a fixed-size view backed by the array; copying it into an ArrayList
        // allows add and remove and detaches the list from the array.
        return new ArrayList<>(Arrays.asList(array));
    }
}
