/*
 * Checked exception that carries only a message string, with no cause or code.
 */
package com.pelsanor.logistics.base;

public class ApiException extends Exception {
    public ApiException(String showMessage) {
        super(showMessage);
    }
}
