/*
 * Shows a full-screen image and counts down on a main-looper Handler, updating a skip label each
 * second, then opens the main screen and finishes. Tapping the label leaves early. Every exit
 * path, including onDestroy, clears pending handler messages so a tick can't fire once the
 * activity is gone.
 */
package com.pelsanor.logistics.ui.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.databinding.ActivityFiringAdBinding;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.common.view.FiringAdViewModel;

/**
 * 开屏广告
 */
public class FiringAdActivity extends BaseActivity<ActivityFiringAdBinding, FiringAdViewModel> {

    /**
     * Seconds left on the label. A tick decrements it while it is above zero, and the tick that
     * finds it at zero navigates. The screen therefore lasts about six seconds: the label reads
     * Skip 5 down to Skip 0, then one more second passes.
     */
    private long time = 5;

    public static void showFiringAdActivity(Context context) {
        Intent intent = new Intent(context, FiringAdActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected FiringAdViewModel bindModel() {
        return getViewModel(this, FiringAdViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_firing_ad;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void initData() {
        // Starts the countdown. The first tick lands one second later, after the next line has
        // already set the label to Skip 5.
        handler.sendEmptyMessageDelayed(START_COUNT_DOWN_HANDLER_CODE, 1000);
        mBinding.nextTv.setText("Skip " + time);
        // Skipping drops the pending tick before leaving so none runs after navigation.
        mBinding.nextTv.setOnClickListener(v -> {
            stopCountDownHandler();
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
        // Stretches the image to fill its LinearLayout parent in both directions before Glide
        // loads into it.
        LinearLayout.LayoutParams detailParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mBinding.image.setLayoutParams(detailParams);
        Glide.with(this)
                .load("https://cdn.example/banner/ads/test_pic.jpg")
                .into(mBinding.image);

    }


    private static final int START_COUNT_DOWN_HANDLER_CODE = 1;


    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // The tick reschedules itself only while time is positive, so at most one
                // countdown message is pending. Reaching zero clears messages and navigates
                // instead.
                case START_COUNT_DOWN_HANDLER_CODE:
                    if (time > 0) {
                        time--;
                        handler.sendEmptyMessageDelayed(START_COUNT_DOWN_HANDLER_CODE, 1000);
                        mBinding.nextTv.setText("Skip " + time);
                    } else {
                        stopCountDownHandler();
                        MainActivity.showMainActivity(FiringAdActivity.this);
                        finish();
                    }
                    break;

                default:
                    break;
            }
        }
    };


    private void stopCountDownHandler() {
        // A null token removes every pending message and callback on this handler, not only the
        // countdown code.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers leaving by back or system teardown, where neither navigation path ran.
        stopCountDownHandler();
    }

    @Override
    protected void initClick() {

    }
}
