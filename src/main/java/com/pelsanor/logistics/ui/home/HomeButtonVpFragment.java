/*
 * Shows one page of home-screen function buttons as a four-column grid and routes each tap to a
 * screen, an event or a web page. The button list and a page type come in through the arguments
 * bundle built by newInstance and are read back in initData. A tap first logs an analytics event
 * chosen by page type and VIP status. It then sends the user to login if the button needs it, and
 * otherwise dispatches on the button's type code. One code starts an asynchronous
 * transit-warehouse check, whose result comes back through observers on the shared view model.
 */
package com.pelsanor.logistics.ui.home;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.HomeButtonVpAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseFragment;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.HomeFunctionConfigBean;
import com.pelsanor.logistics.bean.TransferAddressCodeBean;
import com.pelsanor.logistics.bean.event.ToBillFragmentEvent;
import com.pelsanor.logistics.bean.event.ToBranchFragmentEvent;
import com.pelsanor.logistics.bean.event.ToOrderFragmentEvent;
import com.pelsanor.logistics.databinding.FragmentHomeButtonVpBinding;
import com.pelsanor.logistics.ui.common.WebViewAdActivity;
import com.pelsanor.logistics.ui.login.LoginActivity;
import com.pelsanor.logistics.ui.notice.NoticeActivity;
import com.pelsanor.logistics.ui.orderTrans.AddNewTrackingActivity;
import com.pelsanor.logistics.ui.send.BatchSendActivity;
import com.pelsanor.logistics.ui.send.SendExpressDeliveryActivity;
import com.pelsanor.logistics.ui.setting.AddressBookActivity;
import com.pelsanor.logistics.ui.transport.AddressBookTranActivity;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.UMEventUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeButtonVpFragment extends BaseFragment<FragmentHomeButtonVpBinding, BaseViewModel> {

    /**
     * Button configs for this page, read from the arguments. Tap positions index into this list,
     * so it must match the adapter's items.
     */
    private List<HomeFunctionConfigBean> data;
    private HomeButtonVpAdapter buttonVpAdapter;
    /**
     * Page type from the arguments: 0 and 1 select different analytics events, and any other value
     * logs none.
     */
    private int type;
    /**
     * Stays false when no user info is stored, so such users get the non-VIP analytics event.
     */
    private boolean isVip;

    /**
     * The list is cast to ArrayList to fit in the bundle, so callers must pass an ArrayList. Any
     * other List type throws ClassCastException here.
     */
    public static HomeButtonVpFragment newInstance(List<HomeFunctionConfigBean> data, int type) {
        HomeButtonVpFragment fragment = new HomeButtonVpFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("homeFunctionAreaUris", (ArrayList<? extends Parcelable>) data);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseViewModel bindModel() {
        return getViewModel(this, BaseViewModel.class);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_button_vp;
    }

    @Override
    protected void initData() {
        // initData runs before initClick uses data and buttonVpAdapter, so the adapter must exist
        // before the click listener is set.
        data = getArguments().getParcelableArrayList("homeFunctionAreaUris");
        type = getArguments().getInt("type");
        mBinding.rv.setLayoutManager(new GridLayoutManager(mContext, 4));
        buttonVpAdapter = new HomeButtonVpAdapter(data);
        mBinding.rv.setAdapter(buttonVpAdapter);
        if (CoreManager.getUserInfo() != null) {
            // A substring test on the role type string: any role string containing the character 7
            // marks the user as VIP.
            isVip = CoreManager.getUserInfo().getRoleType().contains("7");
        }
    }

    @Override
    protected void initClick() {
        // Completes the check started for type 9. It always closes the loading dialog, then resets
        // the value to null so a re-attached observer does not replay an old result. The null it
        // sets re-enters this observer and stops at the early return.
        mViewModel.mTransitWarehouseCheckData.observe(this, data -> {
            dismissDialog();
            if (data == null) {
                return;
            }
            mViewModel.mTransitWarehouseCheckData.setValue(null);
            // A non-empty warehouse list allows adding a package; an empty or null list only shows
            // a toast.
            List<TransferAddressCodeBean> list = data.getData();
            if (list != null && !list.isEmpty()) {
                AddNewTrackingActivity.showAddNewTrackingActivity(mContext);
            } else {
                ToastUtils.showShort(R.string.no_transfer_warehouse_available);
            }
        });

        // Uses the same reset-to-null pattern as the success observer, so each error message is
        // shown once.
        mViewModel.mTransitWarehouseCheckErrorData.observe(this, errStr -> {
            dismissDialog();
            if (errStr == null) {
                return;
            }
            mViewModel.mTransitWarehouseCheckErrorData.setValue(null);
            ToastUtils.showShort(errStr);
        });

        // Each tap is handled in a fixed order: log analytics, apply the login gate, then dispatch
        // on the type code.
        buttonVpAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (type == 0) {
                //寄快递
                if (isVip){
                    UMEventUtils.setHomeSendAdButtonBsClickEvent(data.get(position).getNameCn(), data.get(position).getWebUrl());
                }else {
                    UMEventUtils.setHomeSendAdButtonClickEvent(data.get(position).getNameCn(), data.get(position).getWebUrl());
                }
            } else if (type == 1) {
                UMEventUtils.setHomeTranAdButtonClickEvent(data.get(position).getNameCn(), data.get(position).getWebUrl());
            }
            // A button that needs login sends a logged-out user to login and stops there, so none
            // of its actions run.
            if (data.get(position).isNeedLogin() && !MyApplication.isLogin) {
                //登录
                LoginActivity.showLoginActivity(mContext);
                return;
            }
            // Type codes are compared as strings. Codes 4 and 19 both open the print list, and
            // codes 13, 17 and 18 only post an EventBus event for another screen to switch tabs.
            if (data.get(position).getType().equals("4")) {
                //打印
                PrintListActivity.showPrintListActivity(mContext);
            } else if (data.get(position).getType().equals("9")) {
                //新增包裹弹窗
                showLoadingDialog("");
                // Nothing is opened here; the warehouse observer above decides the next step once
                // the check returns.
                mViewModel.checkTransitWarehouseBeforeAddPackage();
            } else if (data.get(position).getType().equals("10")) {
                //地址簿
                AddressBookActivity.showAddressBookActivity(mContext);
            } else if (data.get(position).getType().equals("11")) {
                //包裹查询
                SearchWaybillActivity.showSearchWaybillActivity(mContext);
            } else if (data.get(position).getType().equals("12")) {
                //寄快递
                SendExpressDeliveryActivity.showSendExpressActivity(mContext);
            } else if (data.get(position).getType().equals("13")) {
                //所有包裹
                EventBus.getDefault().post(new ToOrderFragmentEvent(-1));
            } else if (data.get(position).getType().equals("14")) {
                //运输地址簿
                AddressBookTranActivity.showAddressBookTranActivity(mContext, 2);
            } else if (data.get(position).getType().equals("15")) {
                //批量寄件
                BatchSendActivity.showBatchSendActivity(mContext);
            } else if (data.get(position).getType().equals("16")) {
                //消息通知
                NoticeActivity.showNoticeActivity(mContext);
            } else if (data.get(position).getType().equals("17")){
                //账单
                EventBus.getDefault().post(new ToBillFragmentEvent());
            }else if (data.get(position).getType().equals("18")){
                //分店
                EventBus.getDefault().post(new ToBranchFragmentEvent());
            }else if (data.get(position).getType().equals("19")) {
                //待出货打印
                PrintListActivity.showPrintListActivity(mContext);
            } else {
                //跳转网页
                if (!TextUtils.isEmpty(data.get(position).getWebUrl())) {
                    // Any code not listed falls back to the button's web URL, opened with its
                    // title and action-bar flag. A button with no URL only prompts an app update.
                    WebViewAdActivity.showWebViewAdActivity(getActivity(), 3, data.get(position).getWebUrl(), data.get(position).getName(), data.get(position).isHideActionBar());
                } else {
                    ToastUtils.showShort(R.string.please_update_the_app);
                }
            }
        });
    }

    /**
     * Uses dark status-bar icons for this page.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }
}
