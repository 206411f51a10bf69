/*
 * Declares one callback that receives an untyped object when something is dismissed.
 */
package com.pelsanor.logistics.view.popup;

public interface OnDismissListener {
    void onDismiss(Object object);
}
