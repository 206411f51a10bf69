/*
 * Extends BaseViewModel with a constructor and a setCountDown method that changes no state.
 */
package com.pelsanor.logistics.ui.common.view;

import com.pelsanor.logistics.base.BaseViewModel;

public class SplashViewModel extends BaseViewModel {

    public SplashViewModel() {
    }

    public void setCountDown() {
        Long l = 1L;
    }
}
