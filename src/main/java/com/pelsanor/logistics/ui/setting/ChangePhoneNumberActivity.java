/*
 * Shows the signed-in user's phone number in masked form and starts the change by asking the view
 * model for a verification code, then opening the verification screen once the code request
 * succeeds. initData reads the cached user from CoreManager and closes the screen if there is no
 * user or no phone. initClick connects the buttons and the LiveData observers that close the
 * loading dialog. The hint at the bottom has a clickable "customer service" span. It fetches the
 * contact phone list through the view model, keeps it in phoneListBeans, and shows it in a
 * PhoneDialog. Touches outside the focused input hide the keyboard.
 */
package com.pelsanor.logistics.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.PhoneListBean;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.databinding.ActivityChangePhoneNumberBinding;
import com.pelsanor.logistics.ui.login.VerificationCodeActivity;
import com.pelsanor.logistics.ui.setting.view.ChangePhoneNumberViewModel;
import com.pelsanor.logistics.utils.CurrencyUtils;
import com.pelsanor.logistics.utils.SoftDiskUtils;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;
import com.pelsanor.logistics.utils.blankjUtil.SpanUtils;
import com.pelsanor.logistics.view.CustomUnderlineSpan;
import com.pelsanor.logistics.view.dialog.PhoneDialog;

import java.util.List;

/**
 * 修改手机号码
 */
public class ChangePhoneNumberActivity extends BaseActivity<ActivityChangePhoneNumberBinding, ChangePhoneNumberViewModel> {
    private UserInfoBean userInfoBean;
    /**
     * Filled by the mPhoneListData observer. While it is null or empty, each tap on the span
     * fetches the list again instead of opening the dialog.
     */
    private List<PhoneListBean> phoneListBeans;

    public static void showChangePhoneNumberActivity(Context context) {
        context.startActivity(new Intent(context, ChangePhoneNumberActivity.class));
    }

    @Override
    protected ChangePhoneNumberViewModel bindModel() {
        return getViewModel(this, ChangePhoneNumberViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_change_phone_number;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        setBarTitle(getResources().getString(R.string.change_phone_number));
        // This runs before the user check, so the hint is built even when the screen finishes
        // right after.
        setLineText();
        userInfoBean = CoreManager.getUserInfo();
        if (userInfoBean == null || TextUtils.isEmpty(userInfoBean.getPhone())) {
            finish();
            return;
        }
        // Keeps the first three characters, adds four asterisks, then keeps the last four, so
        // "60123456789" becomes "601****6789". When the number is shorter than four characters,
        // the suffix index falls back to the full length, so the suffix is empty: "123" becomes
        // "123****".
        String phoneNumber = userInfoBean.getPhone().substring(0, 3) + "****"
                + userInfoBean.getPhone().substring(userInfoBean.getPhone().length() -
                4 >= 0 ? userInfoBean.getPhone().length() -
                4 : userInfoBean.getPhone().length());
        mBinding.currentPhoneNumberTv.setText(phoneNumber);
        mBinding.phoneCodeTv.setText(userInfoBean.getPhoneCode());
    }

    private void setLineText() {
        // The "MY" language adds a third string after the link. Other languages end the sentence
        // at the link.
        if (MyApplication.language.equals("MY")) {
            String[] stringArray = new String[]{getString(R.string.unable_receive_message), getString(R.string.customer_service), getString(R.string.unable_receive_message_my2)};
            SpanUtils.with(mBinding.bottomHintTv)
                    .append(stringArray[0])
                    .setForegroundColor(ContextCompat.getColor(this, R.color.color_000000))
                    .append(stringArray[1])
                    .setSpans(new CustomUnderlineSpan(ContextCompat.getColor(this, R.color.color_000000), CurrencyUtils.dp2px(0.7F), CurrencyUtils.dp2px(3F), stringArray[1]))
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            // After a fetch, the dialog opens from the mPhoneListData observer,
                            // not from here.
                            if (phoneListBeans == null || phoneListBeans.size() == 0) {
                                showLoadingDialog("");
                                mViewModel.getPhoneList();
                            } else {
                                showPhoneDialog();
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                        }
                    })
                    .append(stringArray[2])
                    .setForegroundColor(ContextCompat.getColor(this, R.color.color_000000))
                    .create();
        } else {
            String[] stringArray = new String[]{getString(R.string.unable_receive_message), getString(R.string.customer_service)};
            SpanUtils.with(mBinding.bottomHintTv)
                    .append(stringArray[0])
                    .setForegroundColor(ContextCompat.getColor(this, R.color.color_000000))
                    .append(stringArray[1])
                    .setSpans(new CustomUnderlineSpan(ContextCompat.getColor(this, R.color.color_000000), CurrencyUtils.dp2px(0.7F), CurrencyUtils.dp2px(3F), stringArray[1]))
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            if (phoneListBeans == null || phoneListBeans.size() == 0) {
                                showLoadingDialog("");
                                mViewModel.getPhoneList();
                            } else {
                                showPhoneDialog();
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                        }
                    })
                    .create();
        }
        // A highlight colour of 0 is transparent, so tapping the span leaves no coloured
        // background on the text.
        mBinding.bottomHintTv.setHighlightColor(0);
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.closeIv, view -> {
            mBinding.desLl.setVisibility(View.GONE);
        });

        mViewModel.onDelayClick(mBinding.changePhoneNumberTv, view -> {
            KeyboardUtils.hideSoftInput(this);
            showLoadingDialog("");
            // The stored phone and phone code are sent as they are. The result arrives through
            // mPhoneCodeData or mErrorData.
            mViewModel.getVerification(userInfoBean.getPhone(), userInfoBean.getPhoneCode());

        });

        mViewModel.mPhoneCodeData.observe(this, data -> {
            dismissDialog();
            VerificationCodeActivity.showVerificationCodeActivity(this, userInfoBean.getPhone(), userInfoBean.getPhoneCode(), 6);
        });
        // A failed request only closes the loading dialog, and nothing is shown here.
        mViewModel.mErrorData.observe(this, error -> {
            dismissDialog();
        });

        mViewModel.onDelayClick(mBinding.cancelTv, v -> finish());

        /**
         * 获取联系电话列表
         */
        mViewModel.mPhoneListData.observe(this, data -> {
            dismissDialog();
            phoneListBeans = data;
            showPhoneDialog();
        });
    }

    private void showPhoneDialog() {
        // A new dialog is built on each call from the current cached list.
        PhoneDialog phoneDialog = new PhoneDialog(this, phoneListBeans);
        phoneDialog.show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. The event is always passed on to super, so the views still
        // get the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (SoftDiskUtils.isShouldHideInput(getCurrentFocus(), ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
