/*
 * Holds five string form values (weight, long, width, high and remarks) as private LiveData, each
 * with a getter and a setter, plus a touch listener that keeps a gesture inside the touched view.
 * Every setter except setRemarksData uses setValue.
 */
package com.pelsanor.logistics.ui.home.view;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.logistics.base.OSSViewModel;

public class ItemInformationViewModel extends OSSViewModel {
    private MutableLiveData<String> mWeightData = new MutableLiveData<>();
    private MutableLiveData<String> mLongData = new MutableLiveData<>();
    private MutableLiveData<String> mWidthData = new MutableLiveData<>();
    private MutableLiveData<String> mHighData = new MutableLiveData<>();
    private MutableLiveData<String> mRemarksData = new MutableLiveData<>();

    public MutableLiveData<String> getWeightData() {
        return mWeightData;
    }

    public void setWeightData(String value) {
        mWeightData.setValue(value);
    }

    public MutableLiveData<String> getLongData() {
        return mLongData;
    }

    public void setLongData(String value) {
        mLongData.setValue(value);
    }

    public MutableLiveData<String> getWidthData() {
        return mWidthData;
    }

    public void setWidthData(String value) {
        mWidthData.setValue(value);
    }

    public MutableLiveData<String> getHighData() {
        return mHighData;
    }

    public void setHighData(String value) {
        mHighData.setValue(value);
    }

    public MutableLiveData<String> getRemarksData() {
        return mRemarksData;
    }

    public void setRemarksData(String value) {
        // postValue may be called from any thread and delivers the value later on the main thread,
        // so an immediate getValue can still return the old text.
        mRemarksData.postValue(value);
    }

    /**
     * Stops the parent from taking the gesture: on DOWN and MOVE it asks the parent not to
     * intercept, and on UP it allows interception again. Returning false leaves the event to the
     * view's own handling.
     */
    public View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }

            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        }

    };
}
