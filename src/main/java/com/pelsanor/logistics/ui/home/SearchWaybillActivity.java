/*
 * Lets the user look up a waybill by typing it, scanning it, tapping a history entry or being
 * launched with a "waybill" extra, and opens the tracking screen for a hit. searchWaybillCheck
 * chooses between a phone-check request and a direct order query, using four-digit codes saved
 * locally. The LiveData observers registered in initClick then drive the loading and code dialogs,
 * the result list and the saved history. After a successful query or history lookup, the device
 * location and the last found waybill are uploaded through the view model. initClick dereferences
 * both adapters, so it needs initData to have built them first.
 */
package com.pelsanor.logistics.ui.home;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.SystemClock;
import android.text.InputFilter;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.HistoryAdapter;
import com.pelsanor.logistics.adapter.LogisticsListAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.LocationUtilsBean;
import com.pelsanor.logistics.bean.PhoneListBean;
import com.pelsanor.logistics.bean.SearchWaybillListBean;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.bean.order.OrderQuickQueryBean;
import com.pelsanor.logistics.databinding.ActivitySearchWaybillBinding;
import com.pelsanor.logistics.ui.home.view.SearchWaybillViewModel;
import com.pelsanor.logistics.ui.order.OrderTrackActivity;
import com.pelsanor.logistics.utils.AndPermissionUtil;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.CurrencyUtils;
import com.pelsanor.logistics.utils.EmojiInputFilter;
import com.pelsanor.logistics.utils.LocationUtils;
import com.pelsanor.logistics.utils.SearchHistoryUtil;
import com.pelsanor.logistics.utils.SoftDiskUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.ActivityUtils;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;
import com.pelsanor.logistics.utils.blankjUtil.SpanUtils;
import com.pelsanor.logistics.view.CustomUnderlineSpan;
import com.pelsanor.logistics.view.dialog.ClearHistoryDialog;
import com.pelsanor.logistics.view.dialog.IdentityCheckDialog;
import com.pelsanor.logistics.view.dialog.PhoneDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class SearchWaybillActivity extends BaseActivity<ActivitySearchWaybillBinding, SearchWaybillViewModel> {

    private HistoryAdapter mHistoryAdapter;
    private LogisticsListAdapter logisticsListAdapter;
    /**
     * Backing lists handed to the adapters by reference, so they are cleared and refilled in place
     * and followed by notifyDataSetChanged rather than replaced.
     */
    private final List<String> mHistoryList = new ArrayList<>();
    private final List<OrderQuickQueryBean> mOrderItemBeans = new ArrayList<>();

    /**
     * Null until the first phone list response arrives; the contact-us click fetches the list only
     * while this is null and reuses it afterwards.
     */
    private List<PhoneListBean> phoneListBeans;

    /**
     * Kept so the successful order query callback can close the code entry dialog if it is still
     * open.
     */
    private IdentityCheckDialog checkDialog;

    private String waybill;//运单号，备份一下上传位置信息使用


    /**
     * @param context 活动开启
     */
    public static void showSearchWaybillActivity(Context context) {
        Intent intent = new Intent(context, SearchWaybillActivity.class);
        context.startActivity(intent);
    }

    /**
     * The extra set here is read in initData, which searches it immediately when it is non-empty.
     */
    public static void showSearchWaybillActivity(Context context, String waybill) {
        Intent intent = new Intent(context, SearchWaybillActivity.class);
        intent.putExtra("waybill", waybill);
        context.startActivity(intent);
    }


    @Override
    protected SearchWaybillViewModel bindModel() {
        return getViewModel(this, SearchWaybillViewModel.class);
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_search_waybill;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.quick_check));
        UMEventUtils.setSearchViewEvent();
        mBinding.setMSearchWaybillViewModel(mViewModel);

        //搜索限制Emoji表情输入
        mBinding.searchEt.setFilters(new InputFilter[]{new EmojiInputFilter()});
        // Local variable holding the launch extra; it shadows the waybill field, which this method
        // never sets.
        String waybill = getIntent().getStringExtra("waybill");

        setLineText();
        //软件盘搜索
        mBinding.searchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        //历史列表
        mHistoryAdapter = new HistoryAdapter(mHistoryList);
        // History entries are laid out as a two-column grid.
        mBinding.historyRv.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.historyRv.setAdapter(mHistoryAdapter);
        //物流列表
        logisticsListAdapter = new LogisticsListAdapter(mOrderItemBeans);
        mBinding.mListRv.setAdapter(logisticsListAdapter);
        // Shown whenever mOrderItemBeans is empty, which is how a failed search shows its
        // not-found state.
        logisticsListAdapter.setEmptyView(R.layout.empty_quick_check);
        init();

        if (!TextUtils.isEmpty(waybill)) {
            mViewModel.mInputData.setValue(waybill);
            searchWaybillCheck();
        }

    }

    /**
     * Resets the screen to its idle state. It is also called after the history is cleared and
     * after the input is cleared with the close icon.
     */
    private void init() {
        //历史查询记录
        String checkHistory = CoreManager.getCheckHistory();
        if (TextUtils.isEmpty(checkHistory)) {
            mBinding.historyLl.setVisibility(View.GONE);
            mBinding.searchSuggestionLl.setVisibility(View.VISIBLE);
        } else {
            mBinding.historyLl.setVisibility(View.VISIBLE);
            mBinding.searchSuggestionLl.setVisibility(View.GONE);
            // History is stored as one comma-separated string, so "AB1,CD2" gives two entries;
            // Arrays.asList is fixed-size, so its items are copied into the list the adapter
            // holds.
            List<String> list = Arrays.asList(checkHistory.split(","));
            mHistoryList.clear();
            mHistoryList.addAll(list);
            mHistoryAdapter.notifyDataSetChanged();
        }


        mBinding.mListRv.setVisibility(View.GONE);
        mBinding.searchResultTv.setVisibility(View.GONE);
    }

    //记录接口重复请求
    private long lastSearchTime = 0L;

    @Override
    protected void initClick() {


        //关闭提示
        mViewModel.onDelayClick(mBinding.closeSuggestionTv, v -> mBinding.searchSuggestionLl.setVisibility(View.GONE));
        //清空历史
        mViewModel.onDelayClick(mBinding.clearHistoryTv, v -> new ClearHistoryDialog(SearchWaybillActivity.this)
                .setDeleteClickListener(dialog -> {
                    SearchHistoryUtil.clearHistory();
                    init();
                }).show());
        //输入监听
        mViewModel.mInputData.observe(this, s -> {
            if (TextUtils.isEmpty(s)) {
                mBinding.scanIv.setImageResource(R.mipmap.icon_scan);
            } else {
                mBinding.scanIv.setImageResource(R.mipmap.icon_close);
            }
        });

        //扫码
        mViewModel.onDelayClick(mBinding.scanIv, v -> {
            // With text present the button acts as clear; with none it opens the scanner, but only
            // after the camera permission is granted.
            if (!TextUtils.isEmpty(mViewModel.mInputData.getValue())) {
                mBinding.searchEt.setText("");
                init();
            } else {
                AndPermissionUtil.getCameraAndPhoto(isGrant -> {
                    if (isGrant) {
                        ScanActivity.showScanActivity(SearchWaybillActivity.this);
                    }
                });
            }

        });
        //软键盘搜索
        mBinding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (TextUtils.isEmpty(mBinding.searchEt.getText().toString())) {
                // Returning false for empty input lets the keyboard handle the action itself.
                return false;
            } else {
                // Accepts the search action, actionId 6 (EditorInfo.IME_ACTION_DONE) or a hardware
                // Enter key-down, so one press on each kind of keyboard triggers one search.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH || actionId == 6) || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    long searchTime = SystemClock.elapsedRealtime();//获取系统的开机时间
                    // Throttles repeat searches: with the last at 5000 ms and this one at 5600 ms
                    // the gap of 600 is under 1000, so the action is consumed but nothing is sent.
                    if (searchTime - lastSearchTime < 1 * 1000) {
                        return true;
                    }
                    lastSearchTime = searchTime;
                    KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
                    searchWaybillCheck();
                    return true;
                }
                return false;
            }
        });

        //拿到客服电话回调
        mViewModel.mPhoneListData.observe(this, list -> {
            dismissDialog();
            phoneListBeans = list;
            showPhoneDialog();
        });


        mViewModel.mErrorData.observe(this, s -> {
            ToastUtils.showShort(s);
            dismissDialog();
        });

        //是否后四位验证回调
        mViewModel.mOrderCheckData.observe(this, orderCheckBean -> {
            if (orderCheckBean.getCheckPhone()) {
                dismissDialog();

                //需要后四位校验
                checkDialog = new IdentityCheckDialog(this, s -> {
                    showLoadingDialog("");
                    mViewModel.getQueryOrder(mViewModel.mInputData.getValue(), s);
                });
                checkDialog.show();
            } else {
                mViewModel.getQueryOrder(mViewModel.mInputData.getValue(), "");
            }
        });


        //运单查询回调
        //输错的
        mViewModel.mSearchErrorData.observe(this, s -> {
            dismissDialog();
            mBinding.searchResultTv.setVisibility(View.VISIBLE);
            mBinding.mListRv.setVisibility(View.VISIBLE);

            mBinding.historyLl.setVisibility(View.GONE);
            mBinding.searchSuggestionLl.setVisibility(View.GONE);
            //查询不到
            mOrderItemBeans.clear();
            logisticsListAdapter.setKeyWord("");
            logisticsListAdapter.notifyDataSetChanged();
            UMEventUtils.setSearchResultViewEvent();
        });
        //输对的
        mViewModel.mOrderQueryData.observe(this, queryBean -> {
            dismissDialog();
            if (checkDialog != null && checkDialog.isShowing()) {
                checkDialog.dismiss();
            }
            //将有效的订单存入本地
            SearchHistoryUtil.saveHistoryList(Objects.requireNonNull(mViewModel.mInputData.getValue()).toUpperCase());
            mBinding.searchResultTv.setVisibility(View.VISIBLE);
            mBinding.mListRv.setVisibility(View.VISIBLE);

            mBinding.historyLl.setVisibility(View.GONE);
            mBinding.searchSuggestionLl.setVisibility(View.GONE);
            mOrderItemBeans.clear();
            // A null result leaves the list empty and the waybill blank, but the location upload
            // below still runs.
            if (queryBean != null) {
                mOrderItemBeans.add(queryBean);
                waybill = queryBean.getWaybill();
                //判断有否详细信息
                if (queryBean.getDetail() != null) {
                    // The detail is passed on when the response has it; otherwise the tracking
                    // screen gets only the waybill.
                    OrderTrackActivity.showOrderTrackActivity(SearchWaybillActivity.this, waybill, 2, queryBean.getDetail());
                } else {
                    OrderTrackActivity.showOrderTrackActivity(SearchWaybillActivity.this, waybill, 2);
                }
            } else {
                waybill = "";
            }
            // The keyword is the raw input, not the uppercased form saved to history.
            logisticsListAdapter.setKeyWord(mViewModel.mInputData.getValue());
            logisticsListAdapter.notifyDataSetChanged();

            //上传位置
            getLocation();
        });

        //列表点击事件
        logisticsListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Bounds check skips a click whose position no longer exists in the list.
            if (position < mOrderItemBeans.size()) {
                OrderTrackActivity.showOrderTrackActivity(SearchWaybillActivity.this, mOrderItemBeans.get(position).getWaybill(), 2);

            }
        });

        //历史记录点击事件
        mHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position < mHistoryList.size()) {
                //查询快递信息
                showLoadingDialog("");
                // A history tap skips the phone-check flow and asks for details of the stored
                // waybill directly.
                mViewModel.getOrderDetails(mHistoryList.get(position));
            }
        });
        //历史记录查询回调
        mViewModel.mOrderDetailsData.observe(this, bean -> {
            dismissDialog();
            // The field must be set before getLocation, because uploadLngLat reads it when the
            // location callback fires.
            waybill = bean.getMailSn();
            getLocation();
            OrderTrackActivity.showOrderTrackActivity(SearchWaybillActivity.this, bean.getMailSn(), 2, bean);
        });

        //上传位置失败响应方法
        mViewModel.mLngLatErrorData.observe(this, s -> {
            dismissDialog();
        });
        //上传位置成功方法
        mViewModel.mLngLatData.observe(this, s -> {
            dismissDialog();
        });
    }


    /**
     * 搜索建议提示文字，“联系我们”可点击
     */
    private void setLineText() {
        // Builds the hint text followed by an underlined, clickable contact-us span. The two
        // branches match except that languages other than "MY" also append a thank-you string. A
        // click fetches the phone list the first time and reuses the cached list after that.
        String[] source = new String[]{getString(R.string.search_suggestion_hint),
                getString(R.string.contact_us)};
        if (MyApplication.language.equals("MY")) {
            SpanUtils.with(mBinding.suggestionHintTv)
                    .append(source[0])
                    .append(source[1])//下划线
                    .setSpans(new CustomUnderlineSpan(ContextCompat.getColor(this, R.color.color_a54026), CurrencyUtils.dp2px(1.0F), CurrencyUtils.dp2px(3.0F), source[1]))
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (phoneListBeans == null) {
                                showLoadingDialog("");
                                mViewModel.getPhoneList();
                            } else {
                                showPhoneDialog();
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                        }
                    })
                    .create();
        } else {
            SpanUtils.with(mBinding.suggestionHintTv)
                    .append(source[0])
                    .append(source[1])//下划线
                    .setSpans(new CustomUnderlineSpan(ContextCompat.getColor(this, R.color.color_a54026), CurrencyUtils.dp2px(1.0F), CurrencyUtils.dp2px(3.0F), source[1]))
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (phoneListBeans == null) {
                                showLoadingDialog("");
                                mViewModel.getPhoneList();
                            } else {
                                showPhoneDialog();
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                        }
                    })
                    .append(getString(R.string.thank_you))
                    .create();
        }

        // Transparent highlight so tapping the clickable span leaves no coloured box behind.
        mBinding.suggestionHintTv.setHighlightColor(0);
    }


    /**
     * 打开 客服电话
     */
    private void showPhoneDialog() {
        //显示弹框
        new PhoneDialog(SearchWaybillActivity.this, phoneListBeans).show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1002 with RESULT_OK carries an "orderSn" extra that is put into the input
        // and searched like typed text; data is used without a null check.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            String orderSn = data.getStringExtra("orderSn");
            mViewModel.mInputData.setValue(orderSn);
            searchWaybillCheck();
        }
    }

    /**
     * 快递编号查询判断流程
     */
    private void searchWaybillCheck() {
        // Empty input returns before any dialog or request, which is what stops the launch path
        // from searching a blank extra.
        String waybill = mViewModel.mInputData.getValue();
        if (TextUtils.isEmpty(waybill)) {
            return;
        }
        // Uppercased only for matching saved entries; the requests below send the input as the
        // user typed it, so "ab1" is matched as "AB1" but sent as "ab1".
        waybill = waybill.toUpperCase();

        //获取本地查询的列表
        String searchWaybillList = CoreManager.getSearchWaybillList();
        SearchWaybillListBean listBean = null;

        if (!TextUtils.isEmpty(searchWaybillList)) {
            // The saved list is parsed from JSON on every search, so codes saved elsewhere are
            // picked up without restarting the screen.
            listBean = new Gson().fromJson(searchWaybillList, SearchWaybillListBean.class);
        }

        SearchWaybillListBean.SearchWaybillSaveBean searchWaybillSaveBean = null;
        if (listBean != null && !listBean.getData().isEmpty()) {
            //查询对应的bean
            for (SearchWaybillListBean.SearchWaybillSaveBean saveBean : listBean.getData()) {
                if (waybill.equals(saveBean.getWaybill())) {
                    searchWaybillSaveBean = saveBean;
                    break;
                }
            }
        }
        // With no saved entry for the waybill, or one whose code is empty, the server is asked
        // whether a phone check is needed; a saved code skips that step and queries directly.
        if (searchWaybillSaveBean == null || TextUtils.isEmpty(searchWaybillSaveBean.getPhoneFourCode())) {
            //需要查询后四码
            showLoadingDialog("");
            mViewModel.getPhoneCheck(mViewModel.mInputData.getValue());
        } else {
            //不需要查询后四码，直接可以使用后四码查询
            showLoadingDialog("");
            mViewModel.getQueryOrder(mViewModel.mInputData.getValue(), searchWaybillSaveBean.getPhoneFourCode());
        }

    }


    /**
     * 点击空白处，隐藏软键盘
     *
     * @param ev 事件
     * @return 是否将事件分发下去
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only touch-down events can hide the keyboard, and every event is still passed on to the
        // views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (SoftDiskUtils.isShouldHideInput(getCurrentFocus(), ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * 位置上传
     */
    private void getLocation() {
        // Always leads to one upload: the location when one is returned, otherwise null. The hide
        // callback is left empty.
        LocationUtils.getLocationPoint(this, new LocationUtils.OnReturnListener() {
            @Override
            public void dismissHide() {

            }

            @Override
            public void onListener(LocationUtilsBean locationUtilsBean) {

                if (locationUtilsBean != null && locationUtilsBean.getLocation() != null) {
                    uploadLngLat(locationUtilsBean.getLocation());
                } else {
                    uploadLngLat(null);
                }
            }
        });

    }

    /**
     * 上传回调
     */
    private void uploadLngLat(Location location) {
        // Builds the upload body from the stored user id and, when user info is missing, empty
        // phone fields.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", CoreManager.getUserId());
        UserInfoBean userInfo = CoreManager.getUserInfo();
        map.put("phoneCode", userInfo == null ? "" : userInfo.getPhoneCode());
        map.put("phone", userInfo == null ? "" : userInfo.getPhone());
        map.put("userType", 0);
        map.put("operateType", 3);
        //经纬度保留5位小数
        map.put("lng", location == null ? null : BigDecimalUtils.stringToXDigit(location.getLongitude(), 5));
        map.put("lat", location == null ? null : BigDecimalUtils.stringToXDigit(location.getLatitude(), 5));
        map.put("createTime", System.currentTimeMillis());
        //运单号集合
        List<String> bills = new ArrayList<>();
        // The list always holds exactly one entry, an empty string when no waybill has been found
        // yet.
        bills.add(TextUtils.isEmpty(waybill) ? "" : waybill);
        map.put("waybills", bills);
        mViewModel.uploadLngLatData(map);
    }
}
