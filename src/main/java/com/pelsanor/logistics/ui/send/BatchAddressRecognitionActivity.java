/*
 * Takes pasted free text holding many addresses and caps it at MAX_LENGTH characters. It sends the
 * trimmed text to the view model for parsing. A non-empty parse result opens
 * AddressRecognitionResultActivity with request 1000. That screen's confirmed "addressList" is
 * forwarded unchanged to this screen's own caller. The character count, the clear and recognize
 * buttons, and the bottom bar are kept in step with the text and the soft keyboard.
 */
package com.pelsanor.logistics.ui.send;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.AddressBean;
import com.pelsanor.logistics.bean.AddressParserBean;
import com.pelsanor.logistics.databinding.ActivityBatchAddressRecognitionBinding;
import com.pelsanor.logistics.ui.send.view.BatchAddressRecognitionViewModel;
import com.pelsanor.logistics.utils.EmojiInputFilter;
import com.pelsanor.logistics.utils.SoftDiskUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;

import java.util.ArrayList;

public class BatchAddressRecognitionActivity extends BaseActivity<ActivityBatchAddressRecognitionBinding, BatchAddressRecognitionViewModel> {
    private AddressBean senderAddressBean;
    /**
     * Passed through untouched to the result screen, which uses it to enforce the combined address
     * cap.
     */
    private int batchDataSize = 0;

    public static void showBatchAddressRecognitionActivity(Activity activity, int batchDataSize, AddressBean senderAddressBean, int request) {
        Intent intent = new Intent(activity, BatchAddressRecognitionActivity.class);
        intent.putExtra("senderAddressBean", senderAddressBean);
        intent.putExtra("batchDataSize", batchDataSize);
        activity.startActivityForResult(intent, request);
    }

    /**
     * Pasted text longer than this is truncated in onTextChanged.
     */
    private int MAX_LENGTH = 30000;

    @Override
    protected BatchAddressRecognitionViewModel bindModel() {
        return getViewModel(this, BatchAddressRecognitionViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_batch_address_recognition;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        UMEventUtils.setBatchSendAddressViewEvent();
        ImmersionBar.with(this)
                .keyboardEnable(useLegacyKeyboardHandling())
                .init();
        setBarTitle(getString(R.string.batch_address_recognition2));
        batchDataSize = getIntent().getIntExtra("batchDataSize", 0);
        senderAddressBean = getIntent().getParcelableExtra("senderAddressBean");
        mBinding.countTv.setText(getString(R.string.batch_address_length, "0"));
        // setFilters replaces the whole filter array, so the emoji filter is the only one on this
        // field.
        mBinding.addressEt.setFilters(new InputFilter[]{new EmojiInputFilter()});
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.closeIv, o -> {
            mBinding.tipsLl.setVisibility(View.GONE);
        });
        // Setting empty text also fires onTextChanged's empty branch, which applies the same count
        // and button states again.
        mViewModel.onDelayClick(mBinding.clearAllTv, o -> {
            mBinding.addressEt.setText("");
            mBinding.countTv.setText(getString(R.string.batch_address_length, "0"));
            //清除全部按钮
            mBinding.clearAllTv.setEnabled(false);
            mBinding.recognitionTv.setEnabled(false);
        });
        mViewModel.onDelayClick(mBinding.recognitionTv, o -> {
            // The text is trimmed, so input made only of whitespace counts as empty and is never
            // sent.
            if (TextUtils.isEmpty(mBinding.addressEt.getText().toString().trim())) {
                ToastUtils.showShort(R.string.please_paste_the_information_and_try_again);
            } else {
                // The loading dialog is closed by whichever of the two observers below fires.
                showLoadingDialog("");
                mViewModel.getAddressParserList(mBinding.addressEt.getText().toString().trim());
            }
        });

        mViewModel.mErrorData.observe(this, string -> dismissDialog());
        mViewModel.mAddressParserData.observe(this, addressParserBeans -> {
            dismissDialog();
            // The cast requires the view model to post an ArrayList. An empty result shows a toast
            // instead of opening the result screen.
            if (!addressParserBeans.isEmpty()) {
                AddressRecognitionResultActivity.showAddressRecognitionResultActivity(this, batchDataSize, senderAddressBean, (ArrayList<AddressParserBean>) addressParserBeans, 1000);
            } else {
                ToastUtils.showShort(getString(R.string.unable_to_recognize_data));
            }
        });
        mBinding.addressEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    mBinding.countTv.setText(getString(R.string.batch_address_length, "0"));
                    //清除全部按钮
                    mBinding.clearAllTv.setEnabled(false);
                    mBinding.recognitionTv.setEnabled(false);
                    return;
                }
                // Worked example: pasting 30500 characters keeps the first 30000 and puts the
                // cursor at the end. The setText call re-enters this method with exactly 30000
                // characters, which takes the else branch.
                if (s.toString().length() > MAX_LENGTH) {
                    mBinding.countTv.setText(getString(R.string.batch_address_length, "" + MAX_LENGTH));
                    mBinding.addressEt.setText(s.toString().substring(0, MAX_LENGTH));
                    mBinding.addressEt.setSelection(MAX_LENGTH);
                } else {
                    mBinding.countTv.setText(getString(R.string.batch_address_length, "" + s.toString().length()));
                }
                mBinding.clearAllTv.setTextColor(ContextCompat.getColor(BatchAddressRecognitionActivity.this, R.color.color_382824));
                mBinding.clearAllTv.setEnabled(true);
                mBinding.recognitionTv.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // A keyboard height of 0 means the keyboard is hidden, so the bottom bar and the count are
        // shown again. Any other height hides them to free space.
        KeyboardUtils.registerSoftInputChangedListener(this, (height) -> {
            if (height == 0) {
                mBinding.bottomLl.setVisibility(View.VISIBLE);
                mBinding.countTv.setVisibility(View.VISIBLE);
            } else {
                mBinding.bottomLl.setVisibility(View.GONE);
                mBinding.countTv.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A confirmed result from the result screen is relayed to this screen's caller. Any other
        // outcome also closes this screen, but sets no result, so the caller sees the default
        // cancelled result.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            ArrayList<? extends Parcelable> list = data.getParcelableArrayListExtra("addressList");
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("addressList", list);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * 键盘弹出时，点击非输入区域隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. The event is always passed on to super, so views still
        // receive the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (SoftDiskUtils.isShouldHideInput(getCurrentFocus(), ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
