/*
 * Lists parsed recipient addresses as numbered cards, each showing a 1-based index drawn in a
 * custom asset font, the recipient's name with phone, and a composed address line. A flag on each
 * entry decides whether the prompt to complete the address is shown. Taps on the delete area and
 * the card body reach the adapter's child-click listeners.
 */
package com.pelsanor.logistics.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.AddressParserBean;

import java.util.List;

public class AddressRecognitionResultAdapter extends BaseQuickAdapter<AddressParserBean, BaseViewHolder> {

    public AddressRecognitionResultAdapter(List<AddressParserBean> data) {
        super(R.layout.item_address_recognition_result,data);
        addChildClickViewIds(R.id.deleteLl,R.id.parentLl);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, AddressParserBean data) {
        if (data == null) {
            return;
        }
        // Typeface.createFromAsset runs on every bind and reads the font file from the app's
        // assets.
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fonts/AmsiPro-BoldItalic.otf");
        TextView idTv= baseViewHolder.findView(R.id.idTv);
        idTv.setTypeface(font);
        // When isImproveAddress is true, both the completion block and its tip are hidden;
        // otherwise both are shown.
        if (data.isImproveAddress()) {
            baseViewHolder.setGone(R.id.improveInfoLl, true);
            baseViewHolder.setGone(R.id.improveTips, true);
        } else {
            baseViewHolder.setGone(R.id.improveInfoLl, false);
            baseViewHolder.setGone(R.id.improveTips, false);
        }
        // The index is found by the item's position in the data list plus one, so the first entry
        // reads "1".
        baseViewHolder.setText(R.id.idTv,String.valueOf(getItemPosition(data)+1));
        //收件人姓名及电话
        String name = data.getName() == null ? "" : data.getName();
        if (!TextUtils.isEmpty(name)) {
            // A trailing space separates a non-empty name from the phone; an empty or null name
            // leaves just phone code and phone.
            name = name + " ";
        }
        String namePhone = name + data.getPhoneCode() + data.getPhone();
        baseViewHolder.setText(R.id.recipientNameTv,namePhone);
        //地址详情
        String detail = data.getDetailAddress() + data.getMoreInfo();
        // The comma after the detail part is added only when detail plus extra info is non-empty,
        // so a lone region does not start with a comma.
        if (!TextUtils.isEmpty(detail)) {
            detail = detail + ",";
        }
        if (data.getRegion() != null) {
            detail = detail + data.getRegion().getName();
        }
        if (data.getCity() != null) {
            // A comma between region and city appears only when both exist; detail "No.5", region
            // "R", city "C" gives "No.5,R,C", while without the region it gives "No.5,C".
            if (data.getRegion() != null) {
                detail = detail + ",";
            }
            detail = detail + data.getCity().getName();
        }
        baseViewHolder.setText(R.id.recipientDetailsAddressTv,detail);
    }
}
