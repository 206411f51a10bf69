/*
 * Binds each to-be-received transport order into a data-bound list row: receiver identity and
 * address, waybill, latest status text and time, then either one package's tracking line or a
 * multi-package summary, and finally a payment strip when the order is not paid. The express-brand
 * list from the setter is read only while binding, so rows bound before it is set show the order
 * number without a brand prefix. Taps on the look-all, tracking, pay, tips and copy views reach
 * the host through the base adapter's child-click listener, and load-more paging is enabled
 * through LoadMoreModule.
 */
package com.pelsanor.logistics.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.ExpressBrandBean;
import com.pelsanor.logistics.bean.order.TranOrderRecordToReceivedBean;
import com.pelsanor.logistics.bean.order.TranOrderToReceivedItemBean;
import com.pelsanor.logistics.databinding.ItemOrderTranToReceivedFragBinding;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.OrderStatusTextUtils;
import com.pelsanor.logistics.utils.TimeUtils;

import java.util.List;

public class OrderTranToReceivedFragAdapter extends BaseQuickAdapter<TranOrderToReceivedItemBean, BaseDataBindingHolder<ItemOrderTranToReceivedFragBinding>> implements LoadMoreModule {
    /**
     * Context supplied by the caller, used here to resolve formatted string resources.
     */
    private final Context context;
    /**
     * Brand lookup table matched against a record's express type; while null, no brand prefix is
     * added.
     */
    private List<ExpressBrandBean> expressBrandBeans;

    public void setExpressBrandBeans(List<ExpressBrandBean> expressBrandBeans) {
        this.expressBrandBeans = expressBrandBeans;
    }

    public OrderTranToReceivedFragAdapter(Context context, List<TranOrderToReceivedItemBean> data) {
        super(R.layout.item_order_tran_to_received_frag, data);
        this.context = context;
        // Only views registered here report clicks to the listener set with
        // setOnItemChildClickListener.
        addChildClickViewIds(R.id.lookAllLl, R.id.lookTrackingDetailsRl, R.id.payTv, R.id.tipsIv, R.id.copyIv);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemOrderTranToReceivedFragBinding> helper, TranOrderToReceivedItemBean item) {
        ItemOrderTranToReceivedFragBinding binding = helper.getDataBinding();
        // Binding is skipped when the item or the holder's binding is missing, so a recycled row
        // keeps whatever it showed last.
        if (item == null || binding == null) {
            return;
        }
        // The italic font is loaded from assets on every bind and applied only to the receive icon
        // text.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/AmsiPro-BlackItalic.otf");
        binding.receiveIconTv.setTypeface(typeface);
        binding.addressCodeTv.setText(context.getString(R.string.address_code_s, item.getReceiverCode()));
        binding.receiveNameTv.setText(item.getReceiverName());
        // Masks the middle of the phone number, e.g. code "09" with last four "5678" shows
        // "09****5678".
        String phone = item.getReceiverPhoneCode() + "****" + item.getPhoneLastFour();
        binding.receivePhoneTv.setText(phone);
        // Address, region and city are joined with commas in that order.
        binding.receiveDetailsAddressTv.setText(item.getReceiverAddress() + "," + item.getReceiverRegion() + "," + item.getReceiverCity());
        binding.waybillTv.setText(context.getString(R.string.waybill_number_s, item.getWaybill()));
        // The status label for the trajectory status is followed directly by the server copy, with
        // no separator between them.
        String orderStatusDes = OrderStatusTextUtils.setOrderStatusContent(item.getTrajectoryStatus()) + item.getCopyWrite();
        binding.orderStatusDesTv.setText(orderStatusDes);
        binding.timeTv.setText(String.format(getContext().getString(R.string.time_s), TimeUtils.stringToNormalTime(item.getModifyTime())));
        // Exactly one record shows that package's tracking line and note; zero or several records
        // take the else branch, which shows a package count and the look-all entry instead. The
        // records list must be non-null.
        if (item.getRecords().size() == 1) {
            TranOrderRecordToReceivedBean bean = item.getRecords().get(0);
            String expressType = "";
            if (expressBrandBeans != null) {
                // The first brand whose type equals the record's express type wins, giving "Name :
                // " before the order number; with no match the prefix stays empty.
                for (ExpressBrandBean brandBean : expressBrandBeans) {
                    if (brandBean.getType().equals(bean.getExpressType())) {
                        expressType = brandBean.getName() + " : ";
                        break;
                    }
                }
            }
            // The order number comes from the item, while the brand prefix comes from the single
            // record's express type.
            String threeOrderSn = expressType + item.getThreeOrderSn();
            binding.trackingNumberTv.setText(threeOrderSn);
            if (TextUtils.isEmpty(bean.getNote())) {
                binding.remarkTv.setVisibility(View.GONE);
            } else {
                binding.remarkTv.setVisibility(View.VISIBLE);
                binding.remarkTv.setText(context.getString(R.string.remark_s, bean.getNote()));
            }
            binding.lookTrackingDetailsRl.setVisibility(View.VISIBLE);
            binding.lookAllLl.setVisibility(View.GONE);
        } else {
            binding.lookTrackingDetailsRl.setVisibility(View.GONE);
            binding.lookAllLl.setVisibility(View.VISIBLE);
            binding.packageCountTv.setText(context.getString(R.string.package_count, "" + item.getRecords().size()));
        }
        // Pay status "1" hides the payment strip and its divider; any other value shows them. Pay
        // status, pay type and the online-payment flag are compared with equals on the value
        // itself, so each must be non-null.
        if (item.getPayStatus().equals("1")) {
            binding.payLl.setVisibility(View.GONE);
            binding.line.setVisibility(View.GONE);
        } else {
            String content;
            // Pay type "1" shows only the MMK freight and hides the tips icon; any other pay type
            // shows the foreign-currency price, then " / ", then the MMK freight, with the tips
            // icon visible.
            if (item.getPayType().equals("1")) {
                content = getContext().getString(R.string.pending_payment_colon) + BigDecimalUtils.stringTo(item.getFreight()) + "MMK";
                binding.accountTv.setText(content);
                binding.tipsIv.setVisibility(View.GONE);
            } else {
                content = getContext().getString(R.string.pending_payment_colon) + item.getForeignCurrencyIcon() + BigDecimalUtils.stringTo(item.getRatePrice());
                String freight = BigDecimalUtils.stringTo(item.getFreight()) + "MMK";
                content += " / " + freight;
                binding.accountTv.setText(content);
                binding.tipsIv.setVisibility(View.VISIBLE);
            }
            // The pay button appears only when online payment support is "1".
            binding.payTv.setVisibility(item.getSupportPaymentOnline().equals("1") ? View.VISIBLE : View.GONE);
            binding.payLl.setVisibility(View.VISIBLE);
            binding.line.setVisibility(View.VISIBLE);
        }
    }
}
