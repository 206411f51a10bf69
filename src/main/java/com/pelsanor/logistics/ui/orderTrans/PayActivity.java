/*
 * Shows the payment screen for an order passed in as a Parcelable extra: the RMB price, the MMK
 * total, the exchange-rate formula and the order's date. Picking the WeChat or Alipay row updates
 * the selection visuals, opens PaymentResultActivity with the order's waybill and a flag for the
 * chosen method, and then closes this screen. The activity needs the extra that showPayActivity
 * puts in the intent; without it, the activity finishes at once.
 */
package com.pelsanor.logistics.ui.orderTrans;

import android.content.Context;
import android.content.Intent;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.base.OSSViewModel;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.databinding.ActivityPayBinding;
import com.pelsanor.logistics.ui.orderTrans.view.PayViewModel;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.TimeUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.view.dialog.ContactUsThreeDialog;
import com.pelsanor.logistics.view.dialog.TranOrderPayDetailsCostDialog;

/**
 * Description: 订单支付
 */
public class PayActivity extends BaseActivity<ActivityPayBinding, PayViewModel> {

    /**
     * Set from the order's mail number in initData and passed on to the result screen by both pay
     * handlers.
     */
    private static String waybill;
    private OrderDetailsBean orderDetailsBean;
    /**
     * False by default; only the two pay click handlers set it, just before calling changeStatus.
     */
    private boolean isWeChatPay;

    /**
     * Puts the order under the "orderDetailsBean" key that initData reads back.
     */
    public static void showPayActivity(Context context, OrderDetailsBean orderDetailsBean) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("orderDetailsBean", orderDetailsBean);
        context.startActivity(intent);
    }

    @Override
    protected PayViewModel bindModel() {
        return getViewModel(this, PayViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        UMEventUtils.setPayViewEvent();
        setBarTitle(getString(R.string.pay));
        setRightOnlyIv(R.mipmap.icon_contact_us);
        orderDetailsBean = getIntent().getParcelableExtra("orderDetailsBean");
        if (orderDetailsBean == null) {
            finish();
            return;
        }
        waybill = orderDetailsBean.getMailSn();
        String totalAmount;
        // A re-estimated quote, when present, supplies the MMK total through getTotalFreight;
        // otherwise the order's own total amount is used.
        if (orderDetailsBean.getResetUiEstimated() == null) {
            totalAmount = orderDetailsBean.getTotalAmount();
        } else {
            totalAmount = orderDetailsBean.getResetUiEstimated().getTotalFreight();
        }
        mBinding.rmbTv.setText("¥" + BigDecimalUtils.stringTo(orderDetailsBean.getRatePrice()));
        mBinding.mmkTv.setText("(" + BigDecimalUtils.stringTo(totalAmount) + "MMK)");
        // With an exchange rate of r, this reads "¥ 1 CNY= K r MMK ", with r formatted by
        // stringTo2.
        String formula = "¥ 1 CNY= K " + BigDecimalUtils.stringTo2(orderDetailsBean.getExchangeRate()) + " MMK ";
        mBinding.exchangeRateFormulaTv.setText(formula);
        String text = TimeUtils.stringToSpecialDMMM(orderDetailsBean.getCreateTime()) + " " + getString(R.string.exchange_rate);
        mBinding.exchangeRateTv.setText(text);
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mRightOnlyIv, v -> new ContactUsThreeDialog(this).show());
        // The cost-details dialog opens only when a re-estimate exists. The cast needs
        // PayViewModel to be an OSSViewModel, or the tap throws ClassCastException.
        mViewModel.onDelayClick(mBinding.viewDetailsTv, v -> {
            if (orderDetailsBean != null && orderDetailsBean.getResetUiEstimated() != null) {
                new TranOrderPayDetailsCostDialog(this, orderDetailsBean, (OSSViewModel) mViewModel).show();
            }
        });
        mViewModel.onDelayClick(mBinding.wechatLl, v -> {
            isWeChatPay = true;
            changeStatus();
            // The final argument is true for WeChat and false for Alipay; the selection visuals
            // are updated first, and then this screen finishes.
            PaymentResultActivity.showPaymentResultActivity(this, waybill, 2,
                    true);
            finish();
        });
        mViewModel.onDelayClick(mBinding.alipayLl, v -> {
            isWeChatPay = false;
            changeStatus();
            PaymentResultActivity.showPaymentResultActivity(this, waybill, 2,
                    false);
            finish();
        });
        mViewModel.mErrorData.observe(this, message -> dismissDialog());
    }

    /**
     * Turns the chosen row's icon and border to the selected style and the other row's to the
     * unselected style, so exactly one row looks chosen.
     */
    private void changeStatus() {
        mBinding.wechatIv.setImageResource(isWeChatPay ? R.mipmap.icon_select_choose : R.mipmap.icon_select_unchoose);
        mBinding.alipayIv.setImageResource(isWeChatPay ? R.mipmap.icon_select_unchoose : R.mipmap.icon_select_choose);

        mBinding.wechatLl.setBackgroundResource(isWeChatPay ? R.drawable.shape_12dp_ffdf3f_stroke_fff7d1 : R.drawable
                .shape_12dp_stroke_cccccc);
        mBinding.alipayLl.setBackgroundResource(isWeChatPay ? R.drawable.shape_12dp_stroke_cccccc : R.drawable
                .shape_12dp_ffdf3f_stroke_fff7d1);
    }
}
