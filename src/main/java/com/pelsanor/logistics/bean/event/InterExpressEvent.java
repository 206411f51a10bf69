/*
 * Wraps one mutable boolean, pageAdd, which is set at construction and can be read or replaced
 * later.
 */
package com.pelsanor.logistics.bean.event;

public class InterExpressEvent {
    private boolean pageAdd;

    public InterExpressEvent(boolean pageAdd) {
        this.pageAdd = pageAdd;
    }

    public boolean isPageAdd() {
        return pageAdd;
    }

    public void setPageAdd(boolean pageAdd) {
        this.pageAdd = pageAdd;
    }
}
