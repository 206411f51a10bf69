/*
 * Shows a home announcement either as a single image or as a title, scrollable content and an
 * optional details button, depending on the AnnouncementHomeBean passed in. Tapping the image or
 * the details button both call goDetails without dismissing, and only the close icon dismisses.
 * With a null bean neither branch runs, so both containers keep the visibility from the layout.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.bean.AnnouncementHomeBean;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.databinding.DialogNoticeAdBinding;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;

/**
 * 公告对话框弹层
 */
public class NoticeAdDialog extends BaseCommonBottomDialog<DialogNoticeAdBinding> {


    /**
     * May be null; every click handler checks it before calling.
     */
    private final OnClickListener mOnClickListener;
    private AnnouncementHomeBean announcementHomeBean;


    public NoticeAdDialog(Context mContext, AnnouncementHomeBean announcementHomeBean, OnClickListener onClickListener) {
        super(mContext);
        this.announcementHomeBean = announcementHomeBean;
        mOnClickListener = onClickListener;
    }

    @Override
    protected int getAnimations() {
        return R.style.dialogNoAnimation;
    }

    @Override
    public void initView() {

        if (announcementHomeBean != null) {
            // A non-empty image URL wins: the text container is hidden and Glide loads the
            // picture, so title, content and link go unused here.
            if (!TextUtils.isEmpty(announcementHomeBean.getImg())) {
                mBinding.contentLl.setVisibility(View.GONE);
                mBinding.imgRl.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(announcementHomeBean.getImg()).into(mBinding.img);
            } else {
                mBinding.contentLl.setVisibility(View.VISIBLE);
                mBinding.imgRl.setVisibility(View.GONE);

                mBinding.titleTv.setText(announcementHomeBean.getTitle());
                mBinding.contentTv.setText(announcementHomeBean.getContent());
                // ScrollingMovementMethod lets long content scroll inside the TextView itself.
                mBinding.contentTv.setMovementMethod(new ScrollingMovementMethod());
                // With no link the details button is hidden, leaving the close icon as the only
                // action in text mode.
                if (TextUtils.isEmpty(announcementHomeBean.getLink())) {
                    mBinding.seeDetailsTv.setVisibility(View.GONE);
                } else {
                    UserInfoBean userInfoBean = CoreManager.getUserInfo();
                    // The button style depends on whether the user's role type contains the given
                    // character; with no user info the second style is used.
                    if (userInfoBean != null && userInfoBean.getRoleType().contains("7")){
                        mBinding.seeDetailsTv.setBackgroundResource(R.drawable.ripple_4dp_414ea6);
                        mBinding.seeDetailsTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_f2f2f7));
                    }else {
                        mBinding.seeDetailsTv.setBackgroundResource(R.drawable.ripple_4dp_ffdf3f);
                        mBinding.seeDetailsTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_0f1621));
                    }
                    mBinding.seeDetailsTv.setVisibility(View.VISIBLE);
                }
            }
        }

        ClickUtils.applySingleDebouncing(mBinding.closeIv, v -> {
            dismiss();
        });

        // Neither detail handler dismisses, so the listener decides whether the dialog closes.
        ClickUtils.applySingleDebouncing(mBinding.imgRl, v -> {
            if (mOnClickListener != null) {
                mOnClickListener.goDetails();
            }
        });

        ClickUtils.applySingleDebouncing(mBinding.seeDetailsTv, v -> {
            if (mOnClickListener != null) {
                mOnClickListener.goDetails();
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_notice_ad;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    public interface OnClickListener {
        void goDetails();
    }


}
