/*
 * Centered, unanimated dialog that shows a parsed address (name, phone, city/region and detail)
 * and offers two targets for it. The sendInfoTv and recipientInfoTv buttons each dismiss the
 * dialog and pass a type number to the listener. The close icon only dismisses. If the bean is
 * null, the text views keep their layout contents, but the buttons still work.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.view.Gravity;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.AddressParserBean;
import com.pelsanor.logistics.databinding.DialogClipBoardAddressBinding;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;

public class ClipBoardAddressDialog extends BaseCommonBottomDialog<DialogClipBoardAddressBinding> {

    /**
     * May be null; initView then skips filling the text views.
     */
    private AddressParserBean addressParserBean;
    private ClipBoardAddressDialog.OnClickListener listener;

    public ClipBoardAddressDialog(Context context, AddressParserBean addressParserBean, ClipBoardAddressDialog.OnClickListener listener) {
        super(context);
        this.listener = listener;
        this.addressParserBean = addressParserBean;
    }

    @Override
    protected void initView() {
        if (addressParserBean != null) {

            mBinding.nameTv.setText(addressParserBean.getName());
            mBinding.phoneTv.setText(addressParserBean.getPhone());
            // The city part carries a trailing slash only when a city exists: city "A" and region
            // "B" give "A/B", city only gives "A/", region only gives "B", and neither gives an
            // empty line.
            String cityName = "";
            if (addressParserBean.getCity() != null) {
                cityName = addressParserBean.getCity().getName() + "/";
            }
            String townshipName = "";
            if (addressParserBean.getRegion() != null) {
                townshipName = addressParserBean.getRegion().getName();
            }
            mBinding.cityRegionTv.setText(cityName + townshipName);
            mBinding.detailAddressTv.setText(addressParserBean.getDetailAddress());
        }
        // sendInfoTv passes 1 and recipientInfoTv passes 2; the listener tells the two targets
        // apart only by this number.
        ClickUtils.applySingleDebouncing(findViewById(R.id.sendInfoTv), v -> {
            // Dismiss runs first, so the listener acts after the dialog has closed.
            dismiss();
            if (listener != null) {
                listener.toGoEditAddress(1);
            }
        });
        ClickUtils.applySingleDebouncing(findViewById(R.id.recipientInfoTv), v -> {
            dismiss();
            if (listener != null) {
                listener.toGoEditAddress(2);
            }
        });
        ClickUtils.applySingleDebouncing(findViewById(R.id.closeIv), v -> {
            dismiss();
        });
    }

    public interface OnClickListener {
        void toGoEditAddress(int type);
    }

    /**
     * Only delegates to the base dismiss.
     */
    @Override
    public void dismiss() {
        super.dismiss();

    }

    @Override
    protected int getAnimations() {
        return R.style.dialogNoAnimation;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_clip_board_address;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

}
