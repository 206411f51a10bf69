/*
 * Holds the default click-throttle window, in milliseconds, for onDelayClick.
 */
package com.pelsanor.logistics.base;

public interface Constants {
    long DELAY_CLICK = 600L;
}
