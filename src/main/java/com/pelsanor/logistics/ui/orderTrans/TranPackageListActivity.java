/*
 * Lists the packages under a waybill. The intent carries the waybill, the package serial numbers
 * and a source flag. The waybill and serial numbers are sent in one map to getThreeOrderList, and
 * the express list is requested alongside it. When records arrive, the header shows the recorded
 * waybills and the package count, and the records are appended to the adapter's list. Tapping a
 * row opens the package details by serial number. The image controls either preview a row's images
 * or load its first image as a thumbnail.
 */
package com.pelsanor.logistics.ui.orderTrans;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.PackageListAdapter;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.GoodsPicBean;
import com.pelsanor.logistics.bean.order.ThreeOrderListBean;
import com.pelsanor.logistics.bean.order.TranOrderRecordBean;
import com.pelsanor.logistics.databinding.ActivityTranPackageListBinding;
import com.pelsanor.logistics.ui.common.ImagePreviewActivity;
import com.pelsanor.logistics.ui.orderTrans.view.TranPackageListViewModel;
import com.pelsanor.logistics.utils.BitmapUtils;
import com.pelsanor.logistics.utils.GlideUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TranPackageListActivity extends BaseActivity<ActivityTranPackageListBinding, TranPackageListViewModel> {
    private PackageListAdapter packageListAdapter;
    private String waybill;
    private List<String> threeOrderList;
    private int source;//0:wlb，1：机器人
    private ThreeOrderListBean threeOrderListBean;
    /**
     * The adapter is built over this list. Records are appended here, never replaced, and the
     * click handler reads serial numbers from it by position.
     */
    private List<TranOrderRecordBean> data = new ArrayList<>();
    private List<String> imagesString;

    /**
     * Empty or null lists are ignored. The list is cast to ArrayList, so the caller must pass an
     * ArrayList.
     */
    public static void showTranPackageListActivity(Context context, String waybill, List<String> threeOrderList, int source) {
        if (threeOrderList == null || threeOrderList.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, TranPackageListActivity.class);
        intent.putExtra("waybill", waybill);
        intent.putExtra("source", source);
        intent.putStringArrayListExtra("threeOrderList", (ArrayList<String>) threeOrderList);
        context.startActivity(intent);
    }

    @Override
    protected TranPackageListViewModel bindModel() {
        return getViewModel(this, TranPackageListViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_tran_package_list;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.package_list));
        imagesString = new ArrayList<>();
        waybill = getIntent().getStringExtra("waybill");
        source = getIntent().getIntExtra("source", 0);
        threeOrderList = getIntent().getStringArrayListExtra("threeOrderList");
        // Finishes at once if the list extra is missing or empty.
        if (threeOrderList == null || threeOrderList.isEmpty()) {
            finish();
            return;
        }
        showLoadingDialog("");
        Map<String, Object> map = new HashMap<>();
        map.put("waybill", waybill);
        map.put("threeOrderSns", threeOrderList);
        // Sends the waybill and all serial numbers together under "waybill" and "threeOrderSns".
        mViewModel.getThreeOrderList(map);
        mViewModel.getExpressList();
        packageListAdapter = new PackageListAdapter(this, data, new ArrayList<>());
        mBinding.rv.setAdapter(packageListAdapter);
    }

    private void setView() {
        // Source 1 hides the status row; every other source shows it.
        if (source == 1) {
            mBinding.statusLl.setVisibility(View.GONE);
        } else {
            mBinding.statusLl.setVisibility(View.VISIBLE);
            // Collects the distinct non-empty waybills in record order and joins them with " 、".
            // Example: record waybills "A", "A", "" and "B" give the prefix followed by "A 、B".
            if (threeOrderListBean.getHasAlreadyRecordedAnOrder().equals("1")) {
                mBinding.statusTv.setVisibility(View.VISIBLE);
                StringBuilder numbers = new StringBuilder(getString(R.string.transfer_warehouse_issued_order_colon));
                List<String> wayBills = new ArrayList<>();
                for (TranOrderRecordBean bean : threeOrderListBean.getRecords()) {
                    if (!TextUtils.isEmpty(bean.getWaybill()) && !wayBills.contains(bean.getWaybill())) {
                        wayBills.add(bean.getWaybill());
                    }
                }
                for (int i = 0; i < wayBills.size(); i++) {
                    if (i == 0) {
                        numbers.append(wayBills.get(i));
                    } else {
                        numbers.append(" 、").append(wayBills.get(i));
                    }
                }
                mBinding.statusTv.setText(numbers.toString());
            } else {
                mBinding.statusTv.setVisibility(View.VISIBLE);
                mBinding.statusTv.setText(getString(R.string.packing_warehouse_please_wait));
            }
        }
        // The count is the number of records in the latest response.
        mBinding.packageCountTv.setText(getString(R.string.package_count_d, threeOrderListBean.getRecords().size() + ""));
    }

    @Override
    protected void initClick() {
        // A tap on packageIv previews all of that row's images, starting from the first.
        packageListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.packageIv) {
                imagesString.clear();
                for (GoodsPicBean goodsPicBean : threeOrderListBean.getRecords().get(position).getImgs()) {
                    imagesString.add(BitmapUtils.setPath(goodsPicBean.getObjectKey()));
                }
                ImagePreviewActivity.showImagePreviewActivity(this, imagesString, 0);
            }
        });
        packageListAdapter.setOnItemClickListener((adapter, view, position) ->
                TranPackageDetailsActivity.showTranPackageDetailsActivity(this, data.get(position).getThreeOrderSn(), true));
        // Loads the row's first image: a cached file under the voice file directory if present,
        // otherwise through an image-token request. imagesString.get(0) requires the row to have
        // at least one image.
        packageListAdapter.setListener((v, position) -> {
            imagesString.clear();
            for (GoodsPicBean goodsPicBean : threeOrderListBean.getRecords().get(position).getImgs()) {
                imagesString.add(BitmapUtils.setPath(goodsPicBean.getObjectKey()));
            }
            File fileVoice = new File(MyApplication.getInstance().getVoiceFileDir() + "/" + BitmapUtils.getPath(imagesString.get(0)));
            if (fileVoice.exists()) {
                GlideUtils.loadImage(this, fileVoice, v, R.drawable.icon_dialog_bg);
            } else {
                List<com.pelsanor.logistics.bean.ImageBean> list = new ArrayList<>();
                list.add(new com.pelsanor.logistics.bean.ImageBean(v, imagesString.get(0), R.drawable.icon_dialog_bg));
                mViewModel.getAliTokenImage(this, list);
            }
        });
        // A null response only closes the loading dialog; the header and list stay unchanged.
        mViewModel.mThreeOrderData.observe(this, (bean) -> {
            dismissDialog();
            if (bean != null) {
                threeOrderListBean = bean;
                setView();
                if (!bean.getRecords().isEmpty()) {
                    data.addAll(bean.getRecords());
                    packageListAdapter.notifyDataSetChanged();
                }
            }
        });
        mViewModel.mThreeOrderErrorData.observe(this, (error) -> dismissDialog());
        mViewModel.mErrorData.observe(this, (error) -> dismissDialog());

        // The brand list goes to the adapter. Both this observer and the records observer dismiss
        // the single loading dialog, so whichever returns first closes it.
        mViewModel.mExpressListData.observe(this, (result) -> {
            dismissDialog();
            if (result != null && !result.isEmpty()) {
                packageListAdapter.setExpressBrandBeans(result);
            }
        });
    }
}
