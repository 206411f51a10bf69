/*
 * Carries a long time value and a boolean flag. As primitives they read 0 and false until set, and
 * nothing enforces a link between them.
 */
package com.pelsanor.logistics.bean;

public class CheckTimeBean {
    private long collectTime;
    private boolean expire;

    public long getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(long collectTime) {
        this.collectTime = collectTime;
    }

    public boolean isExpire() {
        return expire;
    }

    public void setExpire(boolean expire) {
        this.expire = expire;
    }
}
