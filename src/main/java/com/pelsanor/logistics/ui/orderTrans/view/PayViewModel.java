/*
 * Payment screen view model that adds nothing to OSSViewModel.
 */
package com.pelsanor.logistics.ui.orderTrans.view;

import com.pelsanor.logistics.base.OSSViewModel;

public class PayViewModel extends OSSViewModel {

}
