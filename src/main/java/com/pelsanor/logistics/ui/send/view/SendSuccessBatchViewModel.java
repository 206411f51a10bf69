/*
 * Declares a view model that adds no state or behaviour to BaseViewModel.
 */
package com.pelsanor.logistics.ui.send.view;

import com.pelsanor.logistics.base.BaseViewModel;

public class SendSuccessBatchViewModel extends BaseViewModel {

}
