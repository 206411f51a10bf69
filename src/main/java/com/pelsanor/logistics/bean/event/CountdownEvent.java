/*
 * Holds one boxed Long that may be null, so callers that unbox it must check it first.
 */
package com.pelsanor.logistics.bean.event;

public class CountdownEvent {
    private Long countdown;//倒计时差秒数

    public CountdownEvent(Long countdown) {
        this.countdown = countdown;
    }

    public Long getCountdown() {
        return countdown;
    }

    public void setCountdown(Long countdown) {
        this.countdown = countdown;
    }
}
