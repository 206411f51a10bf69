/*
 * Provides a view model with only what BaseViewModel supplies.
 */
package com.pelsanor.logistics.ui;

import com.pelsanor.logistics.base.BaseViewModel;

public class WebViewModel extends BaseViewModel {

    public WebViewModel() {

    }

}
