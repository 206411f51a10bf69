/*
 * Checked exception holding only a message; its package-private constructor means only this
 * package creates it.
 */
package com.pelsanor.logistics.di.callback;

public class DataHandlerErrorException extends Exception{

    DataHandlerErrorException(String msg) {
        super(msg);
    }

}
