/*
 * Renders each entry of a batch shipment as a card combining the recipient address, warning tips
 * and a cost summary. Four flags on the entry drive the styling: any of them turns the name and
 * address text to color_be1931, the three station or line flags build a stacked tip, and the
 * freight flag also recolours the cost. Whether freight details exist decides between showing the
 * package-entry prompt and the cost summary. Taps on the address, package entry, cost and delete
 * areas reach the adapter's child-click listeners.
 */
package com.pelsanor.logistics.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.AddressBean;
import com.pelsanor.logistics.bean.BatchSendBean;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.utils.BigDecimalUtils;

import java.util.List;

public class BatchSendAdapter extends BaseQuickAdapter<BatchSendBean, BaseViewHolder> {

    public BatchSendAdapter(List<BatchSendBean> data) {
        super(R.layout.item_batch_send,data);
        addChildClickViewIds(R.id.addressLl,R.id.packageEnterLl,R.id.packageCostLl,R.id.deleteLl);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, BatchSendBean data) {
        TextView toIconTv= baseViewHolder.findView(R.id.toIconTv);
        // A new Typeface is created from the asset file on each bind and applied to toIconTv.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/AmsiPro-BlackItalic.otf");
        toIconTv.setTypeface(typeface);
        AddressBean addressBean = data.getAddressBean();
        // With no address bean, the name and address text is cleared and the normal colours set.
        if (addressBean != null) {
            baseViewHolder.setText(R.id.sendNameTv,addressBean.getName() + " " + addressBean.getPhoneCode() + addressBean.getPhone())
                    .setText(R.id.sendDetailsAddressTv,addressBean.getDetailAddress()+addressBean.getMoreInfo() + "," + addressBean.getRegion() + "," + addressBean.getCity());
            // The freight flag reddens the address text even though its tip is shown only when the
            // three other flags are all false.
            if (data.isBusinessLineNotSupport() || data.isIstoStationNotSupportCod() || data.isToStationNotSupportOnDelivery() || data.isFreightError()) {
                baseViewHolder.setTextColor(R.id.sendNameTv, ContextCompat.getColor(getContext(),R.color.color_be1931))
                    .setTextColor(R.id.sendDetailsAddressTv, ContextCompat.getColor(getContext(),R.color.color_be1931));
            } else {
                baseViewHolder.setTextColor(R.id.sendNameTv, ContextCompat.getColor(getContext(),R.color.color_0f1621))
                        .setTextColor(R.id.sendDetailsAddressTv, ContextCompat.getColor(getContext(),R.color.color_a60f1621));
            }
        } else {
            // Both text and colours are reset here, so a recycled card that previously showed a
            // flagged address does not carry that text or colour.
            baseViewHolder.setText(R.id.sendNameTv, "").setText(R.id.sendDetailsAddressTv, "")
                    .setTextColor(R.id.sendNameTv, ContextCompat.getColor(getContext(),R.color.color_0f1621))
                    .setTextColor(R.id.sendDetailsAddressTv, ContextCompat.getColor(getContext(),R.color.color_a60f1621));
        }
        // Tips are joined in a fixed order with newlines; with the first and third flags set, the
        // text is tip one, a line break, then tip three.
        if (data.isBusinessLineNotSupport() || data.isIstoStationNotSupportCod() || data.isToStationNotSupportOnDelivery()) {
            String tips = "";
            if (data.isBusinessLineNotSupport()) {
                tips = getContext().getString(R.string.change_info_tips_one);
            }
            if (data.isIstoStationNotSupportCod()) {
                // The newline is added only after earlier text, so the tip never starts with a
                // blank line.
                if (!TextUtils.isEmpty(tips)) {
                    tips = tips + "\n";
                }
                tips = tips + getContext().getString(R.string.change_info_tips_two);
            }
            if (data.isToStationNotSupportOnDelivery()) {
                if (!TextUtils.isEmpty(tips)) {
                    tips = tips + "\n";
                }
                tips = tips + getContext().getString(R.string.change_info_tips_three);
            }
            baseViewHolder.setText(R.id.tipTv,tips).setGone(R.id.tipTv,false);
        } else if (data.isFreightError()) {
            baseViewHolder.setText(R.id.tipTv, getContext().getString(R.string.sender_receiver_delivery_method_not_support)).setGone(R.id.tipTv, false);
        } else {
            baseViewHolder.setGone(R.id.tipTv, true);
        }
        // Cost details need both a non-null order details bean and its hasInfo flag; otherwise the
        // entry prompt is shown in place of the cost.
        if (data.getOrderDetailsBean() != null && data.getOrderDetailsBean().isHasInfo()) {
            OrderDetailsBean bean = data.getOrderDetailsBean();
            // Weight, formatted freight total and formatted COD amount go into one line, such as
            // "2 kg，" then the freight_ label, then "1500Ks，COD：0 Ks".
            String str = bean.getChargeWeight() + " kg，" + getContext().getString(R.string.freight_) + BigDecimalUtils.stringTo(bean.getTotalAmount()) + "Ks，COD：" + BigDecimalUtils.stringTo(bean.getCollectionFreightAmount()) + " Ks";
            baseViewHolder.setText(R.id.costTv,str);
            // Exactly one of packageEnterLl and packageCostLl is visible in either branch, so the
            // card shows either the prompt or the summary, never both.
            baseViewHolder.setGone(R.id.packageEnterLl,true);
            baseViewHolder.setGone(R.id.packageCostLl,false);
            if (data.isFreightError()) {
                baseViewHolder.setTextColor(R.id.costTv, ContextCompat.getColor(getContext(),R.color.color_be1931));
            } else {
                baseViewHolder.setTextColor(R.id.costTv, ContextCompat.getColor(getContext(),R.color.color_0f1621));
            }
        } else {
            baseViewHolder.setGone(R.id.packageEnterLl,false);
            baseViewHolder.setGone(R.id.packageCostLl,true);
        }
    }
}
