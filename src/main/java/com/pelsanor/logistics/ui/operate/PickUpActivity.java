/*
 * Shows a paged list of pick-up orders, with pull-to-refresh and load-more both going through
 * getDataList and the shared page counter mPage. The mPickUpData observer uses mPage to decide
 * whether to replace the list (page 1) or append to it, and treats a page of fewer than 10 items
 * as the last. Confirming a row opens a dialog, then submits the row's docId together with its
 * position, and mPickUpSuccessData removes that position. Tapping a row's image loads it from a
 * local file when one exists and otherwise requests it through the view model.
 */
package com.pelsanor.logistics.ui.operate;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.PickUpAdpater;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.ImageBean;
import com.pelsanor.logistics.bean.PickUpBean;
import com.pelsanor.logistics.databinding.ActivityPickUpBinding;
import com.pelsanor.logistics.ui.operate.view.PickUpViewModel;
import com.pelsanor.logistics.utils.BitmapUtils;
import com.pelsanor.logistics.utils.GlideUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.view.dialog.TwoButtonDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PickUpActivity extends BaseActivity<ActivityPickUpBinding, PickUpViewModel> {

    private List<PickUpBean.ListBean> mPickUpBeans;
    private PickUpAdpater mAdpater;
    /**
     * One-based page index: refresh resets it to 1, load-more increments it, and a failed
     * load-more steps it back.
     */
    private int mPage = 1;

    public static void showPickUpActivity(Context context) {
        context.startActivity(new Intent(context, PickUpActivity.class));
    }

    @Override
    protected PickUpViewModel bindModel() {
        return getViewModel(this, PickUpViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_pick_up;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.pick_up_));
        setActionBarBg(R.color.color_ffffff);
        mPickUpBeans = new ArrayList<>();
        mAdpater = new PickUpAdpater(mPickUpBeans);
        mBinding.listRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.listRv.setAdapter(mAdpater);
        // The loading layout serves as the empty view until the first page arrives.
        mAdpater.setEmptyView(R.layout.loading_view);
        getDataList();
    }

    public void getDataList() {
        mViewModel.getPickUpOrderList(mPage);
    }

    @Override
    protected void initClick() {
        mBinding.listSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getDataList();
            }

        });
        mAdpater.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPage++;
                getDataList();
            }
        });
        mAdpater.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.confirmTv) {
                TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this);
                twoButtonDialog.setTitle(getString(R.string.confirm_the_package_is_correct))
                        .setCancel(getString(R.string.cancel), R.color.color_000000)
                        .setDetermine(getString(R.string.determine), R.color.color_000000)
                        .setCancelClickListener(view1 -> twoButtonDialog.dismiss())
                        .setConfirmClickListener(view12 -> {
                            twoButtonDialog.dismiss();
                            showLoadingDialog("");
                            // The position is sent along and comes back through
                            // mPickUpSuccessData, which removes the row at that index.
                            mViewModel.setPickUp(mPickUpBeans.get(position).getDocId(), position);
                        })
                        .show();
            }
        });
        mAdpater.setOnItemImageClick((position, view) -> {
            if (mPickUpBeans.size() > position) {
                // The object key both names the cached file under the voice file directory and,
                // with the target view, is passed on for a remote load.
                String key = mPickUpBeans.get(position).getGoodsPic().getObjectKey();
                File file = new File(MyApplication.getInstance().getVoiceFileDir() + "/" +
                        BitmapUtils.getPath(key));
                //本地缓存存在
                if (file.exists()) {
                    GlideUtils.loadImage(this, file, view, R.drawable.icon_dialog_bg);
                } else {
                    List<ImageBean> imageBeans = new ArrayList<>();
                    imageBeans.add(new ImageBean(view, key, R.drawable.icon_dialog_bg));
                   mViewModel.getAliTokenImage(this, imageBeans);
                }
            }
        });
        mViewModel.mPickUpSuccessData.observe(this, integer -> {
            dismissDialog();
            mAdpater.removeAt(integer);
            ToastUtils.showShor2(getString(R.string.release_successfully));
        });
        mViewModel.mPickUpData.observe(this, listBean -> {
            // Page 1 replaces the contents, so a refresh drops earlier pages; later pages append.
            if (mPage == 1) {
                mPickUpBeans.clear();
                mPickUpBeans.addAll(listBean.getList());
                mAdpater.notifyDataSetChanged();
            } else {
                mAdpater.addData(listBean.getList());
            }
            mBinding.listSrl.finishRefresh();
            // A page of fewer than 10 items, such as 7, ends loading; a full page of 10 leaves
            // load-more on.
            if (listBean.getList().size() < 10) {
                mAdpater.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdpater.getLoadMoreModule().loadMoreComplete();
            }
        });
        mViewModel.mErrorData.observe(this, s -> {
            mBinding.listSrl.finishRefresh();
            // Undoes the increment only for a failed load-more: page 3 failing returns mPage to 2,
            // so the next attempt asks for 3 again, while a failed refresh leaves mPage at 1.
            if (mAdpater.getLoadMoreModule().isLoading() && mPage > 1) {
                mPage--;
            }
            mAdpater.getLoadMoreModule().loadMoreComplete();
        });
    }

}
