/*
 * Binds finished transfer orders into cards that show the receiver's address code, name, masked
 * phone and address, plus the waybill, status text and time. A card with exactly one package
 * record also shows its tracking number, its note and a tracking link. The tracking number is
 * prefixed by the courier name looked up in the list passed to setExpressBrandBeans. A card with
 * any other record count shows a package count and a view-all link instead. Taps on view-all,
 * tracking details and copy reach the host as child clicks.
 */
package com.pelsanor.logistics.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.ExpressBrandBean;
import com.pelsanor.logistics.bean.order.TranOrderFinishItemBean;
import com.pelsanor.logistics.bean.order.TranOrderRecordToReceivedBean;
import com.pelsanor.logistics.databinding.ItemOrderTranCompletedFragBinding;
import com.pelsanor.logistics.utils.OrderStatusTextUtils;
import com.pelsanor.logistics.utils.TimeUtils;

import java.util.List;

/**
 * 订单详情列表 adapter
 */
public class OrderTranCompletedFragAdapter extends BaseQuickAdapter<TranOrderFinishItemBean, BaseDataBindingHolder<ItemOrderTranCompletedFragBinding>> implements LoadMoreModule {

    //全部快递
    private List<ExpressBrandBean> expressBrandBeans;
    /**
     * The context passed in is used for string resources. The font is loaded through the library's
     * getContext.
     */
    private final Context context;

    public OrderTranCompletedFragAdapter(Context context, @Nullable List<TranOrderFinishItemBean> data) {
        super(R.layout.item_order_tran_completed_frag, data);
        this.context = context;
        addChildClickViewIds(R.id.lookAllLl, R.id.lookTrackingDetailsRl, R.id.copyIv);
    }

    /**
     * Does not request a redraw, so rows bound before this call keep their text until they are
     * bound again. Until a list is set, or when it is null, tracking numbers show without a
     * courier prefix.
     */
    public void setExpressBrandBeans(List<ExpressBrandBean> expressBrandBeans) {
        this.expressBrandBeans = expressBrandBeans;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemOrderTranCompletedFragBinding> holder, TranOrderFinishItemBean item) {
        ItemOrderTranCompletedFragBinding binding = holder.getDataBinding();

        if (item == null || binding == null)
            return;

        Typeface mType = Typeface.createFromAsset(getContext().getAssets(), "fonts/AmsiPro-BlackItalic.otf");
        binding.receiveIconTv.setTypeface(mType);

        //地址码
        binding.addressCodeTv.setText(context.getString(R.string.address_code_s, item.getReceiverCode()));
        //姓名
        binding.receiveNameTv.setText(item.getReceiverName());
        //手机号
        String receivePhone = item.getReceiverPhoneCode() + "****" + item.getPhoneLastFour();
        // The phone is shown as its code, four asterisks and the last four digits; code 09 with
        // last four 1234 gives 09****1234.
        binding.receivePhoneTv.setText(receivePhone);
        //收件地址
        String receiverAddress = item.getReceiverAddress() + "," + item.getReceiverRegion() + "," + item.getReceiverCity();
        binding.receiveDetailsAddressTv.setText(receiverAddress);
        //运单号
        binding.waybillNoLl.setVisibility(View.VISIBLE);
        binding.waybillTv.setText(context.getString(R.string.waybill_number_s, item.getWaybill()));
        //状态描述
        String orderStatusDes = OrderStatusTextUtils.setOrderStatusContent(item.getTrajectoryStatus()) + item.getCopyWrite();
        binding.orderStatusDesTv.setText(orderStatusDes);
        //时间
        binding.timeTv.setText(String.format(getContext().getString(R.string.time_s), TimeUtils.stringToNormalTime(item.getModifyTime())));

        //只有一个记录时,显示其他内容
        if (item.getRecords().size() == 1) {
            // Starts empty, so the tracking number has no prefix when the brand list is unset or
            // when no brand's type equals the first record's express type. The loop stops at the
            // first matching brand.
            String expressType = "";
            TranOrderRecordToReceivedBean receivedBean = item.getRecords().get(0);
            if (expressBrandBeans != null) {
                for (ExpressBrandBean brandBean : expressBrandBeans) {
                    if (brandBean.getType().equals(receivedBean.getExpressType())) {
                        expressType = brandBean.getName() + " : ";
                        break;
                    }
                }
            }
            //快递单号
            binding.trackingNumberTv.setText(expressType + item.getThreeOrderSn());
            //物品备注
            if (TextUtils.isEmpty(receivedBean.getNote())) {
                binding.remarkTv.setVisibility(View.GONE);
            } else {
                binding.remarkTv.setVisibility(View.VISIBLE);
                binding.remarkTv.setText(context.getString(R.string.remark_s, receivedBean.getNote()));
            }
            //查看物流追踪详情
            binding.lookTrackingDetailsRl.setVisibility(View.VISIBLE);
            //查看全部
            binding.lookAllLl.setVisibility(View.GONE);
        } else {
            // Any record count other than one, including zero, lands here, and the count is passed
            // as a string; three records give "3".
            binding.lookTrackingDetailsRl.setVisibility(View.GONE);
            binding.lookAllLl.setVisibility(View.VISIBLE);
            //包裹数量
            binding.packageCountTv.setText(context.getString(R.string.package_count, item.getRecords().size() + ""));
        }
    }
}
