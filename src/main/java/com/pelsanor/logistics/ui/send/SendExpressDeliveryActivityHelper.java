/*
 * Declares a final class that has no fields or methods of its own.
 */
package com.pelsanor.logistics.ui.send;

public final class SendExpressDeliveryActivityHelper {
}
