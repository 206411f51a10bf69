/*
 * Binds orders still being packed in the warehouse into cards. Each card shows the receiver's
 * address code, name, masked phone and address, a fixed please-wait status, the package count and
 * the submission time. Only the view-all link is registered as a child click.
 */
package com.pelsanor.logistics.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.ExpressBrandBean;
import com.pelsanor.logistics.bean.order.TranOrderPackingItemBean;
import com.pelsanor.logistics.databinding.ItemOrderTranPackFragBinding;
import com.pelsanor.logistics.utils.TimeUtils;

import java.util.List;

/**
 * 订单列表包装界面 Adapter
 */
public class OrderTranPackFragAdapter extends BaseQuickAdapter<TranOrderPackingItemBean, BaseDataBindingHolder<ItemOrderTranPackFragBinding>> implements LoadMoreModule {

    //全部快递
    private List<ExpressBrandBean> expressBrandBeans;
    private final Context context;

    public OrderTranPackFragAdapter(Context context, @Nullable List<TranOrderPackingItemBean> data) {
        super(R.layout.item_order_tran_pack_frag, data);
        this.context = context;
        addChildClickViewIds(R.id.lookAllLl);
    }

    public void setExpressBrandBeans(List<ExpressBrandBean> expressBrandBeans) {
        this.expressBrandBeans = expressBrandBeans;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemOrderTranPackFragBinding> holder, TranOrderPackingItemBean item) {
        ItemOrderTranPackFragBinding binding = holder.getDataBinding();

        if (item == null || binding == null)
            return;

        // The font is reloaded from assets on every bind and applied to the receiver icon text.
        Typeface mType = Typeface.createFromAsset(getContext().getAssets(), "fonts/AmsiPro-BlackItalic.otf");
        binding.receiveIconTv.setTypeface(mType);

        //地址码
        binding.addressCodeTv.setText(context.getString(R.string.address_code_s, item.getReceiverCode()));
        //姓名
        binding.receiveNameTv.setText(item.getReceiverName());
        //手机号
        String receivePhone = item.getReceiverPhoneCode() + "****" + item.getPhoneLastFour();
        // The phone is masked as the phone code, four asterisks and the last four digits.
        binding.receivePhoneTv.setText(receivePhone);
        //收件地址
        String receiverAddress = item.getReceiverAddress() + "," + item.getReceiverRegion() + "," + item.getReceiverCity();
        binding.receiveDetailsAddressTv.setText(receiverAddress);

        //包装中状态
        binding.statusTv.setVisibility(View.VISIBLE);
        // Every row gets the same packaging message, and no per-order status code is read. The
        // package count below is the records list size as text, so four records show "4". The time
        // uses createTime, not a modification time.
        binding.orderStatusDesTv.setText(getContext().getString(R.string.warehouse_packaging_please_wait));
        //包裹数量
        binding.packageCountTv.setText(context.getString(R.string.package_count, item.getRecords().size() + ""));
        //提交时间
        binding.timeTv.setText(getContext().getString(R.string.submission_time_colon) + TimeUtils.stringToNormalTime(item.getCreateTime()));

    }
}
