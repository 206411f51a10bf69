/*
 * Loads the mailing requirements page into an embedded AgentWeb view inside a centered dialog and
 * asks the user to agree or decline. The agree button is disabled through a three-second
 * countdown, then enabled and restyled. Decline, agree and a back-press cancel all report through
 * the ClickButton callback, and every dismiss destroys the web view and clears its disk cache
 * before closing.
 */
package com.pelsanor.logistics.view.dialog;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.databinding.DialogMailRequirementBinding;
import com.pelsanor.logistics.di.retrofit.ApiUrl;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;

/**
 * 邮件要求弹窗
 */
public class MailRequirementDialog extends BaseCommonBottomDialog<DialogMailRequirementBinding> {

    /**
     * Held as an Activity because AgentWeb.with is given it; it shadows the inherited mContext
     * used by the other dialogs.
     */
    private Activity mContext;
    private ClickButton clickClose;

    public MailRequirementDialog(@NonNull Activity context, ClickButton clickClose) {
        super(context);
        this.mContext = context;
        this.clickClose = clickClose;
    }

    private String mUrl;
    private AgentWeb mAgentWeb;


    @Override
    protected void initView() {
        // Outside touches no longer close the dialog, but a back-press cancel still reports
        // onCloseClick through the cancel listener.
        setCanceledOnTouchOutside(false);
        setOnCancelListener(dialogInterface -> {
            if (clickClose != null) clickClose.onCloseClick();
        });
        //加载协议内容
        mUrl = ApiUrl.getInstance().getTranNotice();

        // The web view fills webLl (-1 is MATCH_PARENT for both sides) and starts loading the URL
        // at once.
        mAgentWeb = AgentWeb.with(mContext)
                .setAgentWebParent(mBinding.webLl, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(mUrl);


        //3秒后同意类型
        new CountDownTimer(3000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds are shown without rounding up, so 2999 ms reads (2s); the button
                // is re-disabled on every tick.
                mBinding.agreeTv.setText(mContext.getString(R.string.agree) + "(" + millisUntilFinished / 1000 + "s)");
                mBinding.agreeTv.setEnabled(false);
            }

            @Override
            public void onFinish() {
                mBinding.agreeTv.setText(mContext.getString(R.string.agree));
                mBinding.agreeTv.setEnabled(true);
                mBinding.agreeTv.setBackgroundResource(R.drawable.ripple_80dp_ffdf3f);
            }
        }.start();

        // Each button dismisses first, tearing down the web view, then notifies; the debouncing
        // ignores rapid repeat taps.
        ClickUtils.applySingleDebouncing(mBinding.disagreeTv, view -> {
            dismiss();
            if (clickClose != null) clickClose.onCloseClick();
        });

        ClickUtils.applySingleDebouncing(mBinding.agreeTv, view -> {
            dismiss();
            if (clickClose != null) clickClose.onAgreeClick();
        });
    }

    @Override
    protected int getAnimations() {
        return R.style.dialogNoAnimation;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_mail_requirement;
    }

    @Override
    public void dismiss() {
        // The null check covers a dismiss before initView has run.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
            AgentWebConfig.clearDiskCache(mContext);
        }
        super.dismiss();
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    public interface ClickButton {
        void onAgreeClick();

        void onCloseClick();
    }
}
