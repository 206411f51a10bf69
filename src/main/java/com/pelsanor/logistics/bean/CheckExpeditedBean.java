package com.pelsanor.logistics.bean;

/**
 * Whether expedited delivery is offered on a route: status 1 yes, 0 no, with the server's message
 * for the no case.
 */
public class CheckExpeditedBean {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
