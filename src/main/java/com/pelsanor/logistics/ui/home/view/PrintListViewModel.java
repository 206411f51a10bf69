/*
 * Holds a single observable string field, mInputData, with no request logic of its own.
 */
package com.pelsanor.logistics.ui.home.view;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.base.BaseViewModel;

public class PrintListViewModel extends BaseViewModel {
        public MutableLiveData<String> mInputData = new MutableLiveData<>();
}
