/*
 * Shows one tab of the sender's order list, chosen by the "itemId" argument, and handles the
 * actions on each order row. lazyInit builds the list and asks the view model for page 1 and for
 * the count of orders waiting for a collection time. The LiveData observers registered in
 * initClick and initOnClick fill the list, move mPage and close the loading dialog. EventBus
 * events for a new order, a search or a refresh reset the list to page 1. Editing COD runs as a
 * chain: changeCod, then fee ranges if not cached, then order details, then ChangeCodAmountDialog,
 * then toSend, then a reload once the change succeeds. The isShowCodDialog flag decides whether an
 * order details result opens the COD dialog or the edit screen.
 */
package com.pelsanor.logistics.ui.order;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.OrderItemAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseFragment;
import com.pelsanor.logistics.bean.AppShareChannelBean;
import com.pelsanor.logistics.bean.CodFeeRangeBean;
import com.pelsanor.logistics.bean.GoodsPicBean;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.bean.SearchOrderBean;
import com.pelsanor.logistics.bean.event.NewOrderEvent;
import com.pelsanor.logistics.bean.event.OrderFragmentRefreshCountEvent;
import com.pelsanor.logistics.bean.event.RefreshOrderUiEvent;
import com.pelsanor.logistics.bean.event.SearchOrderEvent;
import com.pelsanor.logistics.bean.order.OrderListContentBean;
import com.pelsanor.logistics.databinding.FragmentOrderSendItemBinding;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.home.PrinterActivity;
import com.pelsanor.logistics.ui.order.view.OrderSendItemViewModel;
import com.pelsanor.logistics.ui.send.SendExpressDeliveryActivity;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.CustomOrderListLoadMoreView;
import com.pelsanor.logistics.utils.TimeUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.ActivityUtils;
import com.pelsanor.logistics.utils.blankjUtil.AppUtils;
import com.pelsanor.logistics.utils.blankjUtil.ClipboardUtils;
import com.pelsanor.logistics.view.dialog.ChangeCodAmountDialog;
import com.pelsanor.logistics.view.dialog.OrderShareChannelDialog;
import com.pelsanor.logistics.view.dialog.SimpleDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderSendItemFragment extends BaseFragment<FragmentOrderSendItemBinding, OrderSendItemViewModel> {
    /**
     * Tab index taken from the arguments; it stays -1 until initData runs. It is sent as "tab" in
     * every list request and compared with RefreshOrderUiEvent.getFragmentType so that only the
     * matching tab reloads.
     */
    private int mOrderType = -1;
    private OrderItemAdapter orderItemAdapter;
    private List<OrderListContentBean> mOrderItemBeans;
    /**
     * One-based page number. Load more raises it before the request, and the list observers lower
     * it again when a later page comes back empty or fails.
     */
    private int mPage = 1;
    /**
     * Sent as pageSize and also used as the end test: a page with fewer than 10 rows marks loading
     * as finished.
     */
    private int pageSize = 10;
    //搜索内容、筛选条件
    public SearchOrderBean searchOrderBean;
    /**
     * Row from the last child click. The fee range observer reads its mailSn to fetch the order
     * details for the COD dialog.
     */
    private OrderListContentBean chooseBean;

    /**
     * Cache of COD fee ranges. Once it holds any entries, changeCod skips the fee range request
     * and goes straight to the order details.
     */
    private ArrayList<CodFeeRangeBean> codChequesData;
    /**
     * When true, the next order details result opens the COD dialog instead of the edit screen. It
     * is cleared on any view model error, on a null fee range result and when the dialog opens.
     */
    private boolean isShowCodDialog;
    /**
     * Latest order details fetched. The COD dialog writes into this object and toSend reads the
     * whole order back from it.
     */
    private OrderDetailsBean chooseOrderDetails;

    /**
     * Saved before the share link request, because the link observer only receives the link and
     * the channels.
     */
    private String currentShareOrderId;
    private String currentShareScene;

    /**
     * Puts the tab index into the arguments, where initData reads it back.
     */
    public static OrderSendItemFragment newInstance(int itemId) {
        OrderSendItemFragment orderItemFragment = new OrderSendItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("itemId", itemId);
        orderItemFragment.setArguments(bundle);
        return orderItemFragment;
    }

    @Override
    protected OrderSendItemViewModel bindModel() {
        return getViewModel(this, OrderSendItemViewModel.class);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_send_item;
    }

    @Override
    protected void initData() {
        // Needs arguments that contain "itemId", so the fragment must be built through
        // newInstance.
        mOrderType = getArguments().getInt("itemId");
    }

    @Override
    protected void initClick() {
        // A successful delete posts refresh code 7 for this tab.
        // onMessageEvent(RefreshOrderUiEvent) in this same fragment then shows the deleted toast
        // and reloads page 1.
        mViewModel.mDeleteData.observe(getViewLifecycleOwner(), integer -> {
            dismissDialog();
            EventBus.getDefault().post(new RefreshOrderUiEvent(7, mOrderType));
        });
        //获取订单详情，如果是是编辑订单就跳转到编辑订单页面，COD编辑也需要先查询订单信息
        mViewModel.mOrderDetailsData.observe(getViewLifecycleOwner(), orderDetailsBean -> {
            dismissDialog();
            chooseOrderDetails = orderDetailsBean;
            // The COD chain sets this flag before it asks for details. Edit and any reset leave it
            // false, so the result opens SendExpressDeliveryActivity.
            if (isShowCodDialog) {
                showCodDialog();
            } else {
                //编辑订单
                SendExpressDeliveryActivity.showSendExpressActivity(mContext, chooseOrderDetails, mOrderType);
            }
        });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // Only a real tab index sends requests. Their results are handled by the observers that
        // initOnClick registers further down, after the list and adapter exist.
        if (mOrderType > -1) {

            mPage = 1;
            getData();
            //单独获取待预约揽收时间的订单数量
            getNoTimeCollectCount();
        }
        // The adapter keeps this same list object, so the observers change it in place and then
        // call notifyDataSetChanged.
        mOrderItemBeans = new ArrayList<>();
        orderItemAdapter = new OrderItemAdapter(mOrderItemBeans, mOrderType);
        mBinding.orderItemRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.orderItemRv.setAdapter(orderItemAdapter);
        orderItemAdapter.getLoadMoreModule().setLoadMoreView(new CustomOrderListLoadMoreView());
        mBinding.orderItemRv.setHasFixedSize(false);
        initOnClick();
        // Registered only once the binding and adapter are ready, because every subscriber reloads
        // the list. onDestroyView unregisters it.
        EventBus.getDefault().register(this);
    }

    private void initOnClick() {
        // Passes the current filter along, so the waiting-for-time screen uses the same search
        // conditions.
        mViewModel.onDelayClick(mBinding.waitScheduleLl, view -> {
            NoExpectedCollectionTimeActivity.showNoExpectedCollectionTimeActivity(mContext, searchOrderBean);
        });
        orderItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            // Recorded for every child click before the branch on the view id; the COD chain reads
            // it later.
            chooseBean = mOrderItemBeans.get(position);

            // The copy icon and the waybill text both copy the mail number and show the same
            // toast.
            if (view.getId() == R.id.copyIv) {
                //复制
                ClipboardUtils.copyText(mOrderItemBeans.get(position).getMailSn());
                ToastUtils.showShort(R.string.copy_success);
                UMEventUtils.setOrderListOperateClickEvent(mOrderItemBeans.get(position).getMailSn(), "复制");
            } else if (view.getId() == R.id.waybillTv) {
                //复制
                ClipboardUtils.copyText(mOrderItemBeans.get(position).getMailSn());
                ToastUtils.showShort(R.string.copy_success);
                UMEventUtils.setOrderListOperateClickEvent(mOrderItemBeans.get(position).getMailSn(), "复制");
            } else if (view.getId() == R.id.editMmkTv) {
                //编辑COD
                UMEventUtils.setOrderListOperateClickEvent(mOrderItemBeans.get(position).getMailSn(), "编辑COD");
                changeCod(position);
            } else if (view.getId() == R.id.cancelOrderTv) {
                //取消订单
                UMEventUtils.setOrderListOperateClickEvent(mOrderItemBeans.get(position).getMailSn(), "取消");
                CancelQuestionActivity.showCancelQuestionActivity(getContext(), mOrderItemBeans.get(position).getMailSn(),
                        mOrderType, 1);
            } else if (view.getId() == R.id.deleteOrderTv) {
                //删除
                UMEventUtils.setOrderListOperateClickEvent(mOrderItemBeans.get(position).getMailSn(), "删除");
                deleteOrder(mOrderItemBeans.get(position).getMailSn());
            } else if (view.getId() == R.id.editOrderTv) {
                //编辑
                UMEventUtils.setOrderListOperateClickEvent(mOrderItemBeans.get(position).getMailSn(), "编辑");
                // The details arrive in the mOrderDetailsData observer. With isShowCodDialog
                // false, that result opens the edit screen.
                showLoadingDialog("");
                mViewModel.getOrderDetails(mOrderItemBeans.get(position).getMailSn());
            } else if (view.getId() == R.id.shareOrderTv) {
                // 分享：先获取分享链接，再根据渠道列表弹出渠道选择面板
                OrderListContentBean bean = mOrderItemBeans.get(position);
                currentShareOrderId = bean.getMailSn();
                currentShareScene = bean.getShareScene();
                UMEventUtils.setOrderListOperateClickEvent(currentShareOrderId, "分享");
                showLoadingDialog("");
                mViewModel.getShareLink(currentShareOrderId);
            } else if (view.getId() == R.id.printOrderTv) {
                //打印
                UMEventUtils.setOrderListOperateClickEvent(mOrderItemBeans.get(position).getMailSn(), "打印");
                PrinterActivity.showPrinterActivity(mContext, mOrderItemBeans.get(position).getMailSn());
            }
        });
        //跳转订单跟踪详情页
        orderItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap on the row itself opens order tracking for that mail number, passing 0 as the
            // last argument.
            OrderTrackActivity.showOrderTrackActivity(getContext(), mOrderItemBeans.get(position).getMailSn(), 0);
        });
        // Any view model error ends a COD chain in progress, so a later details result opens the
        // edit screen and not a stale COD dialog.
        mViewModel.mErrorData.observe(getViewLifecycleOwner(), s -> {
            isShowCodDialog = false;
            dismissDialog();
        });
        // Posts OrderFragmentRefreshCountEvent for other subscribers and stops the pull animation
        // at once. The real reload of page 1 and the waiting count starts 500 ms later, behind a
        // loading dialog.
        mBinding.orderItemSRL.setOnRefreshListener(refreshLayout -> {
            EventBus.getDefault().post(new OrderFragmentRefreshCountEvent());

            mPage = 1;
            mBinding.orderItemSRL.finishRefresh();
            //设置延时刷新
            new Handler().postDelayed(() -> {
                showLoadingDialog("");
                getData();
                //单独获取待预约揽收时间的订单数量
                getNoTimeCollectCount();
            }, 500);

        });
        // The page number moves up before the request; the orderListData and orderListErrorData
        // observers undo this when nothing came back.
        orderItemAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPage++;
            getData();
        });

        mViewModel.orderListData.observe(getViewLifecycleOwner(), orderListBean -> {
            dismissDialog();
            // Replaces the rows when page 1 was asked for or the server answers pageNum "1", and
            // appends them otherwise. For example, page 3 with 4 rows appends them and, since 4 <
            // 10, ends loading. Page 3 with 0 rows also ends loading and sets mPage back to 2.
            if (mPage == 1 || orderListBean.getPageNum().equals("1")) {
                mOrderItemBeans.clear();
            }
            mOrderItemBeans.addAll(orderListBean.getList());
            orderItemAdapter.notifyDataSetChanged();

            if (orderListBean.getList().size() == 0 || orderListBean.getList().size() < pageSize) {
                orderItemAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                orderItemAdapter.getLoadMoreModule().loadMoreComplete();
            }
            if (mPage > 1 && orderListBean.getList().size() == 0) {
                mPage--;
            }
            //列表为空时的空界面
            orderItemAdapter.setEmptyView(R.layout.empty_order_list_view);
        });
        mViewModel.orderListErrorData.observe(getViewLifecycleOwner(), s -> {
            dismissDialog();
            // Only a failed load-more page is rolled back and marked failed; a failed page 1
            // leaves mPage at 1.
            if (mPage > 1) {
                mPage--;
                orderItemAdapter.getLoadMoreModule().loadMoreFail();
            }
            orderItemAdapter.setEmptyView(R.layout.empty_order_list_view);
        });
        mViewModel.mCodFeeRangeListData.observe(getViewLifecycleOwner(), codChequesListData -> {
            // A non-null result replaces the cached contents in place. If the COD chain is
            // running, it then fetches details for chooseBean with the loading dialog still open.
            // A null result ends the chain.
            if (codChequesListData != null) {
                if (codChequesData == null) {
                    codChequesData = new ArrayList<>();
                } else {
                    codChequesData.clear();
                }
                codChequesData.addAll(codChequesListData);
                if (isShowCodDialog) {
                    //获取订单详细信息，去编辑cod
                    mViewModel.getOrderDetails(chooseBean.getMailSn());
                }
            } else {
                isShowCodDialog = false;
                dismissDialog();
            }
        });
        mViewModel.mChangeSuccessData.observe(getViewLifecycleOwner(), bean -> {
            dismissDialog();
            ToastUtils.showShort(R.string.order_modified_successfully);
            // Reloads page 1 so the row shows the changed order.
            mPage = 1;
            getData();
        });

        mViewModel.mNoTimeCountData.observe(getViewLifecycleOwner(), bean -> {
            // An empty count or "0" both show "0"; any other string is shown as it is.
            if (TextUtils.isEmpty(bean.getCount()) || bean.getCount().equals("0")) {
                mBinding.waitCollectCountTv.setText("0");
            } else {
                mBinding.waitCollectCountTv.setText(bean.getCount() + "");
            }
        });
        mViewModel.mNoTimeCountErrorData.observe(getViewLifecycleOwner(), s -> {
            dismissDialog();

            // A failed count request shows "0".
            mBinding.waitCollectCountTv.setText("0");
        });

        // 获取分享链接成功：弹出渠道选择面板
        mViewModel.mShareLinkData.observe(getViewLifecycleOwner(), shareLink -> {
            dismissDialog();
            // With no usable link, the loading dialog closes and nothing opens.
            if (shareLink == null || TextUtils.isEmpty(shareLink.getLink())) {
                return;
            }
            showOrderShareChannelDialog(currentShareOrderId, shareLink.getLink(),
                    shareLink.getChannels(), currentShareScene);
        });
    }

    /**
     * Sends the current page together with the paging, tab and filter fields built by
     * getRequestMap.
     */
    public void getData() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("pageNum", mPage);
        getRequestMap(map);
        mViewModel.getOrderList(map);
    }
    /**
     * Uses the same parameters as getData, including the current pageNum, for the
     * waiting-for-collection-time count.
     */
    private void getNoTimeCollectCount(){
        Map<String, Object> map = new ArrayMap<>();
        map.put("pageNum", mPage);
        getRequestMap(map);
        mViewModel.getNoTimeCollectCount(map);
    }

    /**
     * Adds pageSize and tab each time. When a filter exists, the four city and region ids are
     * always added, even if they are null. The search text is sent only when it is non-empty, the
     * create times only when set (as millisecond values), and the status list only when it is not
     * empty.
     */
    private void getRequestMap(Map<String,Object> map){
        map.put("pageSize", pageSize);
        map.put("tab", mOrderType);
        if (searchOrderBean != null) {
            if (!TextUtils.isEmpty(searchOrderBean.getSearchContent())) {
                map.put("searchCondition", searchOrderBean.getSearchContent());
            }
            map.put("fromCityId", searchOrderBean.getFromCityId());
            map.put("fromRegionId", searchOrderBean.getFromRegionId());
            map.put("toCityId", searchOrderBean.getToCityId());
            map.put("toRegionId", searchOrderBean.getToRegionId());
            if (searchOrderBean.getStartTime() != null) {
                map.put("startCreateTime", searchOrderBean.getStartTime().getTimeInMillis());
            }
            if (searchOrderBean.getEndTime() != null) {
                map.put("endCreateTime", searchOrderBean.getEndTime().getTimeInMillis());
            }
            if (!searchOrderBean.getStatusList().isEmpty()) {
                map.put("orderStatus", searchOrderBean.getOrderStatusList());
            }
        }
    }

    /**
     * Asks for confirmation first. Only confirming closes the dialog, shows the loading dialog and
     * sends the delete, whose success is handled by the mDeleteData observer.
     */
    private void deleteOrder(String orderNum) {
        new SimpleDialog(mContext)
                .setTitle(mContext.getString(R.string.do_you_want_to_delete_the_order))
                .setContent(mContext.getString(R.string.cannot_be_restored_after_deletion))
                .setDetermine(mContext.getString(R.string.delete))
                .setCancelClickListener(dialog -> dismissDialog())
                .setConfirmClickListener(dialog -> {
                    dismissDialog();
                    showLoadingDialog("");
                    mViewModel.deleteOrder(orderNum);
                }).show();
    }

    private void changeCod(int position) {
        // Only rows that report isReceiveAndCollect may change COD; any other row just gets a
        // toast.
        if(mOrderItemBeans.get(position).isReceiveAndCollect()){
            // With fee ranges cached, the chain skips straight to the details request, without a
            // loading dialog here. Otherwise it loads the fee ranges first, and their observer
            // then asks for the details.
            if (codChequesData != null && codChequesData.size() != 0) {
                isShowCodDialog = true;
                mViewModel.getOrderDetails(mOrderItemBeans.get(position).getMailSn());
            } else {
                isShowCodDialog = true;
                showLoadingDialog("");
                mViewModel.getCodFeeRange(mOrderItemBeans.get(position).getMailSn());
            }
        }else {
            ToastUtils.showShort(R.string.current_status_not_support_modify_cod);//显示当前订单状态不支修改COD
        }
    }

    private void showCodDialog() {
        // Cleared before the dialog opens, so the next details result, for example from Edit, goes
        // to the edit screen.
        isShowCodDialog = false;

        ChangeCodAmountDialog dialog = new ChangeCodAmountDialog(mContext, codChequesData, chooseOrderDetails, mViewModel);
        // On confirm, the new amount and the payment and card fields from the chosen card are
        // copied into chooseOrderDetails, then the whole order is sent again.
        dialog.setOnConfirmClickListener((collectionFreightAmount, cardTypeBean) -> {
            chooseOrderDetails.setCollectionFreightAmount(collectionFreightAmount);
            chooseOrderDetails.setPayTypeId(cardTypeBean.getPayTypeId());
            chooseOrderDetails.setPayTypeName(cardTypeBean.getPayTypeName());
            chooseOrderDetails.setCardNum(cardTypeBean.getCardNum());
            chooseOrderDetails.setCardAccountName(cardTypeBean.getCardAccountName());
            chooseOrderDetails.setCardPhone(cardTypeBean.getCardPhone());
            chooseOrderDetails.setStateCode(cardTypeBean.getStateCode());
            chooseOrderDetails.setTownshipCodeMm(cardTypeBean.getTownshipCodeMm());
            chooseOrderDetails.setTownshipCodeEn(cardTypeBean.getTownshipCodeEn());
            chooseOrderDetails.setClasses(cardTypeBean.getClasses());
            chooseOrderDetails.setIdCard(cardTypeBean.getIdCard());
            toSend();
        });
        dialog.show();
    }

    /**
     * Rebuilds the full order request from chooseOrderDetails, using the values the COD dialog
     * just set. changeOrder's success reaches the mChangeSuccessData observer.
     */
    private void toSend() {
        if (chooseOrderDetails == null) {
            return;
        }
        Map<String, Object> mSendMap = new ArrayMap<>();
        mSendMap.put("goodsName", chooseOrderDetails.getGoodsName());
        mSendMap.put("goodsNote", chooseOrderDetails.getGoodsNote());
        List<BigDecimal> list = new ArrayList<>();
        // Each picture id is converted to a BigDecimal before it is sent.
        for (GoodsPicBean goodsPicItem : chooseOrderDetails.getGoodsPic()) {
            list.add(BigDecimalUtils.stringToBigDecimal(goodsPicItem.getId()));
        }
        mSendMap.put("goodsPic", list);
        // The quantity is always sent as 1.
        mSendMap.put("goodsQuantity", BigDecimalUtils.stringToBigDecimal("1"));
        mSendMap.put("goodsSize", BigDecimalUtils.stringToDouble(chooseOrderDetails.getGoodsSize()));
        mSendMap.put("goodsWeight", BigDecimalUtils.stringToDouble(chooseOrderDetails.getGoodsWeight()));
        // An empty height, length or width is sent as "0".
        mSendMap.put("goodsHeight", TextUtils.isEmpty(chooseOrderDetails.getGoodsHeight()) ? "0" : chooseOrderDetails.getGoodsHeight());
        mSendMap.put("goodsLength", TextUtils.isEmpty(chooseOrderDetails.getGoodsLength()) ? "0" : chooseOrderDetails.getGoodsLength());
        mSendMap.put("goodsWidth", TextUtils.isEmpty(chooseOrderDetails.getGoodsWidth()) ? "0" : chooseOrderDetails.getGoodsWidth());
        if (chooseOrderDetails != null) {
            mSendMap.put("unit", chooseOrderDetails.getUnit());
        }else {
            mSendMap.put("unit", "cm");
        }
        // Only the first consumable in the list goes into the JSON array.
        if (chooseOrderDetails.getConsumables() != null && !chooseOrderDetails.getConsumables().isEmpty()) {
            JsonArray consumables = new JsonArray();
            JsonObject consumablesJsonObject = new JsonObject();
            consumablesJsonObject.addProperty("consumableId", chooseOrderDetails.getConsumables().get(0).getConsumableId());
            consumablesJsonObject.addProperty("quantity", chooseOrderDetails.getConsumables().get(0).getQuantity());
            consumables.add(consumablesJsonObject);
            mSendMap.put("orderConsumables", consumables);
        }
        mSendMap.put("deliveryWay", chooseOrderDetails.getDeliveryWay());
        mSendMap.put("deliveryDetailAddress", chooseOrderDetails.getDeliveryDetailAddress());
        // The station id is added only when deliveryWay is not "0".
        if (!chooseOrderDetails.getDeliveryWay().equals("0")) {
            mSendMap.put("deliveryStationId", chooseOrderDetails.getDeliveryStationId());
        }

        mSendMap.put("payType", chooseOrderDetails.getPayType());
        // Both orderType and isItUrgent are 1 when the order type is "1", and 0 otherwise.
        mSendMap.put("orderType", chooseOrderDetails.getOrderType().equals("1") ? 1 : 0);
        mSendMap.put("isItUrgent", chooseOrderDetails.getOrderType().equals("1") ? 1 : 0);

        mSendMap.put("freightAmount", BigDecimalUtils.stringToDouble(chooseOrderDetails.getFreightAmount()));
        mSendMap.put("insureFreight", BigDecimalUtils.stringToDouble(chooseOrderDetails.getInsureFreight()));
        mSendMap.put("insureAmount", BigDecimalUtils.stringToDouble(chooseOrderDetails.getInsureAmount()));

        // COD fields are sent only when isCollection is "1". Each card field is added only when it
        // is non-empty, and cardPrimaryId goes out under the key merchantAccountId.
        if (!TextUtils.isEmpty(chooseOrderDetails.getIsCollection()) && chooseOrderDetails.getIsCollection().equals("1")) {
            mSendMap.put("collectionFreightAmount", BigDecimalUtils.stringToDouble(chooseOrderDetails.getCollectionFreightAmount()));
            if (!TextUtils.isEmpty(chooseOrderDetails.getPayTypeName())) {
                mSendMap.put("payTypeName", chooseOrderDetails.getPayTypeName());
            }
            if (!TextUtils.isEmpty(chooseOrderDetails.getPayTypeId())) {
                mSendMap.put("payTypeId", chooseOrderDetails.getPayTypeId());
            }
            if (!TextUtils.isEmpty(chooseOrderDetails.getCardNum())) {
                mSendMap.put("cardNum", chooseOrderDetails.getCardNum());
            }
            if (!TextUtils.isEmpty(chooseOrderDetails.getCardAccountName())) {
                mSendMap.put("cardAccountName", chooseOrderDetails.getCardAccountName());
            }
            if (!TextUtils.isEmpty(chooseOrderDetails.getCardPhone())) {
                mSendMap.put("cardPhone", chooseOrderDetails.getCardPhone());
            }
            if (!TextUtils.isEmpty(chooseOrderDetails.getCardPrimaryId())) {
                mSendMap.put("merchantAccountId", chooseOrderDetails.getCardPrimaryId());
            }
            if (!TextUtils.isEmpty(chooseOrderDetails.getStateCode())) {
                mSendMap.put("stateCode", chooseOrderDetails.getStateCode());
            }
            if (!TextUtils.isEmpty(chooseOrderDetails.getTownshipCodeEn())) {
                mSendMap.put("townshipCodeEn", chooseOrderDetails.getTownshipCodeEn());
            }
            if (!TextUtils.isEmpty(chooseOrderDetails.getTownshipCodeMm())) {
                mSendMap.put("townshipCodeMm", chooseOrderDetails.getTownshipCodeMm());
            }
            if (!TextUtils.isEmpty(chooseOrderDetails.getClasses())) {
                mSendMap.put("classes", chooseOrderDetails.getClasses());
            }
            if (!TextUtils.isEmpty(chooseOrderDetails.getIdCard())) {
                mSendMap.put("idCard", chooseOrderDetails.getIdCard());
            }
        }

        mSendMap.put("preFreight", BigDecimalUtils.stringToBigDecimal(chooseOrderDetails.getTotalAmount()));
        mSendMap.put("toCityId", BigDecimalUtils.stringToBigDecimal(chooseOrderDetails.getToCityId()));
        mSendMap.put("toRegionId", BigDecimalUtils.stringToBigDecimal(chooseOrderDetails.getToRegionId()));
        mSendMap.put("receiverCity", chooseOrderDetails.getReceiverCity());
        mSendMap.put("receiverRegion", chooseOrderDetails.getReceiverRegion());
        mSendMap.put("receiverDetailAddress", chooseOrderDetails.getReceiverDetailAddress());
        mSendMap.put("receiverName", chooseOrderDetails.getReceiverName());
        mSendMap.put("receiverPhone", chooseOrderDetails.getReceiverPhone());
        mSendMap.put("receiverPhoneCode", chooseOrderDetails.getReceiverPhoneCode());
        mSendMap.put("receiverMoreInfo", chooseOrderDetails.getReceiverMoreInfo());
        mSendMap.put("receiveLat", chooseOrderDetails.getReceiveLat());
        mSendMap.put("receiveLon", chooseOrderDetails.getReceiveLon());
        mSendMap.put("receiveAddressTagType", chooseOrderDetails.getReceiveAddressTagType());

        mSendMap.put("fromCityId", BigDecimalUtils.stringToBigDecimal(chooseOrderDetails.getFromCityId()));
        mSendMap.put("fromRegionId", BigDecimalUtils.stringToBigDecimal(chooseOrderDetails.getFromRegionId()));
        mSendMap.put("senderCity", chooseOrderDetails.getSenderCity());
        mSendMap.put("senderRegion", chooseOrderDetails.getSenderRegion());
        mSendMap.put("senderDetailAddress", chooseOrderDetails.getSenderDetailAddress());
        mSendMap.put("senderName", chooseOrderDetails.getSenderName());
        mSendMap.put("senderPhone", chooseOrderDetails.getSenderPhone());
        mSendMap.put("senderPhoneCode", chooseOrderDetails.getSenderPhoneCode());
        mSendMap.put("senderMoreInfo", chooseOrderDetails.getSenderMoreInfo());
        mSendMap.put("sendAddressTagType", chooseOrderDetails.getSendAddressTagType());
        mSendMap.put("sendLat", chooseOrderDetails.getSendLat());
        mSendMap.put("sendLon", chooseOrderDetails.getSendLon());

        // sourceType is always 1.
        mSendMap.put("sourceType", 1);
        mSendMap.put("userId", BigDecimalUtils.stringToBigDecimal(CoreManager.getUserId()));
        mSendMap.put("userType", BigDecimalUtils.stringToBigDecimal(CoreManager.getUserInfo().getUserType()));

        // The user's roleType string is checked for "7". For example, "6,7" sends roleType 7, and
        // any string without a 7 sends 6.
        if (CoreManager.getUserInfo() != null && CoreManager.getUserInfo().getRoleType().contains("7")) {
            mSendMap.put("roleType", 7);
        } else {
            mSendMap.put("roleType", 6);
        }

        mSendMap.put("planToPlaceAnOrder", BigDecimalUtils.stringToBigDecimal(chooseOrderDetails.getPlanToPlaceAnOrder()));
        // The appointment time and shift id are sent only when planToPlaceAnOrder is "1" and a
        // time is present. TimeUtils.stringToLong turns the time string into a number.
        if (chooseOrderDetails.getPlanToPlaceAnOrder().equals("1") && !TextUtils.isEmpty(chooseOrderDetails.getAppointmentCollectionTime())) {
            mSendMap.put("appointmentCollectionTime", TimeUtils.stringToLong(chooseOrderDetails.getAppointmentCollectionTime()));
            mSendMap.put("collectShiftConfigId", BigDecimalUtils.stringToBigDecimal(chooseOrderDetails.getCollectShiftConfigId()));
        }
        mSendMap.put("companyCode", CoreManager.getUserInfo().getCompanyCode());
        mSendMap.put("operateUserId", CoreManager.getUserInfo().getUserId());
        mSendMap.put("appVersionReal", AppUtils.getAppVersionName());
        mSendMap.put("phoneType", "Android");
        mSendMap.put("loginType", "Wepozt");
        mSendMap.put("staffCode", CoreManager.getUserInfo().getStaffCode());
        mSendMap.put("orderSn", chooseOrderDetails.getOrderSn());
        // This replaces the userId put from CoreManager above, so the request carries the order's
        // own user id.
        mSendMap.put("userId", chooseOrderDetails.getUserId());

        showLoadingDialog("");
        mViewModel.changeOrder(mSendMap);
    }

    private void showOrderShareChannelDialog(String mailSn, String target, List<AppShareChannelBean> channels, String scene) {
        // When there are no channels, the system share sheet opens with the link instead of the
        // channel panel.
        if (channels == null || channels.isEmpty()) {
            //兜底：后台没有渠道时打开系统分享
            OrderShareChannelDialog.openSystemShare(mContext, target);
            return;
        }
        new OrderShareChannelDialog(mContext, mailSn, target, channels, scene).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call at the end of lazyInit.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewOrderEvent event) {
        mPage = 1;
        getData();
        //单独获取待预约揽收时间的订单数量
        getNoTimeCollectCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchOrderEvent event) {
        if (event != null) {
            // The stored filter applies to every later list and count request, including load more
            // and pull to refresh.
            searchOrderBean = event.getSearchOrderBean();
            showLoadingDialog("");
            mPage = 1;
            getData();
            //单独获取待预约揽收时间的订单数量
            getNoTimeCollectCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshOrderUiEvent event) {
        // Only events for this tab are handled. Codes 6, 7, 10 and 13 each choose a toast, while
        // any other code reloads without one.
        if (event != null && event.getFragmentType() == mOrderType) {
            if (event.getIsRefresh() == 6) {
                ToastUtils.showShort(R.string.order_cancelled);
            } else if (event.getIsRefresh() == 7) {
                ToastUtils.showShort(R.string.order_deleted);
            } else if (event.getIsRefresh() == 10) {
                ToastUtils.showShort(R.string.order_modified_successfully);
            } else if (event.getIsRefresh() == 13) {
                ToastUtils.showShort(R.string.order_deleted);
            }
            // The loading dialog appears only when MainActivity is on top. An exception from that
            // lookup is caught, so the reload below still runs.
            try {
                if (ActivityUtils.getTopActivity().getClass().equals(MainActivity.class)) {
                    showLoadingDialog("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mPage = 1;
            getData();
            //单独获取待预约揽收时间的订单数量
            getNoTimeCollectCount();

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only calls the superclass; there is no other visibility handling here.
        super.setUserVisibleHint(isVisibleToUser);
    }
}
