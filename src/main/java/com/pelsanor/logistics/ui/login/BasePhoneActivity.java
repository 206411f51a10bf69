/*
 * Collects a phone number and dialing code on one screen reused for six flows, chosen by the
 * integer "type" extra, then requests an SMS code and opens VerificationCodeActivity. initData
 * sets the title, hint and button texts for the type and prefills the dialing code and, for most
 * types, the stored phone. initClick wires the next button to the view model and reacts to the
 * LiveData it posts. Types 3 and 5 first call getCheckPhone, whose result on mCheckPhoneData then
 * triggers getVerification; the other types call getVerification directly.
 */
package com.pelsanor.logistics.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.databinding.ActivityBasePhoneBinding;
import com.pelsanor.logistics.ui.login.view.BasePhoneViewdel;
import com.pelsanor.logistics.utils.SoftDiskUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;
import com.pelsanor.logistics.view.popup.SelectCountryWindow;

public class BasePhoneActivity extends BaseActivity<ActivityBasePhoneBinding, BasePhoneViewdel> {
    /**
     * Flow selector read in initData. It picks the screen texts, whether the phone is checked
     * first, and the type handed on to VerificationCodeActivity.
     */
    private int     mType;
    /**
     * Forwarded only for type 2, and null when the activity was started through the two-argument
     * overload.
     */
    private String  mAuthorizationId;
    /**
     * Built on the first country result and reused on later taps, so the list is fetched once per
     * activity instance.
     */
    private SelectCountryWindow mSelectCountryWindow;

    public static void showBasePhoneActivity(Context context,int type) {
        Intent intent = new Intent(context, BasePhoneActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    public static void showBasePhoneActivity(Context context,int type,String authorizationId) {
        Intent intent = new Intent(context, BasePhoneActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("authorizationId",authorizationId);
        context.startActivity(intent);
    }

    @Override
    protected BasePhoneViewdel bindModel() {
        return getViewModel(this, BasePhoneViewdel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_base_phone;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        // With no type extra this defaults to 1, so the screen gets type 1's texts and routing.
        mType = getIntent().getIntExtra("type",1);
        mAuthorizationId = getIntent().getStringExtra("authorizationId");
        if (MyApplication.language.equals("EN")||MyApplication.language.equals("MY")){
            Typeface fontFamily = Typeface.createFromAsset(getAssets(), "fonts/AmsiPro-SemiBoldItalic.otf");
            mBinding.titleTv.setTypeface(fontFamily);
        }

        // Types 1 and 6 set identical texts and differ only in the verification type passed on in
        // initClick (2 versus 4). Any value outside 1 to 6 leaves the layout's own texts.
        if(mType == 1){
            mBinding.titleTv.setText(R.string.reset_use_password);
            mBinding.hintTv.setVisibility(View.INVISIBLE);
            mBinding.phoneNextStepTv.setText(R.string.next_step);
        }else if(mType == 2){
            mBinding.titleTv.setText(R.string.bind_phone_number);
            mBinding.hintTv.setText(R.string.input_bind_phone_number);
        }else if(mType == 3){
            mBinding.titleTv.setText(R.string.register_account);
            mBinding.hintTv.setText(R.string.input_phone_register_account);
            UMEventUtils.setRegisterViewEvent();
        }else if(mType == 4){
            mBinding.titleTv.setText(R.string.log_in);
            mBinding.hintTv.setText(R.string.input_phone_login_account);
            UMEventUtils.setSmsLoginViewEvent();
        }else if (mType == 5){
            mBinding.titleTv.setText(R.string.add_new_phone_number);
            mBinding.hintTv.setText(R.string.enter_new_phone_number);
            mBinding.phoneNextStepTv.setText(R.string.get_verification_code);
        } else if (mType == 6) {
            mBinding.titleTv.setText(R.string.reset_use_password);
            mBinding.hintTv.setVisibility(View.INVISIBLE);
            mBinding.phoneNextStepTv.setText(R.string.next_step);
        }

        UserInfoBean userInfo = CoreManager.getUserInfo();

        // The dialing code comes from the logged-in user's profile when it has one, otherwise from
        // CoreManager's area code.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getPhoneCode())){
            mViewModel.mPhoneCodeData.setValue(userInfo.getPhoneCode());
        }else {
            setPhoneCode(CoreManager.getAreaCode());
        }

        mBinding.setSBasePhoneViewdel(mViewModel);

        if (!TextUtils.isEmpty(CoreManager.getUserPhone())) {
            // Types 3 and 5 (register, add new number) start with an empty phone field instead of
            // the stored phone.
            if (mType != 3 && mType != 5){
                mViewModel.mPhoneData.setValue(CoreManager.getUserPhone());
            }
        }
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.phoneNextStepTv, it -> {
            UMEventUtils.setGetSmsClickEvent();
            KeyboardUtils.hideSoftInput(this);

            // This dialog is closed by the mVerificationData or mErrorData observer. The
            // intermediate mCheckPhoneData step for types 3 and 5 leaves it open.
            showLoadingDialog("");
            if (mType == 5 || mType == 3){
                mViewModel.getCheckPhone(mViewModel.mPhoneData.getValue(), mViewModel.mPhoneCodeData.getValue());
            }else {
                mViewModel.getVerification(mViewModel.mPhoneData.getValue(), mViewModel.mPhoneCodeData.getValue());
            }
        });

        // Maps screen type to verification type: 1→2, 2→3 plus mAuthorizationId, 3→5, 4→1, 5→7,
        // 6→4. Phone and code are reread from the view model here, not captured when the request
        // started.
        mViewModel.mVerificationData.observe(this, bean -> {
            dismissDialog();
            if (mType == 1){
                VerificationCodeActivity.showVerificationCodeActivity(this,mViewModel.mPhoneData.getValue(),mViewModel.mPhoneCodeData.getValue(),2);
            }else if(mType == 2){
                VerificationCodeActivity.showVerificationCodeActivity(this,mViewModel.mPhoneData.getValue(),mViewModel.mPhoneCodeData.getValue(),3,mAuthorizationId);
            }else if (mType == 3){
                VerificationCodeActivity.showVerificationCodeActivity(this,mViewModel.mPhoneData.getValue(),mViewModel.mPhoneCodeData.getValue(),5);
            }else if (mType == 4){
                VerificationCodeActivity.showVerificationCodeActivity(this,mViewModel.mPhoneData.getValue(),mViewModel.mPhoneCodeData.getValue(),1);
            }else if (mType == 5){
                VerificationCodeActivity.showVerificationCodeActivity(this,mViewModel.mPhoneData.getValue(),mViewModel.mPhoneCodeData.getValue(),7);
            }else if (mType == 6) {
                VerificationCodeActivity.showVerificationCodeActivity(this,mViewModel.mPhoneData.getValue(),mViewModel.mPhoneCodeData.getValue(),4);
            }
        });


        mViewModel.onDelayClick(mBinding.phoneCodeTv, v-> {
            // The first tap loads the countries behind a loading dialog, and the window itself is
            // created in the mCountryData observer.
            if (mSelectCountryWindow == null) {
                showLoadingDialog("");
                mViewModel.getCountry();
            } else {
                mSelectCountryWindow.show();
            }
        });

        mViewModel.mCountryData.observe(this, countryBeans -> {
            dismissDialog();
            mSelectCountryWindow = new SelectCountryWindow(this, countryBeans);
            mSelectCountryWindow.setOnSelectCountryClick(country -> {
                setPhoneCode(country.getPhonecode());
                mSelectCountryWindow.dismiss();
            });
            mSelectCountryWindow.show();
        });

        // Errors only close the loading dialog, so the user can simply tap again.
        mViewModel.mErrorData.observe(this, s -> dismissDialog());


        mViewModel.onDelayClick(mBinding.deletePhoneIv,o -> mViewModel.mPhoneData.setValue("") );

        mViewModel.mPhoneData.observe(this, phone -> {
            // The clear icon is shown only while the field holds text, so clearing it to "" also
            // hides the icon.
            mBinding.deletePhoneIv.setVisibility(TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE);
        });

        // Second step for types 3 and 5: after the phone check succeeds, the code is requested
        // with the current field values.
        mViewModel.mCheckPhoneData.observe(this, bean -> {
            mViewModel.getVerification(mViewModel.mPhoneData.getValue(), mViewModel.mPhoneCodeData.getValue());
        });
    }

    public void setPhoneCode(String phoneCode) {
        mViewModel.mPhoneCodeData.setValue(phoneCode);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only touch-down is checked, so this runs once per gesture. The event is always passed to
        // super, so views still receive it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (SoftDiskUtils.isShouldHideInput(getCurrentFocus(), ev)) {
                KeyboardUtils.hideSoftInput(BasePhoneActivity.this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
