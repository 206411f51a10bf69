package com.pelsanor.logistics.base;

/**
 * Envelope of every API answer: code 200 is success, message is shown on failure, resTime is the
 * server clock in milliseconds.
 */
public class BaseBean<T> {
    private int code;
    private String message;
    private T data;
    private long resTime;
    private boolean peoChangeMerchant;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public long getResTime() {
        return resTime;
    }

    public boolean isPeoChangeMerchant() {
        return peoChangeMerchant;
    }
}
