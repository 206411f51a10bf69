/*
 * Read-only pair of event_id and faq_name strings, with getters that keep the underscore names.
 */
package com.pelsanor.logistics.bean;

public class UMH5EventBean {
    private String event_id;
    private String faq_name;

    public String getEvent_id() {
        return event_id;
    }

    public String getFaq_name() {
        return faq_name;
    }
}
