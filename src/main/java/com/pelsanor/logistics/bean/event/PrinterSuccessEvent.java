/*
 * Declares an empty class, so its instances hold no data.
 */
package com.pelsanor.logistics.bean.event;

public class PrinterSuccessEvent {
}
