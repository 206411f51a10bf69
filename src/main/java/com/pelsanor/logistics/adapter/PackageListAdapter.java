/*
 * Binds package records into rows of the item_package_details layout through data binding, one row
 * per TranOrderRecordBean. convert picks the status line from the record's storage status and
 * looks up the courier name in the brand list held by the adapter. It shows weight, volume, remark
 * and image only when they carry a value. Image loading is handed to the listener set through
 * setListener, which gets the image view and the row's position. setExpressBrandBeans swaps the
 * brand list and redraws every row so courier names follow it.
 */
package com.pelsanor.logistics.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.ExpressBrandBean;
import com.pelsanor.logistics.bean.order.TranOrderRecordBean;
import com.pelsanor.logistics.databinding.ItemPackageDetailsBinding;
import com.pelsanor.logistics.utils.BigDecimalUtils;

import java.util.List;

public class PackageListAdapter extends BaseQuickAdapter<TranOrderRecordBean, BaseDataBindingHolder<ItemPackageDetailsBinding>> {
    private Context mContext;
    /**
     * Brand list matched against each record's express type; when it is null no courier name is
     * shown.
     */
    private List<ExpressBrandBean> expressBrandBeans;

    private showImageViewListener listener;

    public void setListener(showImageViewListener listener){
        this.listener = listener;
    }

    public PackageListAdapter(Context context, List<TranOrderRecordBean> data, List<ExpressBrandBean> expressBrandBeans) {
        super(R.layout.item_package_details, data);
        this.mContext = context;
        this.expressBrandBeans = expressBrandBeans;
        // Registers the package image so taps on it reach the adapter's child click listener.
        addChildClickViewIds(R.id.packageIv);
    }

    public void setExpressBrandBeans(List<ExpressBrandBean> expressBrandBeans){
        this.expressBrandBeans = expressBrandBeans;
        // Rebinds all rows, since each row's courier label is derived from this list at bind time.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemPackageDetailsBinding> holder, TranOrderRecordBean itemBean) {
        ItemPackageDetailsBinding binding = holder.getDataBinding();
        // A missing record or binding leaves the recycled row as it was.
        if (itemBean != null && binding != null) {

            // Status "1" shows the issued label followed by the waybill; every other status hides
            // the waybill and fills a status template instead.
            if(itemBean.getStorageStatus().equals("1")){
                binding.threeStatusTv.setText(mContext.getString(R.string.issued_an_order) + ": ");
                binding.threeOrderNumberTv.setVisibility(View.VISIBLE);
                binding.threeOrderNumberTv.setText(itemBean.getWaybill());

            }else{

                // A status other than "0", "2" or "3" keeps this empty string, so the template is
                // shown with a blank status.
                String status = "";
                if(itemBean.getStorageStatus().equals("0")){
                    status = mContext.getString(R.string.warehouse_text);

                }else if(itemBean.getStorageStatus().equals("2")){
                    status = mContext.getString(R.string.cancelled);

                }else if(itemBean.getStorageStatus().equals("3")){
                    status = mContext.getString(R.string.pending_storage);
                }

                binding.threeStatusTv.setText(mContext.getString(R.string.three_order_status_s, status));
                binding.threeOrderNumberTv.setVisibility(View.GONE);
            }

            String expressStr = "";
            if (expressBrandBeans != null) {
                // The first brand whose type equals the record's express type wins; with no match
                // the courier label stays empty.
                for (ExpressBrandBean expressBrandBean : expressBrandBeans) {
                    if(expressBrandBean.getType().equals(itemBean.getExpressType())){
                        expressStr = expressBrandBean.getName() + " : ";
                        break;
                    }

                }
            }

            binding.companyTv.setText(expressStr);
            binding.trackingNumberTv.setText(itemBean.getThreeOrderSn());

            // Weight is hidden when empty or when its two-place formatted form is "0"; otherwise
            // the formatted value is shown with a " kg" suffix.
            if(TextUtils.isEmpty(itemBean.getWeight()) || BigDecimalUtils.stringTo2(itemBean.getWeight()).equals("0")){
                binding.weightTv.setVisibility(View.GONE);

            }else{
                binding.weightTv.setVisibility(View.VISIBLE);
                binding.weightTv.setText(mContext.getString(R.string.weight_s, BigDecimalUtils.stringTo2(itemBean.getWeight()) + " kg"));
            }

            if(TextUtils.isEmpty(itemBean.getTransportVolume()) || BigDecimalUtils.stringTo2(itemBean.getTransportVolume()).equals("0")){
                binding.volumeTv.setVisibility(View.GONE);

            }else{
                binding.volumeTv.setVisibility(View.VISIBLE);
                // The raw volume string is shown with " m³"; the formatted value is used only in
                // the check above.
                binding.volumeTv.setText(mContext.getString(R.string.volume_s, itemBean.getTransportVolume() + " m³"));
            }

            if(TextUtils.isEmpty(itemBean.getNote())){
                binding.remarkTv.setVisibility(View.GONE);

            }else{
                binding.remarkTv.setVisibility(View.VISIBLE);
                binding.remarkTv.setText(mContext.getString(R.string.remark_s, itemBean.getNote()));
            }

            // The adapter loads no image itself; the listener receives the view and position to do
            // so. With no listener set, the view is made visible but keeps whatever it showed
            // before.
            if(itemBean.getImgs().isEmpty()){
                binding.packageIv.setVisibility(View.GONE);

            }else{
                binding.packageIv.setVisibility(View.VISIBLE);
                if(listener != null){
                    listener.onShowImageView(binding.packageIv, getItemPosition(itemBean));
                }
            }

            // The separator is hidden only on the last row: with three records, position 2 hides
            // it and positions 0 and 1 show it.
            if(getItemPosition(itemBean) == getData().size() - 1){
                binding.lineView.setVisibility(View.GONE);

            }else{
                binding.lineView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Callback that loads a row's package image into the given view.
     */
    public interface showImageViewListener{
        void onShowImageView(ImageView imageView, int pos);
    }
}
