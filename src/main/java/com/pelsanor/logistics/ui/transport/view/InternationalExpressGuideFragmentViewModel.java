/*
 * Empty view model; all behaviour comes from BaseViewModel.
 */
package com.pelsanor.logistics.ui.transport.view;

import com.pelsanor.logistics.base.BaseViewModel;

public class InternationalExpressGuideFragmentViewModel extends BaseViewModel {
}
