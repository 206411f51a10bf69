/*
 * Centered, unanimated dialog with three contact rows, each opening an external link or app
 * through an ACTION_VIEW intent. The wechatLl row can be hidden through the two-argument
 * constructor. Every launch failure is caught and only printed, so a tap with no matching app
 * gives no visible feedback, and the dialog stays open after any launch. Cancel dismisses.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.databinding.DialogContactUsThreeBinding;

public class ContactUsThreeDialog extends BaseCommonBottomDialog<DialogContactUsThreeBinding> {
    /**
     * Defaults to false, so the one-argument constructor shows all three rows.
     */
    private boolean isHideWeChat = false;

    public ContactUsThreeDialog(Context context) {
        super(context);
    }

    public ContactUsThreeDialog(Context context, boolean isHideWeChat) {
        super(context);
        this.isHideWeChat = isHideWeChat;
    }

    @Override
    protected void initView() {
        // Both branches set visibility explicitly, so the row never depends on the layout's
        // default.
        if (isHideWeChat) {
            mBinding.wechatLl.setVisibility(View.GONE);
        } else {
            mBinding.wechatLl.setVisibility(View.VISIBLE);
        }
        mBinding.cancelTv.setOnClickListener(v -> dismiss());
        mBinding.wechatLl.setOnClickListener(v -> {
            try {
                // No package is set, so any app that handles this URL may open it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://work.weixin.qq.com/kfid/YOUR_KF_ID"));
                getContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        mBinding.viberLl.setOnClickListener(v -> {
            try {
                Uri uri = Uri.parse("viber://chat?number=959000000000");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // setPackage restricts the intent to that one app; if it is missing, startActivity
                // throws ActivityNotFoundException, which is caught and only logged.
                intent.setPackage("com.viber.voip");
                getContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        mBinding.messengerLl.setOnClickListener(v -> {
            try {
                Uri uri = Uri.parse("fb-messenger://user-thread/YOUR_PAGE_ID");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Same single-package restriction as the row above, with the same logged-only
                // failure.
                intent.setPackage("com.facebook.orca");
                getContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected int getAnimations() {
        return R.style.dialogNoAnimation;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_contact_us_three;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

}
