/*
 * Runs the screen where a user adds a new transfer package or edits an existing one: a warehouse,
 * an address code, an express brand, the waybill number in mThreeWaybillData, a delivery mode, a
 * note and an optional insured amount. initData reads the intent extras to choose between new and
 * edit mode, then fires several view-model requests at once. The observers wired in initClick
 * store each result as it arrives, restore the edited order's choices whenever a list or the
 * details come in, and call refreshButton, which enables saving only when every required choice is
 * set. chooseFlashTag is the shared delivery-mode state: 0 none, 1 air and 2 land when both are
 * offered, 3 air only, 4 land only. toSave builds a parameter map for toSave or toEdit; the
 * success observers remember the chosen warehouse and address code, post EventBus events and
 * finish the screen.
 */
package com.pelsanor.logistics.ui.orderTrans;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.SendInsuredAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.ExpressBrandBean;
import com.pelsanor.logistics.bean.InsureAmountConfigItemBean;
import com.pelsanor.logistics.bean.InsuredBean;
import com.pelsanor.logistics.bean.TransferAddressCodeBean;
import com.pelsanor.logistics.bean.event.NewTranOrderEvent;
import com.pelsanor.logistics.bean.event.RefreshTranOrderUiEvent;
import com.pelsanor.logistics.bean.event.RefreshTranPackDetailsEvent;
import com.pelsanor.logistics.bean.event.ToOrderFragmentEvent;
import com.pelsanor.logistics.bean.order.TranThreeOrderDetailsBean;
import com.pelsanor.logistics.databinding.ActivityAddNewTrackingBinding;
import com.pelsanor.logistics.di.retrofit.ApiUrl;
import com.pelsanor.logistics.ui.common.WebViewAdActivity;
import com.pelsanor.logistics.ui.orderTrans.view.AddNewTrackingViewModel;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.CurrencyUtils;
import com.pelsanor.logistics.utils.EmojiInputFilter;
import com.pelsanor.logistics.utils.SoftDiskUtils;
import com.pelsanor.logistics.utils.StrUtils;
import com.pelsanor.logistics.utils.TimeUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.ActivityUtils;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;
import com.pelsanor.logistics.utils.blankjUtil.ScreenUtils;
import com.pelsanor.logistics.utils.blankjUtil.SpanUtils;
import com.pelsanor.logistics.view.CourierCompanyView;
import com.pelsanor.logistics.view.CustomUnderlineSpan;
import com.pelsanor.logistics.view.TranWarehouseView;
import com.pelsanor.logistics.view.TransferAddressCodeView;
import com.pelsanor.logistics.view.dialog.InsuredAmountDialog;
import com.pelsanor.logistics.view.dialog.SimpleDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * UI界面·转运三段单新增运单
 */
public class AddNewTrackingActivity extends BaseActivity<ActivityAddNewTrackingBinding, AddNewTrackingViewModel> {


    /**
     * Address codes from the last getTranAddressCodeList response; null until the first one
     * arrives, and the click handler fetches again while it is empty.
     */
    private List<TransferAddressCodeBean> mAddressCodeListData;
    private ExpressBrandBean chooseExpressBean;
    private List<ExpressBrandBean> mExpressListData;
    /**
     * Selected address code; in edit mode setEditView may build one that holds only the code when
     * the loaded list has no match.
     */
    private TransferAddressCodeBean chooseAddressCodeBean;
    /**
     * Selected transfer warehouse; restoreEditTranWarehouse may build one that holds only a code
     * and a name when the list lacks the edited order's storage code.
     */
    private TransferAddressCodeBean chooseTranWarehouse;
    private List<TransferAddressCodeBean> tranWarehouseData;
    /**
     * True only when no transportStorageId extra came in; it makes toSave call toSave instead of
     * toEdit and lets the warehouse and address observers preselect defaults.
     */
    private boolean isNewPackage;
    /**
     * Edited order's details, taken from the intent extra or from the mThirdDetailsData response.
     */
    private TranThreeOrderDetailsBean detailsBean;
    private String transportStorageId;
    private String originalStorageName;
    private List<InsureAmountConfigItemBean> insureAmountConfigItemBeans;
    private SendInsuredAdapter insuredAdapter;
    private InsureAmountConfigItemBean chooseInsureBean;
    /**
     * Set when the user taps a picker before its list has loaded, so the matching observer opens
     * the dialog instead of auto-selecting; the warehouse, address and express pickers all share
     * this flag.
     */
    private boolean isShowDialog;
    /**
     * Filled by the delivery-mode observer: "1" in the mode list sets this flag and "0" sets
     * isSupportLand.
     */
    private boolean isSupportAir;
    private boolean isSupportLand;
    /**
     * Set by setEditView; if the delivery modes arrive after the details, the mode observer maps
     * the stored deliveryTimeType and then clears it, so that mapping runs only once.
     */
    private boolean isInitLandAndAir;
    /**
     * 0 keeps the save button disabled and hides the mode views; toSave sends air for 1 and 3.
     */
    private int chooseFlashTag;
    /**
     * Custom insured amount text from InsuredAmountDialog; toSave sends it only when no
     * recommended item is selected.
     */
    private String mInsured = "";
    private String mInsuredMoney = "";
    /**
     * Cached getInsured result; while isShowInsured is true, its arrival opens the custom amount
     * dialog.
     */
    private InsuredBean mInsuredBean;
    private boolean isShowInsured;
    /**
     * Width of one delivery-mode tile, set in initData; the selected air tile uses
     * airItemMaxWidth, which is twice this.
     */
    private int airItemMinWidth;
    private int airItemMaxWidth;
    /**
     * keyboardTag records which field owned the keyboard, so that the waybill check runs once,
     * either on focus loss or on keyboard hide, and not twice.
     */
    private final int WAYBILL_FOCUS = 1;
    private final int NOTE_FOCUS = 2;
    private int keyboardTag = 0;

    /**
     * With no extras the screen opens in new-package mode.
     */
    public static void showAddNewTrackingActivity(Context context) {
        context.startActivity(new Intent(context, AddNewTrackingActivity.class));
    }

    /**
     * An empty id starts nothing; otherwise initData sees no details extra and fetches them with
     * getByThreeOrderSn.
     */
    public static void showAddNewTrackingActivity(Context context, String transportStorageId) {
        if (TextUtils.isEmpty(transportStorageId)) {
            return;
        }

        Intent intent = new Intent(context, AddNewTrackingActivity.class);
        intent.putExtra("transportStorageId", transportStorageId);
        context.startActivity(intent);
    }


    /**
     * 跳转编辑界面
     *
     * @param context
     */
    public static void showAddNewTrackingActivity(Context context, String transportStorageId, TranThreeOrderDetailsBean detailsBean) {
        // An empty id starts nothing; otherwise the details travel as a Parcelable extra, so
        // initData fills the form at once without requesting them.
        if (TextUtils.isEmpty(transportStorageId)) {
            return;
        }

        Intent intent = new Intent(context, AddNewTrackingActivity.class);
        intent.putExtra("transportStorageId", transportStorageId);
        intent.putExtra("detailsBean", detailsBean);
        context.startActivity(intent);
    }


    /**
     * 跳转编辑界面（携带原仓库名称）
     *
     * @param context
     */
    public static void showAddNewTrackingActivity(Context context, String transportStorageId, String originalStorageName) {
        // originalStorageName is the second fallback for the warehouse name in
        // restoreEditTranWarehouse when the details carry none.
        if (TextUtils.isEmpty(transportStorageId)) {
            return;
        }

        Intent intent = new Intent(context, AddNewTrackingActivity.class);
        intent.putExtra("transportStorageId", transportStorageId);
        intent.putExtra("originalStorageName", originalStorageName);
        context.startActivity(intent);
    }


    @Override
    protected AddNewTrackingViewModel bindModel() {
        return getViewModel(this, AddNewTrackingViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_add_new_tracking;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        UMEventUtils.setAddTrackViewEvent();

        ImmersionBar.with(this)
                .keyboardEnable(useLegacyKeyboardHandling())
                .init();

        mBinding.setMViewModel(mViewModel);

        setHintString();
        // A non-empty transportStorageId means edit mode; with no id isNewPackage is set and
        // drives the rest of the flow.
        transportStorageId = getIntent().getStringExtra("transportStorageId");
        originalStorageName = getIntent().getStringExtra("originalStorageName");
        detailsBean = getIntent().getParcelableExtra("detailsBean");

        if (!TextUtils.isEmpty(transportStorageId)) {
            setBarTitle(getString(R.string.edit_package));
        } else {
            setBarTitle(getString(R.string.add_new_package));
            isNewPackage = true;
        }

        // The search action is caught by the editor listener in initClick, which hides the
        // keyboard; the keyboard listener then runs the waybill check.
        mBinding.trackingNumberEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Stays 0 until the delivery modes load, which keeps saving disabled.
        chooseFlashTag = 0;

        // Three tiles share the screen width less 76dp; on a 1080px screen at density 3, dp2px(76)
        // is 228, so the minimum width is (1080 - 228) / 3 = 284 and the maximum is 568.
        airItemMinWidth = (ScreenUtils.getAppScreenWidth() - CurrencyUtils.dp2px(76.0F)) / 3;
        airItemMaxWidth = airItemMinWidth * 2;

        LinearLayout.LayoutParams landLp = new LinearLayout.LayoutParams(airItemMinWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        landLp.setMargins(CurrencyUtils.dp2px(12.0F), 0, 0, 0);
        mBinding.landOutBgLl.setLayoutParams(landLp);

        LinearLayout.LayoutParams airLp = new LinearLayout.LayoutParams(airItemMaxWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        mBinding.airOutBgRl.setLayoutParams(airLp);

        // The mode views stay hidden until showChooseAirAndLand runs with a known chooseFlashTag.
        mBinding.airOutBgRl.setVisibility(View.GONE);
        mBinding.landOutBgLl.setVisibility(View.GONE);

        mBinding.airAndLandTv.setVisibility(View.GONE);
        mBinding.airAndLandHintLl.setVisibility(View.GONE);
        mBinding.airAndLandLl.setVisibility(View.GONE);

        //笔记限制300字
        mBinding.notesEt.setFilters(new InputFilter[]{new EmojiInputFilter(300)});

        // Each observer calls dismissDialog, so the first response of the parallel requests below
        // closes this loader.
        showLoadingDialog("");

        // The three list requests and the details may arrive in any order, so setEditView and each
        // list observer both try to match the edited order's selections.
        mViewModel.getExpressList();
        mViewModel.getWarehouseTransferList();
        mViewModel.getTranAddressCodeList();

        // Details from the intent fill the form now; with only an id they are fetched first. A new
        // package loads the recommended insurance options right away, while edit mode loads them
        // in setEditView only when no insured amount is stored.
        if (detailsBean != null) {
            setEditView();
        } else {
            if (!TextUtils.isEmpty(transportStorageId)) {
                mViewModel.getByThreeOrderSn(transportStorageId);
            } else {
                mViewModel.getInsureAmountConfig();
            }
        }

        // Empty backing list shared with the adapter; the insurance-config observer refills this
        // same instance and notifies the adapter.
        insureAmountConfigItemBeans = new ArrayList<>();
        insuredAdapter = new SendInsuredAdapter(insureAmountConfigItemBeans, false);
        mBinding.insuredRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.insuredRv.setAdapter(insuredAdapter);

        mViewModel.getDeclareAndDeliveryMode();
    }

    /**
     * Chooses the edited order's warehouse by its storage code. It is called from setEditView and
     * again on each warehouse list arrival, and it does nothing for a new package or when no
     * details are known.
     */
    private void restoreEditTranWarehouse() {
        if (isNewPackage || detailsBean == null) {
            return;
        }

        String storageCode = detailsBean.getStorageCode();
        if (TextUtils.isEmpty(storageCode)) {
            return;
        }

        // A warehouse the user already picked with another code is kept, so a late list response
        // cannot overwrite a manual choice; a matching one is replaced by the full list item
        // below.
        if (this.chooseTranWarehouse != null && !storageCode.equals(this.chooseTranWarehouse.getCode())) {
            return;
        }

        TransferAddressCodeBean targetWarehouse = null;
        if (this.tranWarehouseData != null) {
            for (TransferAddressCodeBean item : this.tranWarehouseData) {
                if (item != null && storageCode.equals(item.getCode())) {
                    targetWarehouse = item;
                    break;
                }
            }
        }

        // With no list match, a bean is built from the code; its name falls back from the details'
        // name to originalStorageName to the code itself, so code "W1" with both names empty shows
        // "W1".
        if (targetWarehouse == null) {
            targetWarehouse = new TransferAddressCodeBean();
            targetWarehouse.setCode(storageCode);

            String warehouseName = detailsBean.getStorageName();
            if (TextUtils.isEmpty(warehouseName)) {
                warehouseName = originalStorageName;
            }
            if (TextUtils.isEmpty(warehouseName)) {
                warehouseName = storageCode;
            }
            targetWarehouse.setStorageName(warehouseName);
        }

        this.chooseTranWarehouse = targetWarehouse;
        mBinding.transferWarehouseTv.setText(!TextUtils.isEmpty(targetWarehouse.getStorageName()) ? targetWarehouse.getStorageName() : storageCode);
        refreshButton();
    }

    /**
     * Copies the edit details into the form. initData calls it when the details come from the
     * intent, and the mThirdDetailsData observer calls it once they are fetched.
     */
    private void setEditView() {
        if (detailsBean == null) {
            return;
        }

        restoreEditTranWarehouse();

        // Address codes are matched only if the list has loaded; otherwise the address observer
        // matches them later by code. With a loaded list but no match, a code-only bean keeps the
        // stored code selectable.
        if (mAddressCodeListData != null && !mAddressCodeListData.isEmpty()) {
            for (TransferAddressCodeBean transferAddressCodeBean : mAddressCodeListData) {
                if (transferAddressCodeBean.getCode().equals(detailsBean.getTransferAddressCode())) {
                    chooseAddressCodeBean = transferAddressCodeBean;
                    break;
                }
            }

            if (chooseAddressCodeBean != null) {
                mBinding.addressCodeTv.setText(chooseAddressCodeBean.getCode());
            } else {
                if (!TextUtils.isEmpty(detailsBean.getTransferAddressCode())) {
                    chooseAddressCodeBean = new TransferAddressCodeBean();
                    chooseAddressCodeBean.setCode(detailsBean.getTransferAddressCode());
                    mBinding.addressCodeTv.setText(detailsBean.getTransferAddressCode());
                }
            }
        }

        // Setting the waybill value also fires the mThreeWaybillData observer, which refreshes the
        // button and may auto-pick an express brand from the number.
        if (!detailsBean.getThreeOrders().isEmpty()) {
            mViewModel.mThreeWaybillData.setValue(detailsBean.getThreeOrders().get(0).getThirdNumber());
        }

        // Express brands are matched by type; if the list is still loading, the express observer
        // does the same match later.
        if (mExpressListData != null && !mExpressListData.isEmpty()) {
            for (ExpressBrandBean entity : mExpressListData) {
                if (entity.getType().equals(detailsBean.getExpressType())) {
                    chooseExpressBean = entity;
                    break;
                }
            }

            if (chooseExpressBean != null) {
                mBinding.trackingCompanyTv.setText(chooseExpressBean.getName());
            }
        }

        // If the modes have not loaded yet, both support flags are false, so the flag stays true
        // for the mode observer to do the mapping.
        isInitLandAndAir = true;
        if (isSupportAir || isSupportLand) {
            if (detailsBean != null) {
                // deliveryTimeType "1" maps to air (1) and any other value to land (2); when only
                // one mode is offered, the result collapses to 3 or 4. For example, stored "1"
                // with only land offered gives 4, and stored "1" with only air offered goes
                // through the last branch and gives 3.
                if (detailsBean.getDeliveryTimeType().equals("1")) {
                    chooseFlashTag = 1;
                } else {
                    chooseFlashTag = 2;
                }

                if (!isSupportAir || !isSupportLand) {
                    if (isSupportLand && chooseFlashTag == 1) {
                        chooseFlashTag = 4;
                    } else if (isSupportAir && chooseFlashTag == 2) {
                        chooseFlashTag = 3;
                    } else {
                        chooseFlashTag = (chooseFlashTag == 1 ? 3 : 4);
                    }
                }

                isInitLandAndAir = false;
            }

            showChooseAirAndLand();
        }
        mViewModel.mRemarkData.setValue(detailsBean.getNote());

        // A zero insured amount means no custom amount, so the recommended options are fetched.
        // Otherwise the amount is shown and kept in mInsured, which toSave sends when no
        // recommended item is selected.
        if (BigDecimalUtils.stringTo2(detailsBean.getInsuredAmount()).equals("0")) {
            mViewModel.getInsureAmountConfig();
        } else {
            //保价金额
            String insuredMoney = BigDecimalUtils.stringTo(detailsBean.getInsuredAmount());
            mBinding.insuranceMoneyTv.setText(String.format(getString(R.string.mml_s), insuredMoney));
            mInsured = BigDecimalUtils.stringTo2(detailsBean.getInsuredAmount());
        }

        //重新设置按钮
        refreshButton();
    }

    @Override
    protected void initClick() {
        //点击选择转运仓
        mViewModel.onDelayClick(mBinding.transferWarehouseTv, view -> {
            if (tranWarehouseData == null || tranWarehouseData.isEmpty()) {
                isShowDialog = true;
                showLoadingDialog("");
                mViewModel.getWarehouseTransferList();
            } else {
                showTranWarehouseDialog();
            }
        });
        // The edit restore runs first, so a pending dialog or the new-package default below works
        // on the restored choice. A new package preselects the first warehouse.
        mViewModel.tranWarehouseBeanData.observe(this, list -> {
            dismissDialog();
            tranWarehouseData = list;

            restoreEditTranWarehouse();

            if (list != null && !list.isEmpty()) {
                if (isShowDialog) {
                    showTranWarehouseDialog();
                    isShowDialog = false;
                } else {
                    if (isNewPackage) {
                        chooseTranWarehouse = tranWarehouseData.get(0);
                        mBinding.transferWarehouseTv.setText(chooseTranWarehouse.getStorageName());
                    }
                    refreshButton();
                }
            }
        });

        //点击选择物品地址
        mViewModel.onDelayClick(mBinding.addressCodeTv, view -> {
            // Same fetch-then-open pattern as the warehouse picker, through the shared
            // isShowDialog flag.
            if (mAddressCodeListData == null || mAddressCodeListData.isEmpty()) {
                isShowDialog = true;
                showLoadingDialog("");
                mViewModel.getTranAddressCodeList();
            } else {
                showAddressCodeDialog();
            }
        });
        // With one code it is chosen outright. A new package restores the id saved by the last
        // successful save in CoreManager. Edit mode matches the details' code only if nothing is
        // chosen yet. An empty list still opens a requested dialog.
        mViewModel.mAddressCodeListData.observe(this, list -> {
            dismissDialog();
            mAddressCodeListData = list;

            if (mAddressCodeListData != null && !mAddressCodeListData.isEmpty()) {
                if (isShowDialog) {
                    showAddressCodeDialog();
                    isShowDialog = false;
                } else {
                    if (mAddressCodeListData.size() == 1) {
                        chooseAddressCodeBean = mAddressCodeListData.get(0);
                        if (chooseAddressCodeBean != null) {
                            mBinding.addressCodeTv.setText(chooseAddressCodeBean.getCode());
                            refreshButton();
                        }
                    } else {
                        if (isNewPackage) {
                            String transferAddressCodeId = CoreManager.getTransferAddressCode();
                            if (!TextUtils.isEmpty(transferAddressCodeId)) {
                                for (TransferAddressCodeBean transferAddressCodeBean : mAddressCodeListData) {
                                    if (transferAddressCodeBean.getId().equals(transferAddressCodeId)) {
                                        chooseAddressCodeBean = transferAddressCodeBean;
                                        break;
                                    }
                                }
                            }

                            if (chooseAddressCodeBean != null) {
                                mBinding.addressCodeTv.setText(chooseAddressCodeBean.getCode());
                                refreshButton();
                            }
                        } else {
                            if (detailsBean != null && chooseAddressCodeBean == null) {
                                String transferAddressCode = detailsBean.getTransferAddressCode();
                                if (!TextUtils.isEmpty(transferAddressCode)) {
                                    for (TransferAddressCodeBean transferAddressCodeBean : mAddressCodeListData) {
                                        if (transferAddressCodeBean.getCode().equals(transferAddressCode)) {
                                            chooseAddressCodeBean = transferAddressCodeBean;
                                            break;
                                        }
                                    }
                                }

                                if (chooseAddressCodeBean != null) {
                                    mBinding.addressCodeTv.setText(chooseAddressCodeBean.getCode());
                                    refreshButton();
                                }
                            }
                        }
                    }
                }
            } else {
                if (isShowDialog) {
                    showAddressCodeDialog();
                    isShowDialog = false;
                }
            }
        });

        //点击选择快递品牌
        mViewModel.onDelayClick(mBinding.trackingCompanyTv, view -> {
            // Same fetch-then-open pattern as the other pickers.
            if (mExpressListData == null || mExpressListData.isEmpty()) {
                isShowDialog = true;
                showLoadingDialog("");
                mViewModel.getExpressList();
            } else {
                showCourierCompanyDialog();
            }
        });
        // An empty or null response clears a pending dialog request and leaves the previous
        // mExpressListData in place.
        mViewModel.mExpressListData.observe(this, list -> {
            dismissDialog();

            if (list == null || list.isEmpty()) {
                isShowDialog = false;
                return;
            }

            mExpressListData = list;
            if (isShowDialog) {
                showCourierCompanyDialog();
                isShowDialog = false;
            } else if (!isNewPackage && detailsBean != null) {
                for (ExpressBrandBean entity : mExpressListData) {
                    if (entity.getType().equals(detailsBean.getExpressType())) {
                        chooseExpressBean = entity;
                        break;
                    }
                }

                if (chooseExpressBean != null) {
                    mBinding.trackingCompanyTv.setText(chooseExpressBean.getName());
                    refreshButton();
                }
            }
        });

        //点击陆运的时效
        mViewModel.onDelayClick(mBinding.landOutBgLl, view -> {
            // The land tile is visible for tags 1, 2 and 4, and the guard ignores 2, 4 and 0, so a
            // tap only switches air (1) to land (2).
            if (chooseFlashTag == 2 || chooseFlashTag == 4 || chooseFlashTag == 0) {
                return;
            }

            chooseFlashTag = 2;
            showChooseAirAndLand();
        });

        //点击空运的时效
        mViewModel.onDelayClick(mBinding.airOutBgRl, view -> {
            // The air tile is visible for tags 1, 2 and 3 and ignores 1 and 3, so a tap only
            // switches land (2) to air (1).
            if (chooseFlashTag == 1 || chooseFlashTag == 3) {
                return;
            }

            chooseFlashTag = 1;
            showChooseAirAndLand();
        });

        //点击保存
        mViewModel.onDelayClick(mBinding.saveTv, view -> {
            // The button is enabled only after refreshButton has seen every selection non-null,
            // and toSave relies on that when it dereferences them.
            toSave();
        });
        // The saved warehouse and address code ids become the defaults for the next new package;
        // the address observer reads them back through getTransferAddressCode.
        mViewModel.saveSuccessData.observe(this, bool -> {
            dismissDialog();
            CoreManager.setTransferWarehouse(chooseTranWarehouse.getId());
            CoreManager.setTransferAddressCode(chooseAddressCodeBean.getId());
            finish();
            EventBus.getDefault().post(new NewTranOrderEvent());
            EventBus.getDefault().post(new ToOrderFragmentEvent(3, 0));
        });
        // Edit success stores the same defaults as a save but posts refresh events for the order
        // list and the package details instead.
        mViewModel.editSuccessData.observe(this, bool -> {
            dismissDialog();
            CoreManager.setTransferWarehouse(chooseTranWarehouse.getId());
            CoreManager.setTransferAddressCode(chooseAddressCodeBean.getId());
            //刷新加运单
            EventBus.getDefault().post(new RefreshTranOrderUiEvent(2, 0));
            //刷新订单包裹详情
            EventBus.getDefault().post(new RefreshTranPackDetailsEvent());
            finish();
        });
        // Only the loader is closed, so the user can correct the form and retry.
        mViewModel.mErrorData.observe(this, message -> {
            dismissDialog();
        });

        mBinding.trackingNumberEt.setOnEditorActionListener((v, actionId, event) -> {
            // Either the search action or a hardware enter key hides the keyboard and consumes the
            // event; any other action falls through to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // 收起键盘
                KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
                return true;
            }
            return false;
        });

        mBinding.trackingNumberEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                keyboardTag = WAYBILL_FOCUS;
            } else {
                // The tag is reset before the check, so the keyboard-hide listener does not check
                // the same number again.
                if (keyboardTag == WAYBILL_FOCUS) {
                    keyboardTag = 0;
                    //运单检测
                    if (!TextUtils.isEmpty(mViewModel.mThreeWaybillData.getValue())) {
                        showLoadingDialog("");
                        mViewModel.checkExpressNumber();
                    }
                }
            }
        });

        mViewModel.mCheckExpressData.observe(this, bean -> {
            dismissDialog();
            if (bean != null) {
                // An expressCode of "-1" means the number was not recognised, and the dialog lets
                // the user keep it or enter it again.
                if (bean.getExpressCode().equals("-1")) {
                    //识别失败，弹窗通知错误
                    showWaybillCheckDialog();
                }
            }
        });

        // Notes focus is tracked only so that a keyboard hide during note editing is not taken for
        // the waybill field.
        mBinding.notesEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                keyboardTag = NOTE_FOCUS;
            } else {
                if (keyboardTag == NOTE_FOCUS) {
                    keyboardTag = 0;
                }
            }
        });

        KeyboardUtils.registerSoftInputChangedListener(this, height -> {
            // A height of 0 means the keyboard is hidden. If the waybill field had it, the check
            // runs and focus is cleared; the focus listener then sees a reset tag and skips a
            // second check. Save stays hidden while the keyboard is open.
            if (height == 0) {
                //收起键盘
                if (keyboardTag == WAYBILL_FOCUS) {
                    keyboardTag = 0;
                    //运单检测
                    if (!TextUtils.isEmpty(mViewModel.mThreeWaybillData.getValue())) {
                        showLoadingDialog("");
                        mViewModel.checkExpressNumber();
                    }
                    mBinding.trackingNumberEt.clearFocus();
                } else {
                    keyboardTag = 0;
                }
                mBinding.saveTv.setVisibility(View.VISIBLE);
            } else {
                mBinding.saveTv.setVisibility(View.GONE);
            }
        });

        //监听三段单号
        mViewModel.mThreeWaybillData.observe(this, val -> {
            //刷新按钮置灰
            refreshButton();
            // The first uppercased piece is used as a courier prefix unless it is numeric (an
            // optional minus and an optional decimal part). In that case the second piece is tried
            // with isEdit true, which also allows the TH to ETH alias.
            List<String> stringArrayEngAndNumber = StrUtils.splitStringEngAndNumber(val);
            if (!stringArrayEngAndNumber.isEmpty()) {
                String match = stringArrayEngAndNumber.get(0).toUpperCase();
                if (!match.matches("-?\\d+(\\.\\d+)?")) {
                    threeWaybillChangeCourierCompany(match, false);
                } else {
                    if (stringArrayEngAndNumber.size() >= 2) {
                        match = stringArrayEngAndNumber.get(1).toUpperCase();
                        threeWaybillChangeCourierCompany(match, true);
                    }
                }
            }
        });

        //单号详情
        mViewModel.mThirdDetailsData.observe(this, bean -> {
            dismissDialog();
            detailsBean = bean;
            setEditView();
        });

        mViewModel.insureAmountConfigData.observe(this, list -> {
            dismissDialog();

            // The previous choice is remembered by id, so a refreshed list keeps it selected. Only
            // items whose billingMethod is "1" are kept; with no previous id, each item keeps the
            // isChoose value it arrived with.
            String id = null;
            if (chooseInsureBean != null) {
                id = chooseInsureBean.getId();
            }

            insureAmountConfigItemBeans.clear();
            chooseInsureBean = null;
            for (InsureAmountConfigItemBean itemBean : list) {
                if (itemBean.getBillingMethod().equals("1")) {
                    if (id != null) {
                        itemBean.setChoose(id.equals(itemBean.getId()));
                    }

                    if (itemBean.isChoose()) {
                        chooseInsureBean = itemBean;
                    }
                    insureAmountConfigItemBeans.add(itemBean);
                }
            }

            // With no matching items the recommended list is hidden, leaving only the custom
            // amount entry.
            mBinding.insuredRv.setVisibility(insureAmountConfigItemBeans.isEmpty() ? View.GONE : View.VISIBLE);
            insuredAdapter.notifyDataSetChanged();
        });
        mViewModel.insureAmountErrorData.observe(this, message -> {
            //隐藏推荐保费
            dismissDialog();
            mBinding.insuredRv.setVisibility(View.GONE);
        });
        //查看保险说明
        mViewModel.onDelayClick(mBinding.insurancePolicyTv, view -> {
            //跳转到保险说明页面
            WebViewAdActivity.showWebViewAdActivity(this, ApiUrl.getInstance().getTranFeeGuideInsurance());
        });

        // Caches the getInsured result so later taps open the dialog without another request; a
        // tap made while it was loading opens the dialog now.
        mViewModel.mInsuredData.observe(this, bean -> {
            dismissDialog();
            mInsuredBean = bean;
            if (isShowInsured) {
                isShowInsured = false;
                showInsured();
            }
        });
        //点击自定义保价金额
        mViewModel.onDelayClick(mBinding.customInsuranceMoneyLl, view -> {
            // Picking a custom amount clears any recommended choice, because toSave sends the
            // recommended maximum whenever one is selected.
            if (chooseInsureBean != null) {
                for (InsureAmountConfigItemBean itemBean : insureAmountConfigItemBeans) {
                    itemBean.setChoose(false);
                }
                insuredAdapter.notifyDataSetChanged();
                chooseInsureBean = null;
            }

            if (mInsuredBean == null) {
                isShowInsured = true;
                showLoadingDialog("");
                mViewModel.getInsured();
            } else {
                showInsured();
            }
        });

        //点击推荐保险金额
        insuredAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the selected item deselects it. Selecting another item clears the custom
            // amount so the display matches what toSave will send.
            boolean isCancel = insureAmountConfigItemBeans.get(position).isChoose();
            for (InsureAmountConfigItemBean itemBean : insureAmountConfigItemBeans) {
                itemBean.setChoose(false);
            }

            if (!isCancel) {
                insureAmountConfigItemBeans.get(position).setChoose(true);
                chooseInsureBean = insureAmountConfigItemBeans.get(position);
                if (!TextUtils.isEmpty(mInsured)) {
                    mInsured = "";
                    mInsuredMoney = "";
                    mBinding.insuranceMoneyTv.setText("");
                }
            } else {
                chooseInsureBean = null;
            }
            insuredAdapter.notifyDataSetChanged();
        });

        //时效
        mViewModel.mDeliveryModeData.observe(this, list -> {
            dismissDialog();

            // The flags are rebuilt from scratch on every emission; modes other than "0" and "1"
            // are ignored.
            isSupportAir = false;
            isSupportLand = false;

            for (String mode : list) {
                if (mode.equals("0")) {
                    isSupportLand = true;
                } else if (mode.equals("1")) {
                    isSupportAir = true;
                }
            }

            // Edit details that arrived before the modes are mapped here with the same rules as in
            // setEditView; with neither mode offered the tag becomes 0.
            if (isInitLandAndAir && detailsBean != null) {
                if (detailsBean.getDeliveryTimeType().equals("1")) {
                    chooseFlashTag = 1;
                } else {
                    chooseFlashTag = 2;
                }

                if (isSupportAir || isSupportLand) {
                    if (!isSupportAir || !isSupportLand) {
                        if (isSupportLand && chooseFlashTag == 1) {
                            chooseFlashTag = 4;
                        } else if (isSupportAir && chooseFlashTag == 2) {
                            chooseFlashTag = 3;
                        } else {
                            chooseFlashTag = (chooseFlashTag == 1 ? 3 : 4);
                        }
                    }
                } else {
                    chooseFlashTag = 0;
                }

                isInitLandAndAir = false;
            } else {
                // Otherwise a fresh default is picked: land (2) when both modes are offered, else
                // the single offered mode as 3 or 4, else 0. This also applies to later emissions
                // in edit mode.
                if (isSupportAir && isSupportLand) {
                    chooseFlashTag = 2;
                } else if (isSupportLand) {
                    chooseFlashTag = 4;
                } else if (isSupportAir) {
                    chooseFlashTag = 3;
                } else {
                    chooseFlashTag = 0;
                }
            }

            //刷新时效
            showChooseAirAndLand();
            // Only edit mode re-evaluates the save button at this point.
            if (!isNewPackage) {
                //刷新按钮
                refreshButton();
            }
        });
    }

    /**
     * Chooses an express brand from a waybill prefix. A direct code match counts, and so do the
     * aliases EE to EMS, ZT to ZTO and TH to STH, plus TH to ETH when isEdit is true. The first
     * list entry that matches wins, so with isEdit true TH picks whichever of ETH or STH comes
     * first.
     */
    private void threeWaybillChangeCourierCompany(String name, boolean isEdit) {
        if (TextUtils.isEmpty(name)) {
            return;
        }

        if (mExpressListData == null || mExpressListData.isEmpty()) {
            return;
        }

        for (ExpressBrandBean bean : mExpressListData) {
            if (bean.getCode().equals(name)) {
                chooseExpressBean = bean;
                break;
            } else if (name.equals("EE") && bean.getCode().equals("EMS")) {
                chooseExpressBean = bean;
                break;
            } else if (name.equals("ZT") && bean.getCode().equals("ZTO")) {
                chooseExpressBean = bean;
                break;
            } else if (isEdit && name.equals("TH") && bean.getCode().equals("ETH")) {
                chooseExpressBean = bean;
                break;
            } else if (name.equals("TH") && bean.getCode().equals("STH")) {
                chooseExpressBean = bean;
                break;
            }
        }

        // With no match the earlier brand choice, if any, stays and is shown again.
        if (chooseExpressBean != null) {
            mBinding.trackingCompanyTv.setText(chooseExpressBean.getName());
            refreshButton();
        }
    }

    /**
     * 按钮置灰
     */
    private void refreshButton() {
        // Saving needs a warehouse, an address code, an express brand, a non-empty waybill number
        // and a delivery mode (tag other than 0).
        if (chooseTranWarehouse == null
                || chooseAddressCodeBean == null
                || chooseExpressBean == null
                || TextUtils.isEmpty(mViewModel.mThreeWaybillData.getValue())
                || chooseFlashTag == 0) {
            mBinding.saveTv.setEnabled(false);
        } else {
            mBinding.saveTv.setEnabled(true);
        }
    }

    private void showAddressCodeDialog() {
        // A null selection is ignored, so the current address code stays.
        TransferAddressCodeView dialog = new TransferAddressCodeView(this, false, mAddressCodeListData, bean -> {
            if (bean == null) {
                return;
            }

            chooseAddressCodeBean = bean;
            mBinding.addressCodeTv.setText(chooseAddressCodeBean.getCode());
            //刷新按钮
            refreshButton();
        });
        dialog.showView();
    }

    private void showCourierCompanyDialog() {
        // The chosen bean is dereferenced at once, so the picker is expected to return a non-null
        // brand.
        CourierCompanyView dialog = new CourierCompanyView(this, false, mExpressListData, bean -> {
            chooseExpressBean = bean;
            mBinding.trackingCompanyTv.setText(chooseExpressBean.getName());
            //刷新按钮
            refreshButton();
        });
        dialog.showView();
    }

    public void showInsured() {
        // The dialog is prefilled with the current custom amount, the input money and the cached
        // insured bean.
        InsuredAmountDialog dialog = new InsuredAmountDialog(
                this,
                mViewModel,
                mInsured,
                mInsuredMoney,
                mInsuredBean,
                2
        );

        //保价金额确认的监听
        dialog.setonDetermineClick((inputMoney, insuranceAmountText) -> {
            mInsuredMoney = inputMoney;
            mInsured = insuranceAmountText;
            // When both values come back empty the displayed amount is cleared, and toSave then
            // sends the empty mInsured.
            if (TextUtils.isEmpty(insuranceAmountText) && TextUtils.isEmpty(mInsuredMoney)) {
                //清空显示的金额
                mBinding.insuranceMoneyTv.setText("");
                return;
            }

            // The dialog's amount text is formatted through BigDecimalUtils.stringTo into the
            // mml_s string.
            String moneyStr = BigDecimalUtils.stringTo(insuranceAmountText);
            mBinding.insuranceMoneyTv.setText(String.format(getString(R.string.mml_s), moneyStr));
        });
        dialog.show();
    }

    /**
     * 转运仓dialog
     */
    private void showTranWarehouseDialog() {
        // The picked warehouse replaces any restored one, and restoreEditTranWarehouse will not
        // override it afterwards.
        TranWarehouseView dialog = new TranWarehouseView(this, false, tranWarehouseData, bean -> {
            chooseTranWarehouse = bean;
            mBinding.transferWarehouseTv.setText(chooseTranWarehouse.getStorageName());
            //刷新按钮
            refreshButton();
        });
        dialog.showView();
    }

    /**
     * 选择空运陆运
     */
    private void showChooseAirAndLand() {
        // Lays out the mode tiles for chooseFlashTag. With both modes (1 or 2), the air tile
        // widens to airItemMaxWidth only while air is selected, the land tile stays at the minimum
        // width with a 12dp left margin, and deliveryTextLl ends up visible only for air.
        mBinding.airAndLandTv.setVisibility(chooseFlashTag == 0 ? View.GONE : View.VISIBLE);
        mBinding.airAndLandHintLl.setVisibility(chooseFlashTag == 0 ? View.GONE : View.VISIBLE);
        switch (chooseFlashTag) {
            case 2:
            case 1:
                //空运陆运都开
                mBinding.airAndLandLl.setVisibility(View.VISIBLE);
                mBinding.deliveryTextLl.setVisibility(View.VISIBLE);
                mBinding.airOutBgRl.setVisibility(View.VISIBLE);
                mBinding.landOutBgLl.setVisibility(View.VISIBLE);
                mBinding.airOutBgRl.setSelected(chooseFlashTag == 1);
                mBinding.airInBgLl.setSelected(chooseFlashTag == 1);
                mBinding.landOutBgLl.setSelected(chooseFlashTag != 1);
                mBinding.landDesTv.setSelected(chooseFlashTag != 1);
                mBinding.flashIv.setVisibility(chooseFlashTag == 1 ? View.GONE : View.VISIBLE);
                mBinding.airIv.setVisibility(chooseFlashTag == 1 ? View.VISIBLE : View.GONE);
                mBinding.deliveryTextLl.setVisibility(chooseFlashTag == 1 ? View.VISIBLE : View.GONE);

                LinearLayout.LayoutParams airLp = new LinearLayout.LayoutParams(chooseFlashTag == 1 ? airItemMaxWidth : airItemMinWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                mBinding.airOutBgRl.setLayoutParams(airLp);

                LinearLayout.LayoutParams landLp = new LinearLayout.LayoutParams(airItemMinWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                landLp.setMargins(CurrencyUtils.dp2px(12.0F), 0, 0, 0);
                mBinding.landOutBgLl.setLayoutParams(landLp);
                break;
            // Air only: the land tile is hidden and deselected, but its margin is still restored
            // so a later switch to both modes lays out correctly.
            case 3:
                mBinding.airAndLandLl.setVisibility(View.VISIBLE);
                mBinding.deliveryTextLl.setVisibility(View.VISIBLE);
                mBinding.airOutBgRl.setVisibility(View.VISIBLE);
                mBinding.airOutBgRl.setSelected(true);
                mBinding.airInBgLl.setSelected(true);
                mBinding.flashIv.setVisibility(View.GONE);
                mBinding.airIv.setVisibility(View.VISIBLE);
                mBinding.deliveryTextLl.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams onlyAirLp = new LinearLayout.LayoutParams(airItemMaxWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                mBinding.airOutBgRl.setLayoutParams(onlyAirLp);
                mBinding.landOutBgLl.setVisibility(View.GONE);
                mBinding.landOutBgLl.setSelected(false);
                mBinding.landDesTv.setSelected(false);

                LinearLayout.LayoutParams landLp1 = new LinearLayout.LayoutParams(airItemMinWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                landLp1.setMargins(CurrencyUtils.dp2px(12.0F), 0, 0, 0);
                mBinding.landOutBgLl.setLayoutParams(landLp1);
                break;
            // Land only: the land tile loses its left margin because no air tile precedes it.
            case 4:
                //仅陆运
                mBinding.airAndLandLl.setVisibility(View.VISIBLE);
                mBinding.deliveryTextLl.setVisibility(View.VISIBLE);
                mBinding.landOutBgLl.setVisibility(View.VISIBLE);
                mBinding.landOutBgLl.setSelected(true);
                mBinding.landDesTv.setSelected(true);

                LinearLayout.LayoutParams landOnlyLp = new LinearLayout.LayoutParams(airItemMinWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                landOnlyLp.setMargins(0, 0, 0, 0);
                mBinding.landOutBgLl.setLayoutParams(landOnlyLp);

                mBinding.airOutBgRl.setVisibility(View.GONE);
                mBinding.deliveryTextLl.setVisibility(View.GONE);
                break;
            // Tag 0: every mode view is hidden and deselected.
            default:
                mBinding.airAndLandLl.setVisibility(View.GONE);
                mBinding.deliveryTextLl.setVisibility(View.GONE);
                mBinding.landOutBgLl.setVisibility(View.GONE);
                mBinding.landOutBgLl.setSelected(false);
                mBinding.landDesTv.setSelected(false);

                LinearLayout.LayoutParams onlyLandLp = new LinearLayout.LayoutParams(airItemMinWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                onlyLandLp.setMargins(0, 0, 0, 0);
                mBinding.landOutBgLl.setLayoutParams(onlyLandLp);

                mBinding.airOutBgRl.setVisibility(View.GONE);
                mBinding.deliveryTextLl.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 根据时间戳获取日期描述
     *
     * @param timestamp 时间戳
     * @return 今天、明天、后天或日月
     */
    public String getDayFromTimestamp(long timestamp) {
        // Compares the timestamp's day with the current day and returns the today, tomorrow or
        // day-after-tomorrow text, otherwise a day-month string from TimeUtils.
        Calendar calendarNow = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);

        if (TimeUtils.isToday(calendarNow, calendar)) {
            return getString(R.string.today_text);
        } else if (TimeUtils.isTomorrow(calendarNow, calendar)) {
            return getString(R.string.tomorrow);
        } else if (TimeUtils.isDayAfterTomorrow(calendarNow, calendar)) {
            return getString(R.string.the_day_after_tomorrow);
        } else {
            return TimeUtils.longToStringDM(timestamp);
        }

    }

    public String getHourFormTimestamp(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        // Hour (24-hour clock) and minute are joined as plain ints with no padding, so 9:05 gives
        // "9:5".
        return calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE);
    }

    private void toSave() {
        // Assumes refreshButton has enabled the button, so every selection used below is non-null.
        showLoadingDialog("");

        //保存
        Map<String, Object> map = new ArrayMap<>();
        map.put("addressCode", chooseAddressCodeBean.getCode());
        // deliveryTimeType is sent as 1 when chooseFlashTag is 1 or 3 (air), and as 0 for every
        // other value.
        map.put("deliveryTimeType", (chooseFlashTag == 1 || chooseFlashTag == 3) ? 1 : 0);
        // The brand type string is sent as a BigDecimal, converted by BigDecimalUtils.
        map.put("expressType", BigDecimalUtils.stringToBigDecimal(chooseExpressBean.getType()));
        map.put("note", mViewModel.mRemarkData.getValue());
        map.put("storageCode", chooseTranWarehouse.getCode());
        map.put("threeOrderSn", mViewModel.mThreeWaybillData.getValue());
        // A selected recommended option sends its maximum amount; otherwise the custom mInsured
        // text is converted to a double.
        if (chooseInsureBean != null) {
            map.put("insuredAmount", BigDecimalUtils.stringToDouble(chooseInsureBean.getMaximumAmount()));
        } else {
            map.put("insuredAmount", BigDecimalUtils.stringToDouble(mInsured));
        }

        // New packages call toSave; edits add the id and call toEdit, and each result reaches its
        // own success observer.
        if (isNewPackage) {
            mViewModel.toSave(map);
        } else {
            map.put("id", transportStorageId);
            mViewModel.toEdit(map);
        }
    }

    private void setHintString() {
        String[] hintStr = {
                getString(R.string.the_freight_is_based_on_the_final_weight_after),
                getString(R.string.cost_description)
        };

        // The first string is painted grey; the second gets a custom underline and opens the fee
        // guide page when tapped.
        SpanUtils.with(mBinding.costDescTV)
                .append(hintStr[0]).setForegroundColor(ContextCompat.getColor(this, R.color.color_cccccc))  //前景色
                .append(hintStr[1])//下划线
                .setSpans(new CustomUnderlineSpan(ContextCompat.getColor(this, R.color.color_0f1621), CurrencyUtils.dp2px(1.0F), CurrencyUtils.dp2px(3.0F), hintStr[1]))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        WebViewAdActivity.showWebViewAdActivity(AddNewTrackingActivity.this, ApiUrl.getInstance().getTranFeeGuide());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                    }
                })
                .create();
        // A transparent highlight stops the clickable span from tinting its background when
        // pressed.
        mBinding.costDescTV.setHighlightColor(Color.TRANSPARENT);
    }

    private void showWaybillCheckDialog() {
        final SimpleDialog dialog = new SimpleDialog(this);
        dialog.setTitle(getString(R.string.sure_use_tracking_number))
                .setContent(getString(R.string.sure_use_tracking_number_hint, mViewModel.mThreeWaybillData.getValue()), R.color.color_03050a)
                .setCancel(getString(R.string.re_enter))
                .setDetermine(getString(R.string.sure_to_use))
                .setConfirmClickListener(sweetAlertDialog -> {
                    // Confirming keeps the unrecognised number as it is.
                    dialog.dismiss();
                })
                .setCancelClickListener(sweetAlertDialog -> {
                    dialog.dismiss();
                    // Cancelling clears the number, which through the waybill observer disables
                    // saving, and then reopens the keyboard for re-entry.
                    mViewModel.mThreeWaybillData.setValue("");
                    if (!KeyboardUtils.isSoftInputVisible(this)) {
                        KeyboardUtils.showSoftInput(mBinding.trackingNumberEt);  //打开软键盘
                    }
                })
                .show();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch down SoftDiskUtils decides whether the touch left the focused input; if so
        // the keyboard is hidden, and the event is always passed on.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (SoftDiskUtils.isShouldHideInput(getCurrentFocus(), ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }

        return super.dispatchTouchEvent(ev);
    }
}
