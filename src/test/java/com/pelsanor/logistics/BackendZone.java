package com.pelsanor.logistics;

import org.junit.rules.ExternalResource;

import java.util.TimeZone;

/** The device clock in the backend's zone (GMT+8) for a test, the machine's zone restored after it. */
public class BackendZone extends ExternalResource {
    private TimeZone zone;

    @Override
    protected void before() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
    }

    @Override
    protected void after() {
        TimeZone.setDefault(zone);
    }
}
