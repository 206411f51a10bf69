package com.pelsanor.logistics.ui.send.view;

import com.pelsanor.logistics.base.BaseViewModel;

/**
 * AddressRecognitionResultViewModel
 */
public class AddressRecognitionResultViewModel extends BaseViewModel {
}
