/*
 * Adds nothing to BaseViewModel beyond a public no-argument constructor.
 */
package com.pelsanor.logistics.ui.common.view;

import com.pelsanor.logistics.base.BaseViewModel;

public class GuideUserTypeViewModel extends BaseViewModel {
    public GuideUserTypeViewModel() {

    }
}
