package com.pelsanor.logistics.ui.send;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.BankBean;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.databinding.ActivitySendExpressDeliveryBinding;
import com.pelsanor.logistics.ui.send.view.SendExpressDeliveryViewModel;

/**
 * Send-parcel screen whose styling, COD section and collection-card row depend on the VIP flag and
 * the chosen card.
 */
public class SendExpressDeliveryActivity extends BaseActivity<ActivitySendExpressDeliveryBinding, SendExpressDeliveryViewModel> {

    /**
     * Read by changeVipUI and setCodView. Both only apply it when called, so they must be called
     * again after this changes.
     */
    private boolean isVip;
    /**
     * Stays null until a collection card is chosen. changeBankCardUI does nothing while it is
     * null.
     */
    private BankBean mCollectionCardBean;

    /**
     * Both branches restyle the same set of views, so calling this after isVip flips fully
     * repaints the screen. A view restyled in one branch must also be restyled in the other, or it
     * keeps the other mode's look.
     */
    private void changeVipUI() {
        if (isVip) {
           
            ((ActivitySendExpressDeliveryBinding) mBinding).noticeLl.setBackgroundColor(ContextCompat.getColor(this, R.color.color_414ea6));
            ((ActivitySendExpressDeliveryBinding) mBinding).noticeTv.setTextColor(ContextCompat.getColor(this, R.color.color_f2f2f7));
            ((ActivitySendExpressDeliveryBinding) mBinding).seeDetailsTv.setTextColor(ContextCompat.getColor(this, R.color.color_f2f2f7));

            ((ActivitySendExpressDeliveryBinding) mBinding).pickUpNowLl.setBackgroundResource(R.drawable.selector_12dp_414ea6_d8e2ff);
            ((ActivitySendExpressDeliveryBinding) mBinding).scheduleLl.setBackgroundResource(R.drawable.selector_12dp_414ea6_d8e2ff);
            // In VIP mode the row texts use a state list, so their color follows the row's state.
            // Non-VIP mode sets a single fixed color instead.
            ColorStateList selectorStateList = getResources().getColorStateList(R.color.selector_f2f2f7_382824);
            ((ActivitySendExpressDeliveryBinding) mBinding).pickCollectTv.setTextColor(selectorStateList);
            ((ActivitySendExpressDeliveryBinding) mBinding).pickCollectHintTv.setTextColor(selectorStateList);
            ((ActivitySendExpressDeliveryBinding) mBinding).preOrderTv.setTextColor(selectorStateList);
            ((ActivitySendExpressDeliveryBinding) mBinding).preOrderHintTv.setTextColor(selectorStateList);
            ((ActivitySendExpressDeliveryBinding) mBinding).pickUpLineView.setBackgroundResource(R.drawable.selector_dotted_line_f2f2f7_4d382824);
            ((ActivitySendExpressDeliveryBinding) mBinding).preOrderLineView.setBackgroundResource(R.drawable.selector_dotted_line_f2f2f7_4d382824);

            //图标
            ((ActivitySendExpressDeliveryBinding) mBinding).pickCollectIv.setImageResource(R.drawable.selector_send_pick_up);
            ((ActivitySendExpressDeliveryBinding) mBinding).preOrderIv.setImageResource(R.drawable.selector_send_pre_order);

            ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.flashOutBgRl.setBackgroundResource(R.drawable.selector_12dp_414ea6_eeeff1);
            ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.standardOutBgLl.setBackgroundResource(R.drawable.selector_12dp_414ea6_eeeff1);
            ColorStateList flashStateList = getResources().getColorStateList(R.color.selector_f2f2f7_382824);
            ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.flashTv.setTextColor(flashStateList);
            ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.quickStandardTv.setTextColor(flashStateList);

            ((ActivitySendExpressDeliveryBinding) mBinding).estimatedCostTv.setTextColor(ContextCompat.getColor(this, R.color.color_414ea6));
            ((ActivitySendExpressDeliveryBinding) mBinding).feeDetailIv.setImageResource(R.mipmap.icon_arrow_bottom_blue);

            ((ActivitySendExpressDeliveryBinding) mBinding).submitOrderTv.setBackgroundResource(R.drawable.selector_60dp_dedede_414ea6);
            // The submit button's text color and background both follow the button's state, so
            // they change together when it is enabled or pressed.
            ColorStateList textStateList = getResources().getColorStateList(R.color.selector_6c6b6b_f2f2f7);
            ((ActivitySendExpressDeliveryBinding) mBinding).submitOrderTv.setTextColor(textStateList);

            ((ActivitySendExpressDeliveryBinding) mBinding).bottomLineView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_414ea6));
        } else {
           
            ((ActivitySendExpressDeliveryBinding) mBinding).noticeLl.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ffdf3f));
            ((ActivitySendExpressDeliveryBinding) mBinding).noticeTv.setTextColor(ContextCompat.getColor(this, R.color.color_382824));
            ((ActivitySendExpressDeliveryBinding) mBinding).seeDetailsTv.setTextColor(ContextCompat.getColor(this, R.color.color_382824));

            ((ActivitySendExpressDeliveryBinding) mBinding).pickUpNowLl.setBackgroundResource(R.drawable.selector_12dp_ffdf3f_fff7d1);
            ((ActivitySendExpressDeliveryBinding) mBinding).scheduleLl.setBackgroundResource(R.drawable.selector_12dp_ffdf3f_fff7d1);
            ((ActivitySendExpressDeliveryBinding) mBinding).pickCollectTv.setTextColor(ContextCompat.getColor(this, R.color.color_382824));
            ((ActivitySendExpressDeliveryBinding) mBinding).pickCollectHintTv.setTextColor(ContextCompat.getColor(this, R.color.color_382824));
            ((ActivitySendExpressDeliveryBinding) mBinding).preOrderTv.setTextColor(ContextCompat.getColor(this, R.color.color_382824));
            ((ActivitySendExpressDeliveryBinding) mBinding).preOrderHintTv.setTextColor(ContextCompat.getColor(this, R.color.color_382824));
            ((ActivitySendExpressDeliveryBinding) mBinding).pickUpLineView.setBackgroundResource(R.drawable.shape_dotted_line_4d382824);
            ((ActivitySendExpressDeliveryBinding) mBinding).preOrderLineView.setBackgroundResource(R.drawable.shape_dotted_line_4d382824);

            //图标
            ((ActivitySendExpressDeliveryBinding) mBinding).pickCollectIv.setImageResource(R.mipmap.icon_time);
            ((ActivitySendExpressDeliveryBinding) mBinding).preOrderIv.setImageResource(R.mipmap.icon_calendar);

            ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.flashOutBgRl.setBackgroundResource(R.drawable.selector_12dp_ffdf3f_eeeff1);
            ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.standardOutBgLl.setBackgroundResource(R.drawable.selector_12dp_ffdf3f_eeeff1);
            ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.flashTv.setTextColor(ContextCompat.getColor(this,  R.color.color_382824));
            ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.quickStandardTv.setTextColor(ContextCompat.getColor(this, R.color.color_382824));

            ((ActivitySendExpressDeliveryBinding) mBinding).estimatedCostTv.setTextColor(ContextCompat.getColor(this, R.color.color_a54026));
            ((ActivitySendExpressDeliveryBinding) mBinding).feeDetailIv.setImageResource(R.mipmap.icon_arrow_bottom_red);

            ((ActivitySendExpressDeliveryBinding) mBinding).submitOrderTv.setBackgroundResource(R.drawable.selector_60dp_dedede_ffdf3f);
            // Same state-driven pairing as the VIP branch, with this mode's colors.
            ColorStateList textStateList = getResources().getColorStateList(R.color.selector_6c6b6b_382824);
            ((ActivitySendExpressDeliveryBinding) mBinding).submitOrderTv.setTextColor(textStateList);

            ((ActivitySendExpressDeliveryBinding) mBinding).bottomLineView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_a54026));
        }
    }

    /**
     * 设置是否开通COD
     */
    private void setCodView() {
        // VIP users get the cash-collection fields and no apply-for-COD entry. Non-VIP users get
        // the reverse. The two groups are never visible at the same time.
        if (isVip) {
           
            ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.applyCodRl.setVisibility(View.GONE);
            ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.codTopLine.setVisibility(View.GONE);
            //代收金显示布局
            ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.cashTitleTv.setVisibility(View.VISIBLE);
            ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.cashLineView.setVisibility(View.VISIBLE);
            ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.cashDataLl.setVisibility(View.VISIBLE);
        } else {
           
            ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.applyCodRl.setVisibility(View.VISIBLE);
            ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.codTopLine.setVisibility(View.VISIBLE);

            ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.cashTitleTv.setVisibility(View.GONE);
            ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.cashLineView.setVisibility(View.GONE);
            ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.cashDataLl.setVisibility(View.GONE);
        }
    }

    /**
     * 改变收款银行卡界面
     */
    private void changeBankCardUI() {
        // With no card selected, the card row is left exactly as it was, logo visibility included.
        if (mCollectionCardBean == null) {
            return;
        }
        // Both branches set the text color, red here and dark below. Switching cards never leaves
        // the previous card's color in place.
        if (!mCollectionCardBean.isHasIdCard()) {//是否完善身份证信息
           
            // May be null; the check below handles that case.
            UserInfoBean userInfo = CoreManager.getUserInfo();
            // Only a user whose role type contains "7" and whose merchant role id is "1" is told
            // to complete the ID card info. Everyone else, including when no user info is loaded,
            // is told to ask a manager.
            if (userInfo != null && userInfo.getRoleType().contains("7") && userInfo.getMerchantRoleId().equals("1")) {
                ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.cardNumberTv.setText(R.string.please_complete_id_card_information);
            } else {
                ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.cardNumberTv.setText(R.string.please_contact_manager_complete_id_card_information);
            }
            ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.cardNumberTv.setTextColor(ContextCompat.getColor(this, R.color.color_ef5a4a));
        } else {
            ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.cardNumberTv.setTextColor(ContextCompat.getColor(this, R.color.color_0f1621));
            // A cash entry has no card number, so its pay type name is shown instead.
            if (mCollectionCardBean.isCash()) {
                ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.cardNumberTv.setText(mCollectionCardBean.getPayTypeName());
            } else {
                ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.cardNumberTv.setText("**** **** " + mCollectionCardBean.getCardNumberLastFour());
            }
        }
        // A null or empty icon goes straight to the default logo. Otherwise Glide shows that same
        // default while loading and if loading fails.
        if (!TextUtils.isEmpty(mCollectionCardBean.getIcon())) {
            Glide.with(this).load(mCollectionCardBean.getIcon()).placeholder(R.mipmap.icon_bank_default).error(R.mipmap.icon_bank_default).into(((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.bankLogoIv);
        } else {
            ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.bankLogoIv.setImageResource(R.mipmap.icon_bank_default);
        }
        ((ActivitySendExpressDeliveryBinding) mBinding).includeCenter.bankLogoIv.setVisibility(View.VISIBLE);
    }

}
