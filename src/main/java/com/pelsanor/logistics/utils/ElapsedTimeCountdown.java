package com.pelsanor.logistics.utils;

import android.os.SystemClock;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Creates a {@link Flowable} that counts down the remaining seconds of a duration from the moment it is subscribed to
 */
public final class ElapsedTimeCountdown {

    private ElapsedTimeCountdown() {
    }

    /**
     * <p>{@link Flowable} countdown for given {@code durationSeconds}, it also returns {@code 0} as last item.
     * One item is emitted at least for second, in any second partially passed counts as passed second.
     * <p>Uses {@link android.os.SystemClock#elapsedRealtime()} as clock and
     * {@link Schedulers#computation()} as scheduler, in multithreading the timer may not tick
     * precisely each second as it depends in final thread execution.
     *
     * @param durationSeconds seconds as duration for the countdown.
     */
    public static Flowable<Long> seconds(long durationSeconds) {
        return seconds(durationSeconds, Schedulers.computation(), () -> SystemClock.elapsedRealtime());
    }

    /**
     * {@link Flowable} countdown for given {@code durationSeconds}, it also returns {@code 0} as last item.
     * One item is emitted at least for second, in any second partially passed counts as passed second.
     *
     * @param durationSeconds seconds as duration for the countdown.
     * @param scheduler       required to work on {@link Flowable#interval(long, long, TimeUnit)}
     * @param elapsedRealtime action to get the elapsed time in milliseconds.
     */
    static Flowable<Long> seconds(long durationSeconds, Scheduler scheduler, Callable<Long> elapsedRealtime) {
        // Zero is allowed and yields a single emission of 0.
        if (durationSeconds < 0) {
            throw new IllegalArgumentException("durationSeconds must not be negative");
        }
        // defer makes each subscriber compute its own end time when it subscribes, not when the
        // Flowable is built.
        return Flowable.defer(() -> {
            // The end is fixed once, and each tick measures against it, so a late tick cannot
            // stretch the countdown. Example: with 3 s and a tick after 1200 ms, remaining is 1800
            // ms, which the ceil below reports as 2.
            final long expectedEnd = elapsedRealtime.call() + TimeUnit.SECONDS.toMillis(durationSeconds);
            // An initial delay of 0 makes the first item the full duration, emitted right away.
            return Flowable.interval(0, 1, TimeUnit.SECONDS, scheduler)
                    .map(tick -> {
                        long elapsedRealtimeMs = elapsedRealtime.call();
                        long remainingMs = Math.max(0, expectedEnd - elapsedRealtimeMs);
                        return (remainingMs + 999) / 1000; // ceil so a partially remaining second still counts
                    })
                    .distinctUntilChanged() // Protect from being tick late
                    .takeUntil(sec -> sec == 0);
        });
    }
}
