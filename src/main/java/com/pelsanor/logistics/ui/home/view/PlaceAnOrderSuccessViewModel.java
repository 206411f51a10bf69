/*
 * Adds nothing to BaseViewModel; all of its behavior is inherited.
 */
package com.pelsanor.logistics.ui.home.view;

import com.pelsanor.logistics.base.BaseViewModel;

public class PlaceAnOrderSuccessViewModel extends BaseViewModel {
}
