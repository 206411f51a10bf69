/*
 * Adds nothing to OSSViewModel and inherits all of its behaviour.
 */
package com.pelsanor.logistics.ui.receipt.view;

import com.pelsanor.logistics.base.OSSViewModel;

public class ReceiptDetailViewModel extends OSSViewModel {
}
