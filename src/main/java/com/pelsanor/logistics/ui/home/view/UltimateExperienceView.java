/*
 * Declares a view model with no members of its own beyond BaseViewModel.
 */
package com.pelsanor.logistics.ui.home.view;

import com.pelsanor.logistics.base.BaseViewModel;

public class UltimateExperienceView extends BaseViewModel {


}
