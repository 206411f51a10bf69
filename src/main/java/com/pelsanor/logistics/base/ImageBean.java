package com.pelsanor.logistics.base;

/**
 * Reply of the OSS upload callback: data is the id of the stored image.
 */
public class ImageBean {
    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
