/*
 * Adds no state or behaviour to BaseViewModel, only a public no-argument constructor.
 */
package com.pelsanor.logistics.ui.common.view;

import com.pelsanor.logistics.base.BaseViewModel;

/**
 * <pre>
 *     desc   : 开屏广告
 * </pre>
 */
public class FiringAdViewModel extends BaseViewModel {
    public FiringAdViewModel() {
    }
}
