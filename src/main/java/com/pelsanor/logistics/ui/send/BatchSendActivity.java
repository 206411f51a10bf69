/*
 * Runs a batch-shipping screen where one sender address is paired with up to 100 recipient rows,
 * each a BatchSendBean holding an AddressBean and an OrderDetailsBean. The single list
 * batchSendBeans is shared by the adapter, the freight-quote builders and the order builder. Rows
 * arrive from the contact picker (request 1001) or address recognition (1003), and parcel details
 * come from SendExpressDeliveryActivity (1002); onActivityResult edits the list and then calls
 * refreshUi. Quote and order replies come back through view-model observers that match rows by id,
 * so each request renumbers every id to its list position before sending. In batch mode, parcel
 * details entered on one row are copied to all rows, and new rows copy the first row's details
 * when all rows agree.
 */
package com.pelsanor.logistics.ui.send;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.BatchSendAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.AddressBean;
import com.pelsanor.logistics.bean.AddressParserBean;
import com.pelsanor.logistics.bean.BatchCalculateFreightParentBean;
import com.pelsanor.logistics.bean.BatchPriceDetailsDialogBean;
import com.pelsanor.logistics.bean.BatchSendBean;
import com.pelsanor.logistics.bean.CalculateFreightBean;
import com.pelsanor.logistics.bean.GoodsPicBean;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.bean.order.OrderConsumableBean;
import com.pelsanor.logistics.databinding.ActivityBatchSendBinding;
import com.pelsanor.logistics.ui.send.view.BatchSendViewModel;
import com.pelsanor.logistics.ui.setting.AddressBookActivity;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.AppUtils;
import com.pelsanor.logistics.view.dialog.BatchPriceDetailsDialog;
import com.pelsanor.logistics.view.dialog.SimpleDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen state lives in the fields below and in the row beans themselves. Most flows follow one
 * order: an action sets currentChangePos, a child screen opens, its result edits the list, and a
 * freight request refreshes the prices.
 */
public class BatchSendActivity extends BaseActivity<ActivityBatchSendBinding, BatchSendViewModel> {

    /**
     * Starts the screen with no extras. Every row begins empty, and the sender comes from the view
     * model's default address.
     */
    public static void showBatchSendActivity(Context context) {
        context.startActivity(new Intent(context, BatchSendActivity.class));
    }

    /**
     * Sender shared by every row. It is null until a default address arrives with both a city id
     * and a region id, or until the user picks one. Most entry points show a toast and stop while
     * it is null.
     */
    private AddressBean senderAddressBean;
    /**
     * Built in initData over the same list instance as batchSendBeans, so every add, remove or
     * clear on the list must be followed by notifyDataSetChanged for the rows on screen to match.
     */
    private BatchSendAdapter batchSendAdapter;
    /**
     * Row order is the index order used in every request. Ids are reassigned from positions right
     * before sending, so replies can be matched back to rows.
     */
    private List<BatchSendBean> batchSendBeans;
    /**
     * Row being edited while a child screen is open. A value of -1 means no row, so a 1001 result
     * appends a new recipient instead of replacing one, and a 1002 result is ignored. It is reset
     * by item clicks, addNewReceiver and both freight observers.
     */
    private int currentChangePos = -1;
    /**
     * Whether the list was non-empty at the last refreshUi. updateScrollBehavior uses it so that
     * it runs only when the count crosses between zero and non-zero.
     */
    private boolean isLastCountMoreZero;
    /**
     * Batch mode, toggled by infoConfirmIv. While on, parcel details returned for one row are
     * copied to every row, and new rows copy the first row's details when checkBatchSameOrderBean
     * passes.
     */
    private boolean isOpenBatch;
    /**
     * Kept equal to submitOrderTv's enabled state by refreshUi. It is handed to
     * BatchPriceDetailsDialog together with toBatchSendOrder, so the dialog receives the same
     * readiness flag as the button.
     */
    private boolean submitOrderEnable;

    @Override
    protected BatchSendViewModel bindModel() {
        return getViewModel(this, BatchSendViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_batch_send;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        // Records the page-view tracking event each time the screen initialises.
        UMEventUtils.setBatchSendViewEvent();
        setBarTitle(getString(R.string.batch_shipping));
        // One typeface, loaded from the app assets, is applied to both icon labels.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/AmsiPro-BlackItalic.otf");
        mBinding.sendIconTv.setTypeface(typeface);
        mBinding.toIconTv.setTypeface(typeface);
        // The list must exist before the adapter, because the adapter keeps this reference rather
        // than receiving later updates.
        batchSendBeans = new ArrayList<>();
        batchSendAdapter = new BatchSendAdapter(batchSendBeans);
        mBinding.rv.setAdapter(batchSendAdapter);
        // Asks for the default sender. The result arrives through the mDefaultAddressBean observer
        // registered in initClick, which validates it before storing it.
        mViewModel.getDefaultAddress();
        // Applies the empty-list scroll flags. This matches the initial false value of
        // isLastCountMoreZero, so the first row added triggers the switch.
        updateScrollBehavior();
    }

    @Override
    protected void initClick() {

        // The sender row opens the map-based or the list-based contact screen, chosen by
        // MyApplication.isOpenMap. Both use request code 1000, whose result replaces the sender
        // and requotes the rows.
        mViewModel.onDelayClick(mBinding.sendAddressLl, v -> {
            //选择地址并关联好 跳转到发件地址
            if (MyApplication.isOpenMap) {
                ContactMapActivity.showContactMapActivity(this, senderAddressBean, 2, 1000);
            } else {
                ContactActivity.showContactActivity(this, senderAddressBean, 2, 1000, true);
            }
        });
        mViewModel.onDelayClick(mBinding.sendAddressBookRl, v -> {
            AddressBookActivity.showAddressBookActivity(this, 5);
        });
        // Flips batch mode, swaps the icon and stamps the new state on every existing order detail
        // through setBatchChange. Nothing is copied here; copying happens later in the 1001, 1002
        // and 1003 result branches.
        mViewModel.onDelayClick(mBinding.infoConfirmIv, v -> {
            isOpenBatch = !isOpenBatch;
            mBinding.infoConfirmIv.setImageResource(isOpenBatch ? R.mipmap.icon_notify_open : R.mipmap.icon_notify_close);
            for (BatchSendBean datum : batchSendBeans) {
                if (datum.getOrderDetailsBean() != null)
                    datum.getOrderDetailsBean().setBatchChange(isOpenBatch);
            }
        });
        // Clearing always asks for confirmation first; the list is only emptied in the dialog's
        // confirm handler.
        mViewModel.onDelayClick(mBinding.clearAllTv, v -> {
            //清空的前提 收件地址不为0 清空所有的订单信息
            showClearAllDialog();
        });
        // Recognition needs a sender and fewer than 100 rows. The current row count and the sender
        // are passed, and the parsed addresses return under request 1003, where handleParserList
        // appends them.
        mViewModel.onDelayClick(mBinding.batchAddressIdentifyLl, v -> {
            //埋点：
            UMEventUtils.setBatchSendAddressClickEvent();
            if (senderAddressBean == null) {
                ToastUtils.showShort(R.string.please_choose_send_address);
                return;
            }
            // With exactly 100 rows the limit toast shows and nothing opens. With 99 rows the
            // screen opens, and handleParserList later stops adding once the list reaches 100.
            if (batchSendBeans.size() >= 100) {
                ToastUtils.showShort(String.format(getString(R.string.batch_send_max_support_count), "100"));
                return;
            }
            BatchAddressRecognitionActivity.showBatchAddressRecognitionActivity(this, batchSendBeans.size(), senderAddressBean, 1003);
        });
        mViewModel.onDelayClick(mBinding.addRecipientLl, v -> {
            addNewReceiver();
        });
        // Same sender and row-limit checks as the top recognition entry, applied to the bottom
        // button that refreshUi shows once rows exist.
        mViewModel.onDelayClick(mBinding.batchAddressIdentifyBottomLl, v -> {
            //埋点：
            UMEventUtils.setBatchSendAddressClickEvent();
            if (senderAddressBean == null) {
                ToastUtils.showShort(R.string.please_choose_send_address);
                return;
            }
            if (batchSendBeans.size() >= 100) {
                ToastUtils.showShort(String.format(getString(R.string.batch_send_max_support_count), "100"));
                return;
            }
            BatchAddressRecognitionActivity.showBatchAddressRecognitionActivity(this, batchSendBeans.size(), senderAddressBean, 1003);
        });
        mViewModel.onDelayClick(mBinding.addRecipientBottomLl, v -> {
            addNewReceiver();
        });
        // Price details need a sender and at least one row. Rows without item info are left out of
        // the dialog, so a list holding only addresses shows the fill-in-items toast instead of an
        // empty dialog.
        mViewModel.onDelayClick(mBinding.detailTv, v -> {
            //埋点：
            UMEventUtils.setBatchSendFeeClickEvent();
            if (senderAddressBean == null || batchSendBeans.isEmpty()) {
                ToastUtils.showShort(getString(R.string.input_sender_receiver_address));
                return;
            }
            List<BatchPriceDetailsDialogBean> batchPriceDetailsDialogBeans = getBatchPriceDetailsDialogBeans();
            if (batchPriceDetailsDialogBeans.isEmpty()) {
                ToastUtils.showShort(R.string.please_fill_in_the_item_information);
                return;
            }
            // The dialog gets the total text currently shown, the readiness flag computed by
            // refreshUi, and toBatchSendOrder as its submit action, so submitting from the dialog
            // builds the same request as the button.
            BatchPriceDetailsDialog batchPriceDetailsDialog = new BatchPriceDetailsDialog(this, batchPriceDetailsDialogBeans, mBinding.estimatedCostTv.getText().toString(), submitOrderEnable, this::toBatchSendOrder);
            batchPriceDetailsDialog.show();
        });
        // The floating counter area also adds a recipient, with the same checks as the other add
        // buttons.
        mViewModel.onDelayClick(mBinding.suspendRl, v -> {
            addNewReceiver();
        });
        // Submits all rows. refreshUi enables this button only when every row has item info.
        mViewModel.onDelayClick(mBinding.submitOrderTv, v -> {
            //提交订单：
            toBatchSendOrder();

        });

        // Each row click first resets currentChangePos, then sets it to the clicked row only for
        // actions that open a child screen. That way the returning 1001 or 1002 result edits that
        // row rather than appending.
        batchSendAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            currentChangePos = -1;
            // Address edit passes the sender and the row's current recipient. The result is
            // handled by the replace path of the 1001 branch.
            if (view.getId() == R.id.addressLl) {
                currentChangePos = position;
                ContactActivity.showContactActivity(this, senderAddressBean, batchSendBeans.get(position).getAddressBean(), 3, 1001, true);
            } else if (view.getId() == R.id.packageEnterLl) {
                if (senderAddressBean == null) {
                    ToastUtils.showShort(R.string.please_choose_send_address);
                    return;
                }
                currentChangePos = position;
                SendExpressDeliveryActivity.showSendExpressActivity(this, 3, batchSendBeans.get(position).getOrderDetailsBean(), 1002);
            } else if (view.getId() == R.id.packageCostLl) {
                currentChangePos = position;
                SendExpressDeliveryActivity.showSendExpressActivity(this, 3, batchSendBeans.get(position).getOrderDetailsBean(), 1002);
            } else if (view.getId() == R.id.deleteLl) {
                batchSendBeans.remove(position);
                batchSendAdapter.notifyDataSetChanged();
                refreshUi();
            }
        });
        // Any view-model error only closes the loading dialog; rows and prices stay as they were.
        mViewModel.mErrorData.observe(this, errorData -> {
            dismissDialog();
        });
        // The default address is accepted only when it has both a city id and a region id, since
        // both are sent as numbers in every request. Otherwise the sender is cleared and its text
        // blanked.
        mViewModel.mDefaultAddressBean.observe(this, addressBean -> {
            dismissDialog();
            if (addressBean == null || TextUtils.isEmpty(addressBean.getCityId()) || TextUtils.isEmpty(addressBean.getRegionId())) {
                senderAddressBean = null;
                setSendAddressData();
            } else {
                senderAddressBean = addressBean;
                setSendAddressData();
            }
        });
        // A reply without errors opens the success screen with request 1004. That result either
        // clears the list for a new batch or closes this screen.
        mViewModel.mSendOrderSuccessBean.observe(this, sendSuccessBatchBean -> {
            dismissDialog();
            if (sendSuccessBatchBean == null) {
                return;
            }
            if (!sendSuccessBatchBean.isExistError())
                SendSuccessBatchActivity.showSendSuccessBatchActivity(this, sendSuccessBatchBean.getRecords(), 1004);
            else {
                //批量下单失败
                if (!sendSuccessBatchBean.getBusinessLineNotSupportIndexs().isEmpty() || !sendSuccessBatchBean.getToStationNotSupportCodIndexs().isEmpty() || !sendSuccessBatchBean.getToStationNotSupportOnDeliveryIndexs().isEmpty()) {
                    // Every row's three support flags are reset, then set again wherever the row
                    // id appears in the matching index list. Ids equal positions because
                    // toBatchSendOrder renumbers them before sending. Example: a COD list of [2]
                    // flags only the third row, and a row flagged by an earlier attempt but absent
                    // now is cleared.
                    List<Integer> businessLineNotSupportIndexs = sendSuccessBatchBean.getBusinessLineNotSupportIndexs();
                    List<Integer> toStationNotSupportCodIndexs = sendSuccessBatchBean.getToStationNotSupportCodIndexs();
                    List<Integer> toStationNotSupportOnDeliveryIndexs = sendSuccessBatchBean.getToStationNotSupportOnDeliveryIndexs();
                    for (BatchSendBean batchSendBean : batchSendBeans) {
                        batchSendBean.setBusinessLineNotSupport(false);
                        batchSendBean.setToStationNotSupportOnDelivery(false);
                        batchSendBean.setIstoStationNotSupportCod(false);
                        for (Integer index : businessLineNotSupportIndexs) {
                            if (batchSendBean.getId() == index)
                                batchSendBean.setBusinessLineNotSupport(true);
                        }
                        for (Integer index : toStationNotSupportCodIndexs) {
                            if (batchSendBean.getId() == index)
                                batchSendBean.setIstoStationNotSupportCod(true);
                        }
                        for (Integer index : toStationNotSupportOnDeliveryIndexs) {
                            if (batchSendBean.getId() == index)
                                batchSendBean.setToStationNotSupportOnDelivery(true);
                        }
                    }
                }

                // Runs for any error reply, even when all three lists are empty and no row was
                // flagged.
                ToastUtils.showShort(R.string.exits_no_support_address);
                batchSendAdapter.notifyDataSetChanged();
            }
        });
        // Prices are matched to rows by comparing the reply indexes with row ids. Abnormal indexes
        // clear that row's total and freight and mark an error; freight entries write the total,
        // basic freight, COD amount and charge weight and clear the error. Abnormal entries are
        // applied first, so a row listed in both ends priced and without error.
        mViewModel.calculateFreightData.observe(this, calculateFreightBeans -> {
            currentChangePos = -1;
            dismissDialog();
            if (calculateFreightBeans == null) {
                return;
            }
            // When both lists are empty no row changes, but the adapter and totals are still
            // refreshed below.
            if (!calculateFreightBeans.getAbnormalBillingIndexs().isEmpty() || !calculateFreightBeans.getFreightVOS().isEmpty()) {
                for (BatchSendBean datum : batchSendBeans) {
                    OrderDetailsBean orderDetailsBean = datum.getOrderDetailsBean();
                    for (Integer abnormalBillingIndex : calculateFreightBeans.getAbnormalBillingIndexs()) {
                        // The Integer index unboxes against the int id, so this is a value
                        // comparison.
                        if (abnormalBillingIndex == datum.getId()) {
                            datum.setFreightError(true);
                            orderDetailsBean.setTotalAmount("");
                            orderDetailsBean.setFreightAmount("");
                        }
                    }
                    for (BatchCalculateFreightParentBean freightVO : calculateFreightBeans.getFreightVOS()) {
                        // The reply index is a string. Empty ones are skipped and the rest are
                        // parsed, then compared with the row id.
                        if (!TextUtils.isEmpty(freightVO.getIndex()) && Integer.parseInt(freightVO.getIndex()) == datum.getId()) {
                            orderDetailsBean.setTotalAmount(freightVO.getResetUiEstimated().getTotalFreight());
                            orderDetailsBean.setFreightAmount(freightVO.getResetUiEstimated().getBasic().getFreight());
                            orderDetailsBean.setCollectionFreightAmount(freightVO.getCod());
                            orderDetailsBean.setChargeWeight(freightVO.getResetUiEstimated().getBasic().getChargeWeight());
                            datum.setFreightError(false);
                        }
                    }

                }
            }

            // Redraws the rows and recomputes the total and submit state from the new amounts.
            batchSendAdapter.notifyDataSetChanged();
            refreshUi();

        });
        // A failed quote closes the dialog and clears the edit position; existing amounts stay
        // unchanged.
        mViewModel.calculateFreightErrorData.observe(this, errorData -> {
            dismissDialog();
            currentChangePos = -1;
        });
    }

    /**
     * Writes one quote's total and basic freight into the row at mPos, and does nothing when mPos
     * is at or past the list size.
     */
    private void setPosFreight(CalculateFreightBean calculateFreightBean, int mPos) {
        if (batchSendBeans.size() > mPos) {
            OrderDetailsBean orderDetailsBean = batchSendBeans.get(mPos).getOrderDetailsBean();
            orderDetailsBean.setTotalAmount(calculateFreightBean.getResetUiEstimated().getTotalFreight());
            orderDetailsBean.setFreightAmount(calculateFreightBean.getResetUiEstimated().getBasic().getFreight());
        }
    }

    /**
     * Builds one dialog entry per row that has item info, using the sender region and each
     * recipient's region, name and total. The detailTv click checks for a null sender before
     * calling this.
     */
    private List<BatchPriceDetailsDialogBean> getBatchPriceDetailsDialogBeans() {
        List<BatchPriceDetailsDialogBean> beans = new ArrayList<>();
        for (BatchSendBean batchSendBean : batchSendBeans) {
            if (batchSendBean.getOrderDetailsBean() == null || !batchSendBean.getOrderDetailsBean().isHasInfo()) continue;
            BatchPriceDetailsDialogBean bean = new BatchPriceDetailsDialogBean();
            bean.setSendRegion(senderAddressBean.getRegion());
            bean.setReceiverRegion(batchSendBean.getAddressBean().getRegion());
            bean.setReceiverName(batchSendBean.getAddressBean().getName());
            bean.setTotalAccount(batchSendBean.getOrderDetailsBean().getTotalAmount());
            beans.add(bean);
        }
        return beans;
    }

    /**
     * Builds one request object per row, including rows without item info. Each id is first set to
     * the row's position so the failure indexes in the reply map back to rows.
     */
    private void toBatchSendOrder() {
        Map<String, Object> params = new HashMap<>();
        JsonArray array = new JsonArray();
        //组合参数
        try {
            for (int i = 0; i < batchSendBeans.size(); i++) {
                batchSendBeans.get(i).setId(i);
                BatchSendBean batchSendBean = batchSendBeans.get(i);
                AddressBean consigneesAddress = batchSendBean.getAddressBean();
                JsonObject jsonObject = new JsonObject();
                // The index sent here is the renumbered position, which the success observer
                // compares against row ids.
                jsonObject.addProperty("index", batchSendBean.getId());
                // City and region ids are sent as numbers through BigDecimalUtils, while names,
                // phones and the tag go as they are.
                jsonObject.addProperty("toCityId", BigDecimalUtils.stringToBigDecimal(consigneesAddress.getCityId()));
                jsonObject.addProperty("toRegionId", BigDecimalUtils.stringToBigDecimal(consigneesAddress.getRegionId()));
                jsonObject.addProperty("receiverCity", consigneesAddress.getCity());
                jsonObject.addProperty("receiverRegion", consigneesAddress.getRegion());
                jsonObject.addProperty("receiverDetailAddress", consigneesAddress.getDetailAddress());
                jsonObject.addProperty("receiverName", consigneesAddress.getName());
                jsonObject.addProperty("receiverPhone", consigneesAddress.getPhone());
                jsonObject.addProperty("receiverPhoneCode", consigneesAddress.getPhoneCode());
                jsonObject.addProperty("receiverMoreInfo", consigneesAddress.getMoreInfo());
                jsonObject.addProperty("receiveLat", consigneesAddress.getLat());
                jsonObject.addProperty("receiveLon", consigneesAddress.getLon());
                jsonObject.addProperty("receiveAddressTagType", consigneesAddress.getTag());

                // The sender fields are repeated in every row object, read from the current
                // senderAddressBean rather than from the copy inside each row's order details.
                jsonObject.addProperty("fromCityId", BigDecimalUtils.stringToBigDecimal(senderAddressBean.getCityId()));
                jsonObject.addProperty("fromRegionId", BigDecimalUtils.stringToBigDecimal(senderAddressBean.getRegionId()));
                jsonObject.addProperty("senderCity", senderAddressBean.getCity());
                jsonObject.addProperty("senderRegion", senderAddressBean.getRegion());
                jsonObject.addProperty("senderDetailAddress", senderAddressBean.getDetailAddress());
                jsonObject.addProperty("senderName", senderAddressBean.getName());
                jsonObject.addProperty("senderPhone", senderAddressBean.getPhone());
                jsonObject.addProperty("senderPhoneCode", senderAddressBean.getPhoneCode());
                jsonObject.addProperty("senderMoreInfo", senderAddressBean.getMoreInfo());
                jsonObject.addProperty("sendLat", senderAddressBean.getLat());
                jsonObject.addProperty("sendLon", senderAddressBean.getLon());
                jsonObject.addProperty("sendAddressTagType", senderAddressBean.getTag());

                jsonObject.addProperty("sourceType", 1);
                // The user id comes from CoreManager, and the user type, company and operator come
                // from its user info.
                jsonObject.addProperty("userId", BigDecimalUtils.stringToBigDecimal(CoreManager.getUserId()));
                jsonObject.addProperty("userType", BigDecimalUtils.stringToBigDecimal(CoreManager.getUserInfo().getUserType()));
                // The role is chosen by substring: a role string containing "7" sends 7, and any
                // other string sends 6. Example: "6,7" sends 7.
                if (CoreManager.getUserInfo() != null && CoreManager.getUserInfo().getRoleType().contains("7")) {
                    jsonObject.addProperty("roleType", 7);
                } else {
                    jsonObject.addProperty("roleType", 6);
                }
                jsonObject.addProperty("companyCode", CoreManager.getUserInfo().getCompanyCode());
                jsonObject.addProperty("operateUserId", CoreManager.getUserInfo().getUserId());
                jsonObject.addProperty("appVersionReal", AppUtils.getAppVersionName());
                jsonObject.addProperty("loginType", "Wepozt");
                jsonObject.addProperty("phoneType", "Android");
                // preFreight is the row's last quoted total, which the freight observer stored.
                jsonObject.addProperty("preFreight", BigDecimalUtils.stringToBigDecimal((batchSendBean.getOrderDetailsBean().getTotalAmount())));
                jsonObject.addProperty("goodsName", batchSendBean.getOrderDetailsBean().getGoodsName());
                jsonObject.addProperty("goodsNote", batchSendBean.getOrderDetailsBean().getGoodsNote());
                JsonArray jsonArray = new JsonArray();
                // Picture ids are sent as a numeric array in the row's picture order.
                for (GoodsPicBean goodsPicBean : batchSendBean.getOrderDetailsBean().getGoodsPic()) {
                    jsonArray.add(BigDecimalUtils.stringToBigDecimal(goodsPicBean.getId()));
                }
                jsonObject.add("goodsPic", jsonArray);
                // Each row is one parcel, so quantity is fixed at 1.
                jsonObject.addProperty("goodsQuantity", BigDecimalUtils.stringToBigDecimal("1"));
                // Size and weight go as doubles, while the three dimensions below go as strings,
                // with an empty value replaced by "0".
                jsonObject.addProperty("goodsSize", BigDecimalUtils.stringToDouble(batchSendBean.getOrderDetailsBean().getGoodsSize()));
                jsonObject.addProperty("goodsWeight", BigDecimalUtils.stringToDouble(batchSendBean.getOrderDetailsBean().getGoodsWeight()));
                jsonObject.addProperty("goodsHeight", TextUtils.isEmpty(batchSendBean.getOrderDetailsBean().getGoodsHeight()) ? "0" : batchSendBean.getOrderDetailsBean().getGoodsHeight());
                jsonObject.addProperty("goodsLength", TextUtils.isEmpty(batchSendBean.getOrderDetailsBean().getGoodsLength()) ? "0" : batchSendBean.getOrderDetailsBean().getGoodsLength());
                jsonObject.addProperty("goodsWidth", TextUtils.isEmpty(batchSendBean.getOrderDetailsBean().getGoodsWidth()) ? "0" : batchSendBean.getOrderDetailsBean().getGoodsWidth());
                jsonObject.addProperty("unit", "cm");
                jsonObject.addProperty("deliveryWay", batchSendBean.getOrderDetailsBean().getDeliveryWay());
                jsonObject.addProperty("deliveryDetailAddress", batchSendBean.getOrderDetailsBean().getDeliveryDetailAddress());
                // A delivery station id is included only when deliveryWay is not "0". The same "0"
                // test sets deliverToGate in getFrightJsonObject.
                if (!batchSendBean.getOrderDetailsBean().getDeliveryWay().equals("0"))
                    jsonObject.addProperty("deliveryStationId", batchSendBean.getOrderDetailsBean().getDeliveryStationId());
                //编写发送运单的的支付参数
                jsonObject.addProperty("payType", batchSendBean.getOrderDetailsBean().getPayType());
                // orderType and isItUrgent are both 1 when orderType equals "1", and 0 otherwise.
                jsonObject.addProperty("orderType", batchSendBean.getOrderDetailsBean().getOrderType().equals("1") ? 1 : 0);
                jsonObject.addProperty("isItUrgent", batchSendBean.getOrderDetailsBean().getOrderType().equals("1") ? 1 : 0);
                // Freight and insurance amounts are sent as doubles parsed from the row's strings.
                jsonObject.addProperty("freightAmount", BigDecimalUtils.stringToDouble(batchSendBean.getOrderDetailsBean().getFreightAmount()));
                jsonObject.addProperty("insureFreight", BigDecimalUtils.stringToDouble(batchSendBean.getOrderDetailsBean().getInsureFreight()));
                jsonObject.addProperty("insureAmount", BigDecimalUtils.stringToDouble(batchSendBean.getOrderDetailsBean().getInsureAmount()));
                // COD fields are sent only when isCollection equals "1". Each optional field is
                // added only when non-empty, so a missing value is omitted from the object rather
                // than sent blank.
                if (!TextUtils.isEmpty(batchSendBean.getOrderDetailsBean().getIsCollection()) && batchSendBean.getOrderDetailsBean().getIsCollection().equals("1")) {
                    jsonObject.addProperty("collectionFreightAmount", BigDecimalUtils.stringToDouble(batchSendBean.getOrderDetailsBean().getCollectionFreightAmount()));
                    //代收开启
                    if (!TextUtils.isEmpty(batchSendBean.getOrderDetailsBean().getPayTypeName()))
                        jsonObject.addProperty("payTypeName", batchSendBean.getOrderDetailsBean().getPayTypeName());
                    if (!TextUtils.isEmpty(batchSendBean.getOrderDetailsBean().getPayTypeId()))
                        jsonObject.addProperty("payTypeId", batchSendBean.getOrderDetailsBean().getPayTypeId());
                    if (!TextUtils.isEmpty(batchSendBean.getOrderDetailsBean().getCardNum()))
                        jsonObject.addProperty("cardNum", batchSendBean.getOrderDetailsBean().getCardNum());
                    if (!TextUtils.isEmpty(batchSendBean.getOrderDetailsBean().getCardAccountName()))
                        jsonObject.addProperty("cardAccountName", batchSendBean.getOrderDetailsBean().getCardAccountName());
                    if (!TextUtils.isEmpty(batchSendBean.getOrderDetailsBean().getCardPhone()))
                        jsonObject.addProperty("cardPhone", batchSendBean.getOrderDetailsBean().getCardPhone());
                    if (!TextUtils.isEmpty(batchSendBean.getOrderDetailsBean().getCardPrimaryId()))
                        jsonObject.addProperty("merchantAccountId", batchSendBean.getOrderDetailsBean().getCardPrimaryId());
                    if (!TextUtils.isEmpty(batchSendBean.getOrderDetailsBean().getStateCode()))
                        jsonObject.addProperty("stateCode", batchSendBean.getOrderDetailsBean().getStateCode());
                    if (!TextUtils.isEmpty(batchSendBean.getOrderDetailsBean().getTownshipCodeEn()))
                        jsonObject.addProperty("townshipCodeEn", batchSendBean.getOrderDetailsBean().getTownshipCodeEn());
                    if (!TextUtils.isEmpty(batchSendBean.getOrderDetailsBean().getTownshipCodeMm()))
                        jsonObject.addProperty("townshipCodeMm", batchSendBean.getOrderDetailsBean().getTownshipCodeMm());
                    if (!TextUtils.isEmpty(batchSendBean.getOrderDetailsBean().getClasses()))
                        jsonObject.addProperty("classes", batchSendBean.getOrderDetailsBean().getClasses());
                    if (!TextUtils.isEmpty(batchSendBean.getOrderDetailsBean().getIdCard()))
                        jsonObject.addProperty("idCard", batchSendBean.getOrderDetailsBean().getIdCard());
                }
                // The pickup flag is sent as a number. When it equals "1" and a time is set, the
                // time in milliseconds is parsed as a long and sent along with the shift config
                // id.
                jsonObject.addProperty("planToPlaceAnOrder", BigDecimalUtils.stringToBigDecimal(batchSendBean.getOrderDetailsBean().getPlanToPlaceAnOrder()));
                if (batchSendBean.getOrderDetailsBean().getPlanToPlaceAnOrder().equals("1")) {
                    //表示预约下单
                    //是否预约揽件字段: 0否 1是
                    if (!TextUtils.isEmpty(batchSendBean.getOrderDetailsBean().getPreCollectTimeMillis())) {
                        jsonObject.addProperty("appointmentCollectionTime", Long.parseLong(batchSendBean.getOrderDetailsBean().getPreCollectTimeMillis()));
                        jsonObject.addProperty("collectShiftConfigId", BigDecimalUtils.stringToBigDecimal(batchSendBean.getOrderDetailsBean().getPreCollectId()));
                    }

                }
                // The consumables array is added only when the row has consumables, as id and
                // quantity pairs.
                if (!batchSendBean.getOrderDetailsBean().getConsumables().isEmpty()) {
                    JsonArray jsonElements = new JsonArray();
                    for (OrderConsumableBean consumable : batchSendBean.getOrderDetailsBean().getConsumables()) {
                        JsonObject object = new JsonObject();
                        object.addProperty("consumableId", consumable.getConsumableId());
                        object.addProperty("quantity", consumable.getQuantity());
                        jsonElements.add(object);
                    }
                    jsonObject.add("orderConsumables", jsonElements);
                }
                array.add(jsonObject);
            }
            // All rows go under orderRequests. The loading dialog shown here is dismissed by the
            // success or error observer.
            params.put("orderRequests", array);
            showLoadingDialog("");
            mViewModel.batchSendOrder(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the sender's and recipient's names, phones, cities, regions and ids into the order
     * details, and stamps the current batch mode. It runs for new rows and address edits. The 1000
     * sender branch does not call it, so existing rows keep the sender copied when they were
     * added.
     */
    private void addReceiverInfo(OrderDetailsBean orderDetailsBean, AddressBean addressBean) {
        orderDetailsBean.setSenderName(senderAddressBean.getName());
        orderDetailsBean.setSenderPhoneCode(senderAddressBean.getPhoneCode());
        orderDetailsBean.setSenderPhone(senderAddressBean.getPhone());
        orderDetailsBean.setSenderCity(senderAddressBean.getCity());
        orderDetailsBean.setFromCityId(senderAddressBean.getCityId());
        orderDetailsBean.setSenderRegion(senderAddressBean.getRegion());
        orderDetailsBean.setFromRegionId(senderAddressBean.getRegionId());
        orderDetailsBean.setSenderDetailAddress(senderAddressBean.getDetailAddress());
        orderDetailsBean.setReceiverName(addressBean.getName());
        orderDetailsBean.setReceiverPhoneCode(addressBean.getPhoneCode());
        orderDetailsBean.setReceiverPhone(addressBean.getPhone());
        orderDetailsBean.setReceiverCity(addressBean.getCity());
        orderDetailsBean.setReceiverRegion(addressBean.getRegion());
        orderDetailsBean.setReceiverDetailAddress(addressBean.getDetailAddress());
        orderDetailsBean.setToCityId(addressBean.getCityId());
        orderDetailsBean.setToRegionId(addressBean.getRegionId());
        orderDetailsBean.setBatchChange(isOpenBatch);
    }

    /**
     * Confirm empties the list, redraws and refreshes the layout before dismissing; cancel only
     * dismisses.
     */
    private void showClearAllDialog() {
        SimpleDialog simpleDialog = new SimpleDialog(this);
        simpleDialog.setTitle(getString(R.string.exit_now_question))
                .setContent(getString(R.string.exit_clear_all_address_info))
                .setCancel(getString(R.string.cancel_string))
                .setDetermine(getString(R.string.exit))
                .setCancelClickListener(v -> simpleDialog.dismiss())
                .setConfirmClickListener(v -> {
                    //清空所有的数据
                    batchSendBeans.clear();
                    batchSendAdapter.notifyDataSetChanged();
                    refreshUi();
                    simpleDialog.dismiss();
                }).show();
    }

    //收件地址添加的公共入口
    private void addNewReceiver() {
        // Resetting the edit position first makes the returning 1001 result append a new row.
        currentChangePos = -1;
        if (senderAddressBean == null) {
            ToastUtils.showShort(R.string.please_choose_send_address);
            return;
        }
        if (batchSendBeans.size() >= 100) {
            ToastUtils.showShort(String.format(getString(R.string.batch_send_max_support_count), "100"));
            return;
        }
        // No current recipient is passed, so the contact screen starts empty.
        ContactActivity.showContactActivity(this, senderAddressBean, null, 3, 1001, true);
    }

    //更改ui
    private void refreshUi() {
        // Recomputes everything derived from the list, and must follow any list change. It sets
        // the visibilities, count texts, estimated total, submit state and scroll behaviour.
        if (batchSendBeans.size() > 0) {
            //数量大于0
            mBinding.line.setVisibility(View.VISIBLE);
            mBinding.emptyReceiverView.setVisibility(View.GONE);
            // The package info block appears only from two rows upward. Example: one row hides it,
            // two rows show it.
            if (batchSendBeans.size() > 1)
                mBinding.packageInfoLl.setVisibility(View.VISIBLE);
            else
                mBinding.packageInfoLl.setVisibility(View.GONE);

            mBinding.clearAllTv.setVisibility(View.VISIBLE);
            mBinding.recipientCountTv.setVisibility(View.VISIBLE);
            mBinding.recipientContainerRl.setVisibility(View.GONE);
            mBinding.line2.setVisibility(View.VISIBLE);
            mBinding.recipientContainerBottomRl.setVisibility(View.VISIBLE);

            mBinding.recipientInfoTv.setText(getString(R.string.recipient_information));
            mBinding.suspendRl.setVisibility(View.VISIBLE);
            // The floating badge shows the raw row count, including rows without item info.
            mBinding.countSuspendTv.setText("" + batchSendBeans.size());

            // The total is summed with BigDecimal over rows that have item info only. Each total
            // is normalised by stringTo2 first. Example: ready rows at 1500 and 2300 give
            // readyCount 2 and a sum of 3800 before formatting.
            BigDecimal bigDecimal = new BigDecimal(0);
            int readyCount = 0;

            for (BatchSendBean batchSendBean : batchSendBeans) {
                if (batchSendBean.getOrderDetailsBean() != null && batchSendBean.getOrderDetailsBean().isHasInfo()) {
                    bigDecimal = bigDecimal.add(new BigDecimal(BigDecimalUtils.stringTo2(batchSendBean.getOrderDetailsBean().getTotalAmount())));
                    readyCount++;
                }
            }
            // With no ready rows the total shows a dash rather than zero.
            if (readyCount > 0)
                mBinding.estimatedCostTv.setText("MMK " + BigDecimalUtils.stringTo(bigDecimal.toString()));
            else
                mBinding.estimatedCostTv.setText("MMK -");

            // The text takes the total row count and the count still missing info. Example: 5 rows
            // with 3 ready fill in "5" and "2".
            mBinding.recipientCountTv.setText(Html.fromHtml(String.format(getString(R.string.recipient_count_describe), "" + batchSendBeans.size(), "" + (batchSendBeans.size() - readyCount))));
            // Submit is enabled only when every row is ready. Example: 3 of 3 enables it, and 2 of
            // 3 disables it.
            if (readyCount == batchSendBeans.size()) {
                mBinding.submitOrderTv.setEnabled(true);
                submitOrderEnable = true;
            } else {
                mBinding.submitOrderTv.setEnabled(false);
                submitOrderEnable = false;
            }
        } else {
            //数量等于0 返回初始页面 按钮向上走
            mBinding.emptyReceiverView.setVisibility(View.VISIBLE);
            // An empty list returns to the initial layout: the top add entries are shown, the
            // count, clear and bottom controls are hidden, submit is disabled and the total shows
            // a dash.
            mBinding.line.setVisibility(View.GONE);
            mBinding.packageInfoLl.setVisibility(View.GONE);
            mBinding.clearAllTv.setVisibility(View.GONE);
            mBinding.recipientCountTv.setVisibility(View.GONE);
            mBinding.recipientContainerRl.setVisibility(View.VISIBLE);
            mBinding.line2.setVisibility(View.GONE);
            mBinding.recipientContainerBottomRl.setVisibility(View.GONE);
            mBinding.suspendRl.setVisibility(View.GONE);
            mBinding.recipientInfoTv.setText(getString(R.string.zero_recipient));
            //提交不可点
            mBinding.submitOrderTv.setEnabled(false);
            submitOrderEnable = false;
            //显示不可用金额
            mBinding.estimatedCostTv.setText("MMK -");
        }
        //toolbar 可以监听数量变化 动态改变状态栏的状态监听
        if ((isLastCountMoreZero && batchSendBeans.size() == 0) || !isLastCountMoreZero && batchSendBeans.size() > 0) {
            // Runs only when the count crosses zero. Example: going from 0 to 3 rows updates and
            // sets the flag true; 3 to 2 does nothing; 2 to 0 updates and sets it false.
            updateScrollBehavior();
            isLastCountMoreZero = !isLastCountMoreZero;
        }
    }

    //更改发件地址
    private void setSendAddressData() {
        // The name line is the name, a space, then the phone code and phone joined. The address
        // line is detail, region and city separated by commas.
        if (senderAddressBean != null) {
            mBinding.sendNameTv.setText(senderAddressBean.getName() + " " + senderAddressBean.getPhoneCode() + senderAddressBean.getPhone());
            mBinding.sendDetailsAddressTv.setText(senderAddressBean.getDetailAddress() + "," + senderAddressBean.getRegion() + "," + senderAddressBean.getCity());
        } else {
            mBinding.sendNameTv.setText("");
            mBinding.sendDetailsAddressTv.setText("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results 1000 and 1005 both replace the sender, redraw it and requote every row that has
        // item info. A null address is ignored.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                AddressBean address = data.getParcelableExtra("address");
                if (address != null) {
                    senderAddressBean = address;
                    setSendAddressData();
                    handleCanBatchFreight();
                }
            }

        } else if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                AddressBean address = data.getParcelableExtra("address");
                if (address != null) {
                    senderAddressBean = address;
                    setSendAddressData();
                    handleCanBatchFreight();
                }
            }

        } else if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            //收件地址选择好
            if (data != null) {
                // A recipient result appends when currentChangePos is -1, and otherwise replaces
                // the address of that row.
                AddressBean addressBean = data.getParcelableExtra("address");
                if (addressBean != null) {
                    if (currentChangePos == -1) {
                        //新增收件地址
                        BatchSendBean batchSendBean = new BatchSendBean();
                        batchSendBean.setAddressBean(addressBean);
                        OrderDetailsBean orderDetailsBean = new OrderDetailsBean();
                        addReceiverInfo(orderDetailsBean, addressBean);
                        // In batch mode the new row copies the first row's details, but only if
                        // every existing row has matching details; then the whole list is
                        // requoted. Otherwise the new row has no item info and waits for the user.
                        if (isOpenBatch && !batchSendBeans.isEmpty() && checkBatchSameOrderBean()) {
                            setOrderBeanInfo(orderDetailsBean, batchSendBeans.get(0).getOrderDetailsBean());
                            batchSendBean.setOrderDetailsBean(orderDetailsBean);
                            batchSendBeans.add(batchSendBean);
                            if (batchSendBeans != null) getBatchBasicFreight();
                        } else {
                            batchSendBean.setOrderDetailsBean(orderDetailsBean);
                            batchSendBeans.add(batchSendBean);
                        }
                    } else {
                        //修改对应位置的收件地址
                        batchSendBeans.get(currentChangePos).setAddressBean(addressBean);
                        // Rewrites the copied sender and recipient fields in the existing order
                        // details, so later requests reflect the new address.
                        addReceiverInfo(batchSendBeans.get(currentChangePos).getOrderDetailsBean(), addressBean);
                        // When the row already has item info, all ids are renumbered and only this
                        // row is requoted. currentChangePos stays set until the freight reply or
                        // error resets it; otherwise it is reset here.
                        if (batchSendBeans.get(currentChangePos).getOrderDetailsBean() != null && batchSendBeans.get(currentChangePos).getOrderDetailsBean().isHasInfo()) {
                            for (int i = 0; i < batchSendBeans.size(); i++) {
                                batchSendBeans.get(i).setId(i);
                            }
                            //修改地址信息，判断是否需要询价
                            getBasicFreight(currentChangePos);
                        } else {
                            currentChangePos = -1;
                        }
                    }
                    // Both the append and the replace paths end with a redraw and refreshUi.
                    batchSendAdapter.notifyDataSetChanged();
                    refreshUi();
                }
            }
        } else if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Parcel details apply only when a row was chosen before the parcel screen opened;
                // with currentChangePos at -1 the result is dropped.
                OrderDetailsBean orderDetailsBean = data.getParcelableExtra("orderDetail");
                if (orderDetailsBean != null && currentChangePos > -1) {
                    // Outside batch mode the returned bean replaces the row's details and clears
                    // its error. No quote is requested here, so the row shows whatever amounts the
                    // returned bean carries.
                    if (!isOpenBatch) {
                        batchSendBeans.get(currentChangePos).setFreightError(false);
                        batchSendBeans.get(currentChangePos).setOrderDetailsBean(orderDetailsBean);
                        batchSendAdapter.notifyDataSetChanged();
                        refreshUi();
                        currentChangePos = -1;
                    } else {
                        //是批量模式，将当前信息填充到list中
                        for (BatchSendBean batchSendBean : batchSendBeans) {
                            // In batch mode the returned fields are copied into each row's own
                            // bean. Addresses and amounts are left alone, since setOrderBeanInfo
                            // does not touch them. The whole list is then requoted, and the
                            // freight observer refreshes the UI.
                            OrderDetailsBean orderDetailsBean1 = batchSendBean.getOrderDetailsBean();
                            setOrderBeanInfo(orderDetailsBean1, orderDetailsBean);
                            batchSendBean.setOrderDetailsBean(orderDetailsBean1);
                        }
                        currentChangePos = -1;
                        if (batchSendBeans != null && !batchSendBeans.isEmpty()) {
                            getBatchBasicFreight();
                        }
                    }
                }
            }
        } else if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            // Parsed addresses are appended up to the 100-row limit, the list is requoted and the
            // UI refreshed.
            ArrayList<AddressParserBean> addressParserBeans = data.getParcelableArrayListExtra("addressList");
            if (addressParserBeans != null && !addressParserBeans.isEmpty()) {
                //添加所有的数据
                handleParserList(addressParserBeans);
                if (batchSendBeans != null) getBatchBasicFreight();
                refreshUi();
            }
        } else if (requestCode == 1004) {
            // From the success screen, OK clears the list for a new batch, and any other result
            // closes this screen too.
            if (resultCode == Activity.RESULT_OK) {
                //清空所有数据
                batchSendBeans.clear();
                batchSendAdapter.notifyDataSetChanged();
                refreshUi();
            } else {
                finish();
            }
        }
    }

    /**
     * Returns true only if the first row has item info and every row has item info equal to the
     * first. The compared fields are goods, pictures by object key in order, consumables by id in
     * order, pickup, COD, delivery, pay type, insurance and order type. An empty list returns
     * false. The first row is compared with itself.
     */
    private boolean checkBatchSameOrderBean() {
        if (batchSendBeans.isEmpty()) return false;
        //检查所有的订单信息是不是一致的 一致随便取第一个即可 如果不一致直接退出
        boolean isSame = true;
        OrderDetailsBean orderDetailsBean = batchSendBeans.get(0).getOrderDetailsBean();
        // If the first row has no item info there is nothing to copy, so false is returned before
        // the loop.
        if (!orderDetailsBean.isHasInfo()) return false;
        for (BatchSendBean batchSendBean : batchSendBeans) {
            OrderDetailsBean orderDetailsBean2 = batchSendBean.getOrderDetailsBean();
            // Any row without item info, or with differing goods fields or picture count, sends
            // the check to the else branch, which returns false.
            if (orderDetailsBean2.isHasInfo()
                    && orderDetailsBean.getGoodsName().equals(orderDetailsBean2.getGoodsName())
                    && orderDetailsBean.getGoodsWeight().equals(orderDetailsBean2.getGoodsWeight())
                    && orderDetailsBean.getGoodsVolumeWeight().equals(orderDetailsBean2.getGoodsVolumeWeight())
                    && orderDetailsBean.getGoodsLength().equals(orderDetailsBean2.getGoodsLength())
                    && orderDetailsBean.getGoodsHeight().equals(orderDetailsBean2.getGoodsHeight())
                    && orderDetailsBean.getGoodsWidth().equals(orderDetailsBean2.getGoodsWidth())
                    && orderDetailsBean.getGoodsSize().equals(orderDetailsBean2.getGoodsSize())
                    && orderDetailsBean.getUnit().equals(orderDetailsBean2.getUnit())
                    && orderDetailsBean.getGoodsNote().equals(orderDetailsBean2.getGoodsNote())
                    && orderDetailsBean.getGoodsPic().size() == orderDetailsBean2.getGoodsPic().size()) {
                //物品信息一致 比较图片是否一致
                for (int i = 0; i < orderDetailsBean.getGoodsPic().size(); i++) {
                    // Pictures are compared pairwise by position. Example: the same two keys in
                    // swapped order count as different.
                    GoodsPicBean goodsPicBean = orderDetailsBean.getGoodsPic().get(i);
                    GoodsPicBean goodsPicBean1 = orderDetailsBean2.getGoodsPic().get(i);
                    if (!goodsPicBean.getObjectKey().equals(goodsPicBean1.getObjectKey())) {
                        isSame = false;
                        break;
                    }
                }

                // Consumables must have equal counts and the same ids in the same order;
                // quantities are not compared.
                if (isSame) {
                    if (orderDetailsBean.getConsumables().size() != orderDetailsBean2.getConsumables().size()) {
                        isSame = false;
                    } else {
                        for (int i = 0; i < orderDetailsBean.getConsumables().size(); i++) {
                            OrderConsumableBean orderConsumableBean = orderDetailsBean.getConsumables().get(i);
                            OrderConsumableBean orderConsumableBean1 = orderDetailsBean2.getConsumables().get(i);
                            if (!orderConsumableBean.getConsumableId().equals(orderConsumableBean1.getConsumableId())) {
                                isSame = false;
                                break;
                            }
                        }
                    }
                }
                // The pickup plan, its display string, shift id and time must all match.
                if (isSame) {
                    //上门揽件信息
                    if (!orderDetailsBean.getPlanToPlaceAnOrder().equals(orderDetailsBean2.getPlanToPlaceAnOrder())
                            || !orderDetailsBean.getPreCollectShowString().equals(orderDetailsBean2.getPreCollectShowString())
                            || !orderDetailsBean.getPreCollectId().equals(orderDetailsBean2.getPreCollectId())
                            || !orderDetailsBean.getPreCollectTimeMillis().equals(orderDetailsBean2.getPreCollectTimeMillis())) {
                        isSame = false;
                    }
                }
                // Every COD field must match, including the amount and the account details.
                if (isSame) {
                    //比较代收款信息
                    if (!orderDetailsBean.getIsCollection().equals(orderDetailsBean2.getIsCollection())
                            || !orderDetailsBean.getCollectionFreightAmount().equals(orderDetailsBean2.getCollectionFreightAmount())
                            || !orderDetailsBean.getPayTypeName().equals(orderDetailsBean2.getPayTypeName())
                            || !orderDetailsBean.getPayTypeId().equals(orderDetailsBean2.getPayTypeId())
                            || !orderDetailsBean.getCardNum().equals(orderDetailsBean2.getCardNum())
                            || !orderDetailsBean.getCardAccountName().equals(orderDetailsBean2.getCardAccountName())
                            || !orderDetailsBean.getCardPhone().equals(orderDetailsBean2.getCardPhone())
                            || !orderDetailsBean.getCardPrimaryId().equals(orderDetailsBean2.getCardPrimaryId())
                            || !orderDetailsBean.getStateCode().equals(orderDetailsBean2.getStateCode())
                            || !orderDetailsBean.getTownshipCodeEn().equals(orderDetailsBean2.getTownshipCodeEn())
                            || !orderDetailsBean.getTownshipCodeMm().equals(orderDetailsBean2.getTownshipCodeMm())
                            || !orderDetailsBean.getClasses().equals(orderDetailsBean2.getClasses())
                            || !orderDetailsBean.getIdCard().equals(orderDetailsBean2.getIdCard())) {
                        isSame = false;
                    }
                }
                // The delivery way, address, station id and station name must all match.
                if (isSame) {
                    //寄件信息相比较
                    if (!orderDetailsBean.getDeliveryWay().equals(orderDetailsBean2.getDeliveryWay())
                            || !orderDetailsBean.getDeliveryDetailAddress().equals(orderDetailsBean2.getDeliveryDetailAddress())
                            || !orderDetailsBean.getDeliveryStationId().equals(orderDetailsBean2.getDeliveryStationId())
                            || !orderDetailsBean.getToStationName().equals(orderDetailsBean2.getToStationName())) {
                        isSame = false;
                    }
                }
                if (isSame) {
                    //支付方式比较
                    if (!orderDetailsBean.getPayType().equals(orderDetailsBean2.getPayType())) {
                        isSame = false;
                    }

                }
                //保费信息比较
                if (isSame) {
                    if (!orderDetailsBean.getIsInsure().equals(orderDetailsBean2.getIsInsure())
                            || !orderDetailsBean.getInsureAmountId().equals(orderDetailsBean2.getInsureAmountId())
                            || !orderDetailsBean.getInsureAmount().equals(orderDetailsBean2.getInsureAmount())
                            || !orderDetailsBean.getInsureFreight().equals(orderDetailsBean2.getInsureFreight())) {
                        isSame = false;
                    }
                }
                if (isSame) {
                    if (!orderDetailsBean.getOrderType().equals(orderDetailsBean2.getOrderType())) {
                        isSame = false;
                    }
                }
                // The first mismatch stops the loop, and that false becomes the result.
                if (!isSame) break;
            } else {
                isSame = false;
                break;
            }
        }
        return isSame;
    }

    /**
     * Requotes the whole list once if at least one row has item info. An empty list, or one with
     * no ready rows, sends no request.
     */
    private void handleCanBatchFreight() {
        //发件地址变更后，只要有已填写物品信息的收件人就重新批量询价
        if (batchSendBeans.isEmpty()) return;
        for (BatchSendBean batchSendBean : batchSendBeans) {
            if (batchSendBean.getOrderDetailsBean() != null && batchSendBean.getOrderDetailsBean().isHasInfo()) {
                getBatchBasicFreight();
                break;
            }
        }
    }

    /**
     * Ids are renumbered for every row before rows are skipped, so the reply indexes match
     * positions even around skipped rows. Example: in 3 rows where row 1 lacks info, the request
     * carries indexes 0 and 2.
     */
    public void getBatchBasicFreight() {
        Map<String, Object> params = new HashMap<>();
        JsonArray array = new JsonArray();
        try {
            for (int i = 0; i < batchSendBeans.size(); i++) {
                batchSendBeans.get(i).setId(i);
                AddressBean consigneesAddress = batchSendBeans.get(i).getAddressBean();
                if (senderAddressBean == null || consigneesAddress == null) continue;
                if (batchSendBeans.get(i).getOrderDetailsBean() == null || !batchSendBeans.get(i).getOrderDetailsBean().isHasInfo())
                    continue;
                JsonObject jsonObject = getFrightJsonObject(i);
                array.add(jsonObject);
            }
            // The request is sent even when every row was skipped and the array is empty. The
            // loading dialog is closed by either freight observer.
            params.put("calculateFreightRequests", array);
            showLoadingDialog("");
            mViewModel.getBatchCalculateFreight(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Quotes a single row at mPos through the same batch endpoint and observer. Only the row whose
     * id equals mPos is updated. When the row lacks data, an empty list is sent.
     */
    public void getBasicFreight(int mPos) {
        //询价接口
        Map<String, Object> params = new HashMap<>();
        JsonArray array = new JsonArray();
        try {
            batchSendBeans.get(mPos).setId(mPos);
            AddressBean consigneesAddress = batchSendBeans.get(mPos).getAddressBean();
            if (senderAddressBean != null && consigneesAddress != null
                    && batchSendBeans.get(mPos).getOrderDetailsBean() != null && batchSendBeans.get(mPos).getOrderDetailsBean().isHasInfo()) {
                JsonObject jsonObject = getFrightJsonObject(mPos);
                array.add(jsonObject);
            }
            params.put("calculateFreightRequests", array);
            showLoadingDialog("");
            mViewModel.getBatchCalculateFreight(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one quote request for row mPos. Callers check first that the sender, the recipient
     * and item-info details exist. The dimensions are sent twice, under item and goods names, each
     * defaulting to "0" when empty.
     */
    private JsonObject getFrightJsonObject(int mPos) {
        AddressBean consigneesAddress = batchSendBeans.get(mPos).getAddressBean();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("fromCityId", BigDecimalUtils.stringToBigDecimal(senderAddressBean.getCityId()));
        jsonObject.addProperty("fromRegionId", BigDecimalUtils.stringToBigDecimal(senderAddressBean.getRegionId()));
        jsonObject.addProperty("toCityId", BigDecimalUtils.stringToBigDecimal(consigneesAddress.getCityId()));
        jsonObject.addProperty("toRegionId", BigDecimalUtils.stringToBigDecimal(consigneesAddress.getRegionId()));

        OrderDetailsBean orderDetailsBean = batchSendBeans.get(mPos).getOrderDetailsBean();
        // deliverToGate is 0 when deliveryWay is "0", and 1 for any other value.
        jsonObject.addProperty("deliverToGate", orderDetailsBean.getDeliveryWay().equals("0") ? 0 : 1);
        jsonObject.addProperty("goodsName", orderDetailsBean.getGoodsName());
        jsonObject.addProperty("goodsQuantity", BigDecimalUtils.stringToBigDecimal("1"));
        jsonObject.addProperty("goodsSize", BigDecimalUtils.stringToDouble(orderDetailsBean.getGoodsSize()));
        jsonObject.addProperty("goodsWeight", BigDecimalUtils.stringToDouble(orderDetailsBean.getGoodsWeight()));
        jsonObject.addProperty("itemHeight", TextUtils.isEmpty(orderDetailsBean.getGoodsHeight()) ? "0" : orderDetailsBean.getGoodsHeight());
        jsonObject.addProperty("itemLength", TextUtils.isEmpty(orderDetailsBean.getGoodsLength()) ? "0" : orderDetailsBean.getGoodsLength());
        jsonObject.addProperty("itemWidth", TextUtils.isEmpty(orderDetailsBean.getGoodsWidth()) ? "0" : orderDetailsBean.getGoodsWidth());
        jsonObject.addProperty("goodsHeight", TextUtils.isEmpty(orderDetailsBean.getGoodsHeight()) ? "0" : orderDetailsBean.getGoodsHeight());
        jsonObject.addProperty("goodsLength", TextUtils.isEmpty(orderDetailsBean.getGoodsLength()) ? "0" : orderDetailsBean.getGoodsLength());
        jsonObject.addProperty("goodsWidth", TextUtils.isEmpty(orderDetailsBean.getGoodsWidth()) ? "0" : orderDetailsBean.getGoodsWidth());
        jsonObject.addProperty("unit", "cm");
        jsonObject.addProperty("isItUrgent", orderDetailsBean.getOrderType().equals("1") ? 1 : 0);
        jsonObject.addProperty("insureAmount", BigDecimalUtils.stringToDouble(orderDetailsBean.getInsureAmount()));
        // Same pickup rule as the order request: the time is included only for a scheduled pickup
        // that has a time set.
        jsonObject.addProperty("planToPlaceAnOrder", BigDecimalUtils.stringToBigDecimal(orderDetailsBean.getPlanToPlaceAnOrder()));
        if (orderDetailsBean.getPlanToPlaceAnOrder().equals("1")) {
            //表示预约下单
            //是否预约揽件字段: 0否 1是
            if (!TextUtils.isEmpty(orderDetailsBean.getPreCollectTimeMillis())) {
                jsonObject.addProperty("appointmentCollectionTime", Long.parseLong(orderDetailsBean.getPreCollectTimeMillis()));
            }
        }
        jsonObject.addProperty("ownerUserId", CoreManager.getUserInfo().getUserId());
        // Order type "1" gives 2. Otherwise deliveryWay "0" gives 0 and any other way gives 1.
        // Example: orderType "0" with deliveryWay "2" gives 1.
        jsonObject.addProperty("specificGravityConfiguration", orderDetailsBean.getOrderType().equals("1") ? 2 : (orderDetailsBean.getDeliveryWay().equals("0") ? 0 : 1));
        // The COD amount is sent only when isCollection equals "1", matching the order request.
        if (!TextUtils.isEmpty(orderDetailsBean.getIsCollection()) && orderDetailsBean.getIsCollection().equals("1")) {
            jsonObject.addProperty("collectionFreightAmount", BigDecimalUtils.stringToDouble(orderDetailsBean.getCollectionFreightAmount()));
        }
        // The index is the row position, which the freight observer compares with row ids.
        jsonObject.addProperty("index", mPos);
        jsonObject.addProperty("orderType", orderDetailsBean.getOrderType().equals("1") ? 1 : 0);
        jsonObject.addProperty("payType", orderDetailsBean.getPayType());
        jsonObject.addProperty("sourceType", 1);
        //新增寄件方式
        jsonObject.addProperty("deliveryWay", orderDetailsBean.getDeliveryWay());
        return jsonObject;
    }

    /**
     * Turns parsed entries into rows and stops at 100 rows, showing the toast once. Example: 95
     * rows plus 10 parsed entries adds 5 and drops the rest.
     */
    private void handleParserList(ArrayList<AddressParserBean> addressParserBeans) {
        //如果数据太多需要截取
        for (AddressParserBean addressParserBean : addressParserBeans) {
            if (batchSendBeans.size() >= 100) {
                ToastUtils.showShort(String.format(getString(R.string.batch_send_max_support_count), "100"));
                break;
            }
            AddressBean addressBean1 = new AddressBean();

            // City and region are optional in a parsed entry. When missing, the row lacks the
            // matching name and id.
            if (addressParserBean.getCity() != null) {
                addressBean1.setCity(addressParserBean.getCity().getName());
                addressBean1.setCityId(addressParserBean.getCity().getId());
            }
            if (addressParserBean.getRegion() != null) {
                addressBean1.setRegion(addressParserBean.getRegion().getName());
                addressBean1.setRegionId(addressParserBean.getRegion().getId());
            }
            addressBean1.setName(addressParserBean.getName());
            addressBean1.setPhone(addressParserBean.getPhone());
            addressBean1.setPhoneCode(addressParserBean.getPhoneCode());
            addressBean1.setDetailAddress(addressParserBean.getDetailAddress());
            // The parsed tag id becomes the address tag, which is later sent as the receiver tag
            // type.
            addressBean1.setTag(addressParserBean.getTagId());
            BatchSendBean batchSendBean = new BatchSendBean();
            batchSendBean.setAddressBean(addressBean1);
            OrderDetailsBean orderDetailsBean = new OrderDetailsBean();
            addReceiverInfo(orderDetailsBean, addressBean1);
            // Batch inheritance is checked per entry, against the list as it grows. With batch
            // mode on and matching details, each added entry requests a quote, and the 1003 branch
            // requests one more after the loop.
            if (isOpenBatch && !batchSendBeans.isEmpty() && checkBatchSameOrderBean()) {
                setOrderBeanInfo(orderDetailsBean, batchSendBeans.get(0).getOrderDetailsBean());
                batchSendBean.setOrderDetailsBean(orderDetailsBean);
                batchSendBeans.add(batchSendBean);
                if (batchSendBeans != null) getBatchBasicFreight();
            } else {
                batchSendBean.setOrderDetailsBean(orderDetailsBean);
                batchSendBeans.add(batchSendBean);
            }
        }
    }

    /**
     * Copies parcel, picture, consumable, pickup, COD, delivery, pay, insurance, order-type and
     * hasInfo fields from the source to the target. These are the same fields that
     * checkBatchSameOrderBean compares, so rows filled this way pass that check. Addresses and
     * quoted amounts are not copied.
     */
    private void setOrderBeanInfo(OrderDetailsBean orderDetailsBean, OrderDetailsBean orderDetailsBean1) {
        orderDetailsBean.setGoodsName(orderDetailsBean1.getGoodsName());
        orderDetailsBean.setGoodsWeight(orderDetailsBean1.getGoodsWeight());
        orderDetailsBean.setGoodsVolumeWeight(orderDetailsBean1.getGoodsVolumeWeight());
        orderDetailsBean.setGoodsLength(orderDetailsBean1.getGoodsLength());
        orderDetailsBean.setGoodsHeight(orderDetailsBean1.getGoodsHeight());
        orderDetailsBean.setGoodsWidth(orderDetailsBean1.getGoodsWidth());
        orderDetailsBean.setGoodsSize(orderDetailsBean1.getGoodsSize());
        orderDetailsBean.setUnit(orderDetailsBean1.getUnit());
        orderDetailsBean.setGoodsNote(orderDetailsBean1.getGoodsNote());
        orderDetailsBean.setGoodsPic(orderDetailsBean1.getGoodsPic());

        orderDetailsBean.setConsumables(orderDetailsBean1.getConsumables());

        orderDetailsBean.setPlanToPlaceAnOrder(orderDetailsBean1.getPlanToPlaceAnOrder());
        orderDetailsBean.setPreCollectShowString(orderDetailsBean1.getPreCollectShowString());
        orderDetailsBean.setPreCollectId(orderDetailsBean1.getPreCollectId());
        orderDetailsBean.setPreCollectTimeMillis(orderDetailsBean1.getPreCollectTimeMillis());

        orderDetailsBean.setIsCollection(orderDetailsBean1.getIsCollection());
        orderDetailsBean.setCollectionFreightAmount(orderDetailsBean1.getCollectionFreightAmount());
        orderDetailsBean.setPayTypeName(orderDetailsBean1.getPayTypeName());
        orderDetailsBean.setPayTypeId(orderDetailsBean1.getPayTypeId());
        orderDetailsBean.setCardNum(orderDetailsBean1.getCardNum());
        orderDetailsBean.setCardAccountName(orderDetailsBean1.getCardAccountName());
        orderDetailsBean.setCardPhone(orderDetailsBean1.getCardPhone());
        orderDetailsBean.setCardPrimaryId(orderDetailsBean1.getCardPrimaryId());
        orderDetailsBean.setStateCode(orderDetailsBean1.getStateCode());
        orderDetailsBean.setTownshipCodeEn(orderDetailsBean1.getTownshipCodeEn());
        orderDetailsBean.setTownshipCodeMm(orderDetailsBean1.getTownshipCodeMm());
        orderDetailsBean.setClasses(orderDetailsBean1.getClasses());
        orderDetailsBean.setIdCard(orderDetailsBean1.getIdCard());


        orderDetailsBean.setDeliveryWay(orderDetailsBean1.getDeliveryWay());
        orderDetailsBean.setDeliveryDetailAddress(orderDetailsBean1.getDeliveryDetailAddress());
        orderDetailsBean.setDeliveryStationId(orderDetailsBean1.getDeliveryStationId());
        orderDetailsBean.setToStationName(orderDetailsBean1.getToStationName());

        orderDetailsBean.setPayType(orderDetailsBean1.getPayType());

        orderDetailsBean.setIsInsure(orderDetailsBean1.getIsInsure());
        orderDetailsBean.setInsureAmountId(orderDetailsBean1.getInsureAmountId());
        orderDetailsBean.setInsureAmount(orderDetailsBean1.getInsureAmount());
        orderDetailsBean.setInsureFreight(orderDetailsBean1.getInsureFreight());

        orderDetailsBean.setOrderType(orderDetailsBean1.getOrderType());
        orderDetailsBean.setHasInfo(orderDetailsBean1.isHasInfo());
    }


    /**
     * With rows, the inner header scrolls away and comes back on any downward scroll; with an
     * empty list it stays fixed. setLayoutParams is needed to apply the changed flags.
     */
    private void updateScrollBehavior() {
        boolean havCount = batchSendBeans.size() > 0;
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mBinding.innerCl.getLayoutParams();
        if (havCount)
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
        else
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
        mBinding.innerCl.setLayoutParams(params);
    }


    /**
     * Confirm closes the screen and discards every row; cancel keeps the user here.
     */
    private void showDeleteDialog() {
        SimpleDialog simpleDialog = new SimpleDialog(this);
        simpleDialog.setTitle(getString(R.string.exit_now_question))
                .setContent(getString(R.string.exit_clear_all_address_info))
                .setCancel(getString(R.string.cancel_string))
                .setDetermine(getString(R.string.exit))
                .setCancelClickListener(v -> simpleDialog.dismiss())
                .setConfirmClickListener(v -> finish()).show();
    }

    @Override
    protected void onLeftClick() {
        // The toolbar back action leaves at once when the list is empty, and otherwise asks for
        // confirmation so rows are not lost silently.
        super.onLeftClick();
        //如果存在数据不退出 否则退
        if (batchSendBeans == null || batchSendBeans.isEmpty()) {
            finish();
        } else {
            showDeleteDialog();
        }
    }

    @Override
    public void onBackPressedSupport() {
        // The system back action follows the same rule as the toolbar back action.
        if (batchSendBeans == null || batchSendBeans.isEmpty()) {
            finish();
        } else {
            showDeleteDialog();
        }
    }

    @Override
    protected boolean initLeftClick() {
        return false;
    }
}
