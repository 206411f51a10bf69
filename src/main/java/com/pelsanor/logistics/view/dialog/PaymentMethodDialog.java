/*
 * Shows a bottom sheet where the user picks one of three payment options: sendPayTv (type 0),
 * receivePayTv (type 1) or accountTv (type 3). The constructors store the incoming payment bean,
 * order details, delivery type, VIP flag and optional source. initView runs initData, which
 * decides which options are visible, seeds mPosition from the existing payment type and wires the
 * click handlers. Each option click changes mPosition and calls setViewColor to repaint the
 * highlight and hint text. Confirm writes the chosen type and label into the payment bean and
 * passes it to the listener set through setonDetermineClick.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.bean.order.OrderPaymentBean;
import com.pelsanor.logistics.databinding.DialogPaymentMethodBinding;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

/**
 * 支付方式
 */
public class PaymentMethodDialog extends BaseCommonBottomDialog<DialogPaymentMethodBinding> {

    /**
     * Stays 0 with the five-argument constructor. When it is 1, the hint text changes, and the
     * ledger option is hidden in the branch where no order details were given.
     */
    private int source = 0;  // 1 打包完成过来的

    //当前选择
    private int mPosition;
    /**
     * Receives the payment bean on confirm. If it is null, tapping confirm does nothing at all,
     * not even dismiss, so set it before showing the dialog.
     */
    private onDetermineClick mOnDetermineClick;
    /**
     * Not final because confirm creates a bean when none was passed in. A caller-supplied bean is
     * mutated in place by setData rather than copied.
     */
    private OrderPaymentBean mOrderPaymentBean;

    private final OrderDetailsBean mOrderDetailsBean;
    /**
     * Any nonzero value hides the receivePayTv option, so type 1 can only be picked by tapping
     * when this is 0.
     */
    private final int deliveryType;
    /**
     * When true, the selected option and the confirm button use the 414ea6 pill with f2f2f7 text.
     * Otherwise the selected option uses the ffdf3f pill.
     */
    private boolean isVip;//是否是VIP

    /**
     * Leaves source at 0, so the normal hint texts and the merchant ledger rule apply.
     */
    public PaymentMethodDialog(Context context, OrderPaymentBean orderPaymentBean, OrderDetailsBean orderDetailsBean, int deliveryType, boolean isVip) {
        super(context);
        mOrderPaymentBean = orderPaymentBean;
        mOrderDetailsBean = orderDetailsBean;
        this.deliveryType = deliveryType;
        this.isVip = isVip;
    }


    /**
     * Same as the other constructor but also sets source; passing 1 selects the packaging-complete
     * behaviour.
     */
    public PaymentMethodDialog(Context context, OrderPaymentBean orderPaymentBean, OrderDetailsBean orderDetailsBean, int deliveryType, boolean isVip, int source) {
        super(context);
        mOrderPaymentBean = orderPaymentBean;
        mOrderDetailsBean = orderDetailsBean;
        this.deliveryType = deliveryType;
        this.isVip = isVip;
        this.source = source;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_payment_method;
    }


    @Override
    protected void initView() {
        initData();
    }

    /**
     * Order details take precedence over the logged-in user's merchant when deciding whether the
     * ledger option shows. In both branches the role must equal the string "1".
     */
    private void initData() {
        if (source == 1) {
            mBinding.contentTv.setText(R.string.transfer_warehouse_completes_packaging_complete_payment);
        }
        UserInfoBean userInfoBean = CoreManager.getUserInfo();
        // This branch does not look at source, so the ledger option can appear here even when
        // source is 1.
        if (mOrderDetailsBean != null) {
            if (!TextUtils.isEmpty(mOrderDetailsBean.getGeneralLedgerRole()) && mOrderDetailsBean.getGeneralLedgerRole().equals("1")) {
                mBinding.accountTv.setVisibility(View.VISIBLE);
            } else {
                mBinding.accountTv.setVisibility(View.GONE);
            }
        } else {
            // 从打包完成过来时不展示入账选项
            if (userInfoBean != null && userInfoBean.getMerchant() != null && !TextUtils.isEmpty(userInfoBean.getMerchant().getGeneralLedgerRole()) && userInfoBean.getMerchant().getGeneralLedgerRole().equals("1") && source != 1) {
                mBinding.accountTv.setVisibility(View.VISIBLE);
            } else {
                mBinding.accountTv.setVisibility(View.GONE);
            }
        }
        if (deliveryType != 0) {
            mBinding.receivePayTv.setVisibility(View.GONE);
        } else {
            mBinding.receivePayTv.setVisibility(View.VISIBLE);
        }
        // Payment types other than 0, 1 and 3 leave mPosition untouched. It is then 0, the int
        // default, so for example type 2 highlights sendPayTv.
        if (mOrderPaymentBean != null) {
            if (mOrderPaymentBean.getPaymentType() == 0) {
                mPosition = 0;
            } else if (mOrderPaymentBean.getPaymentType() == 1) {
                mPosition = 1;
            } else if (mOrderPaymentBean.getPaymentType() == 3) {
                mPosition = 3;
            }
        } else {
            mPosition = 0;
        }
        // Must run after mPosition is seeded so the first paint matches the incoming payment type.
        setViewColor();
        // Each handler is debounced through ClickUtils so rapid repeat taps are not all delivered.
        // Closing here dismisses without calling the listener.
        ClickUtils.applySingleDebouncing(findViewById(R.id.select_money_channel_close_iv), v -> dismiss());
        ClickUtils.applySingleDebouncing(findViewById(R.id.accountTv), v -> {
            mPosition = 3;
            setViewColor();
        });
        ClickUtils.applySingleDebouncing(findViewById(R.id.sendPayTv), v -> {
            mPosition = 0;
            setViewColor();
        });
        ClickUtils.applySingleDebouncing(findViewById(R.id.receivePayTv), v -> {
            mPosition = 1;
            setViewColor();
        });
        // Dismisses first, then fills the bean from mPosition. For example, mPosition 1 gives
        // setData(1, to_pay text), and only then is the listener called with the bean.
        ClickUtils.applySingleDebouncing(mBinding.includeBottom.confirmTv, v -> {
            if (mOnDetermineClick != null) {
                dismiss();
                if (mOrderPaymentBean == null) {
                    mOrderPaymentBean = new OrderPaymentBean();
                }
                if (mPosition == 0) {
                    mOrderPaymentBean.setData(0, StringUtils.getString(R.string.cash_on_delivery));
                } else if (mPosition == 1) {
                    mOrderPaymentBean.setData(1, StringUtils.getString(R.string.to_pay));
                } else if (mPosition == 3) {
                    mOrderPaymentBean.setData(3, StringUtils.getString(R.string.into_the_general_ledger));
                }
                mOnDetermineClick.onDetermine(mOrderPaymentBean);
            }
        });
        // Cancel closes the sheet without touching the bean or notifying the listener.
        ClickUtils.applySingleDebouncing(mBinding.includeBottom.cancelTv, v -> {
            dismiss();
        });
        // Restyles only the confirm button; the option highlights get their VIP colours inside
        // setViewColor.
        if (isVip) {
            mBinding.includeBottom.confirmTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_f2f2f7));
            mBinding.includeBottom.confirmTv.setBackgroundResource(R.drawable.shape_60dp_414ea6);
        }
    }

    /**
     * Resets all three text colours to 382824 first, so a previous VIP white text does not linger
     * on a deselected option. It then paints only the selected option, makes the other two
     * transparent and sets the matching hint. Any mPosition other than 0 or 1 falls into the
     * ledger branch.
     */
    private void setViewColor() {
        mBinding.sendPayTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_382824));
        mBinding.accountTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_382824));
        mBinding.receivePayTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_382824));
        if (mPosition == 0) {
            mBinding.sendPayTv.setBackgroundResource(isVip ? R.drawable.shape_60dp_414ea6 : R.drawable.shape_60dp_ffdf3f);
            if (isVip) {
                mBinding.sendPayTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_f2f2f7));
            }
            mBinding.accountTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.picture_color_transparent));
            mBinding.receivePayTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.picture_color_transparent));
            // titleTv is visible only while the type 0 option is selected; the other two branches
            // hide it.
            mBinding.titleTv.setVisibility(View.VISIBLE);
            // Repeats the source check because every branch rewrites contentTv on each selection
            // change.
            if (source == 1) {
                mBinding.contentTv.setText(R.string.transfer_warehouse_completes_packaging_complete_payment);
            } else {
                mBinding.contentTv.setText(R.string.on_site_payment_hint);
            }
        } else if (mPosition == 1) {
            mBinding.sendPayTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.picture_color_transparent));
            mBinding.accountTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.picture_color_transparent));
            mBinding.receivePayTv.setBackgroundResource(isVip ? R.drawable.shape_60dp_414ea6 : R.drawable.shape_60dp_ffdf3f);
            if (isVip) {
                mBinding.receivePayTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_f2f2f7));
            }
            mBinding.titleTv.setVisibility(View.GONE);
            // Hint for type 1; source does not affect it.
            mBinding.contentTv.setText(R.string.receiver_pay_hint);
        } else {
            mBinding.sendPayTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.picture_color_transparent));
            mBinding.accountTv.setBackgroundResource(isVip ? R.drawable.shape_60dp_414ea6 : R.drawable.shape_60dp_ffdf3f);
            if (isVip) {
                mBinding.accountTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_f2f2f7));
            }
            mBinding.receivePayTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.picture_color_transparent));
            mBinding.titleTv.setVisibility(View.GONE);
            // Hint for the ledger choice, reached for mPosition 3 or any other value not 0 or 1.
            mBinding.contentTv.setText(R.string.accrued_general_ledger_hint);
        }
    }

    /**
     * Without this call, confirm is a no-op; see the null check in the confirm handler.
     */
    public void setonDetermineClick(onDetermineClick onDetermineClick) {
        this.mOnDetermineClick = onDetermineClick;
    }

    public interface onDetermineClick {
        void onDetermine(OrderPaymentBean orderPaymentBean);
    }

}
