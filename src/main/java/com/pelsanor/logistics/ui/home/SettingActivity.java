/*
 * Settings screen: app version, update check, account change, printer and experience screens,
 * logout, contact list and user agreement. Click handlers show a loading dialog and call the view
 * model. LiveData observers close the dialog and present each result as a dialog, toast or new
 * screen. The error observer closes the loading dialog when a request fails.
 */
package com.pelsanor.logistics.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.AppUtils;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.PhoneListBean;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.databinding.ActivitySettingBinding;
import com.pelsanor.logistics.ui.WebActivity;
import com.pelsanor.logistics.ui.home.view.SettingViewModel;
import com.pelsanor.logistics.ui.login.VerificationCodeActivity;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.view.dialog.PhoneDialog;
import com.pelsanor.logistics.view.dialog.TwoButtonDialog;
import com.pelsanor.logistics.view.dialog.VersionDialog;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.List;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {

    public static void showSettingActivity(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected SettingViewModel bindModel() {
        return getViewModel(this, SettingViewModel.class);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        // Shows the version name prefixed with "V".
        mBinding.versionTv.setText("V"+ AppUtils.getAppVersionName());
    }

    @Override
    protected void initClick() {

        // Starts the update check; the version observer below handles the answer.
        mViewModel.onDelayClick(mBinding.settingUpdatesCl, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                showLoadingDialog("");
                mViewModel.getNewVersion();
            }
        });

        // Removes the dots from the server version and compares it, as a number, with the
        // installed version code. For example, "1.2.3" becomes 123, which beats a code of 122 and
        // opens the update dialog. Equal, lower or empty versions show the latest-version toast. A
        // version that is not numeric after removing the dots makes BigDecimal throw.
        mViewModel.getVersionData().observe(this, versionBean -> {
            dismissDialog();
            if (!TextUtils.isEmpty(versionBean.getAppVersion())) {
                BigDecimal decimal = new BigDecimal(versionBean.getAppVersion().replaceAll("\\.", ""));
                if ((decimal.compareTo(new BigDecimal(AppUtils.getAppVersionCode())) == 1)) {
                    VersionDialog versionDialog = new VersionDialog(this, versionBean);
                    versionDialog.show();
                } else {
                    ToastUtils.showShort(R.string.already_the_latest_version);
                }
            } else {
                ToastUtils.showShort(R.string.already_the_latest_version);
            }
        });


        // Requests a verification code for the stored user's phone and phone code; nothing happens
        // when no user is stored.
        mViewModel.onDelayClick(mBinding.settingModifyCl, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                UserInfoBean account = CoreManager.getUserInfo();
                if (account != null) {
                    showLoadingDialog("");
                    mViewModel.getVerification(account.getPhone(), account.getPhoneCode());
                }
            }
        });

        // Re-reads the user because the reply arrives later. If a user is still stored, it opens
        // verification in mode 4 with the returned string.
        mViewModel.mVerificationData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissDialog();
                UserInfoBean account = CoreManager.getUserInfo();
                if (account == null) {
                    return;
                }
                VerificationCodeActivity.showVerificationCodeActivity(SettingActivity.this, account.getPhone(), account.getPhoneCode(), s, 4);
            }
        });

        // Opens printer settings with an empty string argument.
        mViewModel.onDelayClick(mBinding.settingPrinterCl, o -> PrinterActivity.showPrinterActivity(this,""));

        mViewModel.onDelayClick(mBinding.settingUltimateExperienceCl, o -> UltimateExperienceActivity.showUltimateExperienceActivity(this));


        // Asks for confirmation; both buttons close the dialog, and only confirm calls logOut.
        mViewModel.onDelayClick(mBinding.settingSignOutCl, o -> {
            TwoButtonDialog dialog = new TwoButtonDialog(this);
            dialog.setTitle(getString(R.string.are_you_sure_you_want_to_log_out))
                    .setCancel(getString(R.string.cancel),
                            R.color.color_1993dd)
                    .setDetermine(getString(R.string.determine),
                            R.color.color_666666)
                    .setCancelClickListener(new TwoButtonDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(TwoButtonDialog sweetAlertDialog) {
                            dialog.dismiss();
                        }
                    })
                    .setConfirmClickListener(new TwoButtonDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(TwoButtonDialog sweetAlertDialog) {
                            dialog.dismiss();
                            mViewModel.logOut();
                        }
                    }).show();
        });

        // Fetches the contact phone list; the observer below shows it in a PhoneDialog.
        mViewModel.onDelayClick(mBinding.loginContactUsLl, o ->  {
            showLoadingDialog("");
            mViewModel.getPhoneList();
        });

        mViewModel.getPhoneData().observe(this, new Observer<List<PhoneListBean>>() {
            @Override
            public void onChanged(List<PhoneListBean> phoneListBeans) {
                dismissDialog();
                PhoneDialog phoneDialog = new PhoneDialog(SettingActivity.this, phoneListBeans);
                phoneDialog.show();
            }
        });
        // Closes the loading dialog left open by any failed request.
        mViewModel.mErrorData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissDialog();
            }
        });

        // Opens the web page of type 1 for the agreement.
        mViewModel.onDelayClick(mBinding.agreementTv, o -> WebActivity.showWebActivity(this, 1));

        mViewModel.mErrorData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissDialog();
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_setting;
    }
}
