/*
 * Adds nothing to BaseViewModel; all behaviour comes from the base class.
 */
package com.pelsanor.logistics.ui.home.view;

import com.pelsanor.logistics.base.BaseViewModel;

public class PrinterViewModel extends BaseViewModel {
}
