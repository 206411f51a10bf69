/*
 * Pairs an index string with a message string; both getters return an empty string when their
 * field is null.
 */
package com.pelsanor.logistics.bean;

public class IndexErrorsBean {

    private String index;
    private String message;

    public String getIndex() {
        return index == null ? "" : index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
