/*
 * Form screen for adding or editing a receiving account: a payment channel, card number, account
 * name, phone, a three-part identity code (state code, township, class) with an ID number, and an
 * optional payment QR image. initData reads the launch extras, sets up the picture list and starts
 * the channel, identity-status and identity-type loads, and in edit mode (type 2) also loads the
 * saved account. Observers registered in initClick and setImageClick copy results into fields,
 * open pickers once their data arrives, and call refreshButton to enable or disable confirm. A
 * successful save or delete posts a BankChangeEvent and finishes the screen.
 */
package com.pelsanor.logistics.ui.bill;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.PictureInfoAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.IdentityStatusRegionBean;
import com.pelsanor.logistics.bean.ImageBean;
import com.pelsanor.logistics.bean.InformationBean;
import com.pelsanor.logistics.bean.PayTypeBean;
import com.pelsanor.logistics.bean.UploadImageBean;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.bean.event.BankChangeEvent;
import com.pelsanor.logistics.databinding.ActivityEditBankAccountBinding;
import com.pelsanor.logistics.service.MsgService;
import com.pelsanor.logistics.ui.bill.view.EditBankAccountViewModel;
import com.pelsanor.logistics.ui.common.ImagePreviewActivity;
import com.pelsanor.logistics.utils.AndPermissionUtil;
import com.pelsanor.logistics.utils.BitmapUtils;
import com.pelsanor.logistics.utils.EmojiInputFilter;
import com.pelsanor.logistics.utils.GlideEngine;
import com.pelsanor.logistics.utils.GlideUtils;
import com.pelsanor.logistics.utils.SoftDiskUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;
import com.pelsanor.logistics.view.IdentityStatusRegionView;
import com.pelsanor.logistics.view.IdentityStatusView;
import com.pelsanor.logistics.view.IdentityTypeView;
import com.pelsanor.logistics.view.dialog.PaymentChannelDialog;
import com.pelsanor.logistics.view.dialog.SimpleDialog;
import com.pelsanor.logistics.view.popup.OpenCameraWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Selection state lives in fields shared between the LiveData observers and the picker callbacks,
 * so any change to a field should be followed by refreshButton to keep the confirm button in step.
 */
public class EditBankAccountActivity extends BaseActivity<ActivityEditBankAccountBinding, EditBankAccountViewModel> {

    /**
     * 页面类型，2为修改账号
     */
    private int type;

    /**
     * Starts the screen with only a page type; accountId stays null, so saveRequest adds no "id"
     * field to its request.
     */
    public static void showEditBankAccountActivity(Context context, int type) {
        Intent intent = new Intent(context, EditBankAccountActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Starts the screen for an existing account; when isLastAccount is true, tapping delete shows
     * a toast instead of the confirmation dialog.
     */
    public static void showEditBankAccountActivity(Context context, int type, String accountId, boolean isLastAccount) {
        Intent intent = new Intent(context, EditBankAccountActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("accountId", accountId);
        intent.putExtra("isLastAccount", isLastAccount);
        context.startActivity(intent);
    }

    /**
     * Channel groups, where each parent holds its child channels in getContents(); stays null
     * until a load returns a non-empty list, and while null a tap on the pay type row reloads
     * instead of opening the picker.
     */
    private List<PayTypeBean> mPayTypeBeans;
    /**
     * Child channel currently chosen; its isSupportQrUpload flag decides in showPayQrCodeByType
     * whether the QR section is shown.
     */
    private PayTypeBean currentPayBean;
    /**
     * Raw channel name sent as payTypeName and tested against "Cash"/"cash" in refreshButton,
     * while mPayTypeName holds the display label shown to the user.
     */
    private String realPayTypeName;
    private String payTypeId = "";

    private String accountId;

    /**
     * True until the saved channel has been matched once against the loaded channel list;
     * whichever of the two observers runs with both the list and payTypeId present does the match
     * and clears it.
     */
    private boolean isInitRequest = true;

    /**
     * Shared by the three identity pickers: set when a row is tapped before its data is loaded, so
     * the matching observer opens that picker when the data arrives.
     */
    private boolean isShowIdentifyDialog;

    private List<String> identifyStatusData;

    private List<IdentityStatusRegionBean> identifyStatusRegionData;

    private List<String> identifyThreeData;

    /**
     * Empty means no state code chosen; the township row refuses to open until it is set, because
     * the township list is loaded per state code.
     */
    private String chooseIdentifyStatus = "";
    /**
     * Null means no township chosen; refreshButton keeps confirm disabled in every branch while it
     * is null.
     */
    private IdentityStatusRegionBean chooseStatusRegion;
    private String chooseIdentifyThree = "";

    /**
     * Images backing the horizontal picture list; saveRequest sends only the first entry's id as
     * qrImageId.
     */
    private List<InformationBean.ImageBean> mImages;
    private PictureInfoAdapter mItemPictureAdapter;

    /**
     * 是否是最后一个账号
     */
    private boolean isLastAccount;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_edit_bank_account;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected EditBankAccountViewModel bindModel() {
        return getViewModel(this, EditBankAccountViewModel.class);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.receiving_account));
        ImmersionBar.with(this)
                .keyboardEnable(useLegacyKeyboardHandling())
                .init();
        // The binding needs the view model before the two-way fields below are read or written.
        mBinding.setMModel(mViewModel);
        type = getIntent().getIntExtra("type", 0);
        accountId = getIntent().getStringExtra("accountId");
        isLastAccount = getIntent().getBooleanExtra("isLastAccount", false);
        mBinding.cardNumEt.setFilters(new InputFilter[]{new EmojiInputFilter(100)});
        mBinding.cardAccountNameEt.setFilters(new InputFilter[]{new EmojiInputFilter(100)});
        mImages = new ArrayList<>();
        mItemPictureAdapter = new PictureInfoAdapter(mImages);
        // Picked and restored QR images are shown in a single horizontal row.
        mBinding.itemPictureRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.itemPictureRv.setAdapter(mItemPictureAdapter);
        mViewModel.getPayTypeGroup();
        // The loading dialog opened here is closed by the mBankBeanData observer, or by the error
        // observer if the request fails.
        if (type == 2) { // 修改账号时候，需要获取详情
            showLoadingDialog("");
            mViewModel.getBankCardInfo(accountId);
            // The delete text placed on the title bar is the mRightTv whose click initClick
            // handles.
            setRightTv(getString(R.string.delete), R.color.color_111111, 14, true);
        }
        mViewModel.getIdentityStatus();
        mViewModel.getIdentityType();
        // With nothing filled in yet realPayTypeName is null, so this first call leaves confirm
        // disabled.
        refreshButton();
    }

    @Override
    protected void initClick() {
        // Deleting the last remaining account is refused with a toast before any dialog is shown.
        mViewModel.onDelayClick(mRightTv, o -> {
            if (isLastAccount) {
                ToastUtils.showShort(R.string.keep_at_least_one_payment_account);
                return;
            }
            deleteDialog();
        });

        // Any view-model error closes the loading dialog so it does not stay open after a failed
        // request.
        mViewModel.mErrorData.observe(this, s -> dismissDialog());


        // With channels already loaded the picker opens at once; otherwise isShowPayTypeDialog is
        // set and the list reloaded, and the observer opens the picker when it arrives.
        mViewModel.onDelayClick(mBinding.payTypeLl, o -> {
            if (mPayTypeBeans != null) {
                showPayTypeName();
                return;
            }
            isShowPayTypeDialog = true;
            showLoadingDialog("");
            mViewModel.getPayTypeGroup();
        });

        mViewModel.mPayTypeBeanListData.observe(this, mPayTypeBeans -> {
            dismissDialog();
            // The loading dialog is dismissed even for a null or empty result, but mPayTypeBeans
            // keeps its previous value in that case.
            if (mPayTypeBeans == null || mPayTypeBeans.isEmpty()) {
                return;
            }
            this.mPayTypeBeans = mPayTypeBeans;
            if (isShowPayTypeDialog) { // 点击时数据未加载，加载完成后弹窗选择
                showPayTypeName();
                isShowPayTypeDialog = false;
            }
            // Runs when the saved account details arrived before the channel list, so payTypeId is
            // already set; a child matches only if both its id and raw name equal the saved ones.
            // A parent with id "30" gets the online_bank label and any other parent the bank
            // label, giving a display label of the form "<group label>-<channel name>".
            if (isInitRequest && !TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(payTypeId)) { // 判断当前的payID 是和已选的ID是一样的
                isInitRequest = false;
                for (PayTypeBean parentPayBean : this.mPayTypeBeans) {
                    for (PayTypeBean payBean : parentPayBean.getContents()) {
                        if (payBean.getId().equals(payTypeId) && payBean.getPayTypeName().equals(realPayTypeName)) {
                            String parentPayName = getString(parentPayBean.getId().equals("30") ? R.string.online_bank : R.string.bank);
                            String payTypeName = parentPayName + "-" + payBean.getPayTypeName();
                            mViewModel.mPayTypeName.setValue(payTypeName);
                            realPayTypeName = payBean.getPayTypeName();
                            payTypeId = payBean.getId();
                            currentPayBean = payBean;
                            // break leaves only the inner loop, so the remaining parent groups are
                            // still scanned.
                            break;
                        }
                    }
                }
            }
        });

        mViewModel.onDelayClick(mBinding.nrcOneLl, o -> {
            if (identifyStatusData == null || identifyStatusData.isEmpty()) {
                isShowIdentifyDialog = true;
                showLoadingDialog("");
                mViewModel.getIdentityStatus();
                return;
            }
            showIdentifyStatusDialog();
        });

        mViewModel.onDelayClick(mBinding.nrcTwoLl, o -> {
            // The township list depends on the chosen state code, so the row needs a state code
            // before it can load or open.
            if (TextUtils.isEmpty(chooseIdentifyStatus)) {
                ToastUtils.showShort(R.string.please_choose_status_code);
                return;
            }
            if (identifyStatusRegionData == null || identifyStatusRegionData.isEmpty()) {
                isShowIdentifyDialog = true;
                showLoadingDialog("");
                mViewModel.getIdentityStatusRegion(chooseIdentifyStatus);
                return;
            }
            showIdentifyStatusRegionDialog();
        });

        mViewModel.onDelayClick(mBinding.nrcThreeLl, o -> {
            if (identifyThreeData == null || identifyThreeData.isEmpty()) {
                isShowIdentifyDialog = true;
                showLoadingDialog("");
                mViewModel.getIdentityType();
                return;
            }
            showIdentifyTypeDialog();
        });


        // Every field observer below re-evaluates the confirm button, so typing in any required
        // field enables or disables it immediately.
        mViewModel.mNrcCode.observe(this, s -> refreshButton());

        setImageClick();

        mViewModel.onDelayClick(mBinding.confirmTv, o -> {
            saveRequest();
        });

        mViewModel.mCardNum.observe(this, s -> refreshButton());
        mViewModel.mCardAccountName.observe(this, s -> refreshButton());
        mViewModel.mCardPhone.observe(this, s -> refreshButton());

        mViewModel.mPayTypeName.observe(this, s -> {
            // Compares the display label exactly, so the card number row is hidden only when that
            // label is "Cash" or "cash".
            if (s.equals("Cash") || s.equals("cash")) {
                mBinding.cardNumLl.setVisibility(View.GONE);
            } else {
                mBinding.cardNumLl.setVisibility(View.VISIBLE);
            }
        });

        // 获取详情数据后
        mViewModel.mBankBeanData.observe(this, bankBean -> {
            // Closes the loading dialog opened in initData for the details request.
            dismissDialog();
            if (bankBean == null) {
                return;
            }
            // Each setValue below also fires the field observers registered above, each of which
            // calls refreshButton.
            payTypeId = bankBean.getPayTypeId();
            accountId = bankBean.getPrimaryId();
            mViewModel.mPayTypeName.setValue(bankBean.getPayTypeName());
            realPayTypeName = bankBean.getPayTypeName();
            mViewModel.mCardNum.setValue(bankBean.getCardNum());
            mViewModel.mCardAccountName.setValue(bankBean.getCardAccountName());
            mViewModel.mCardPhone.setValue(bankBean.getCardPhone());
            mViewModel.mNrcCode.setValue(bankBean.getIdCard());
            chooseIdentifyStatus = bankBean.getStateCode();
            mBinding.nrcOneTv.setText(bankBean.getStateCode());
            // A township is restored only when both codes are present; otherwise
            // chooseStatusRegion stays null and confirm stays disabled until one is picked.
            if (!TextUtils.isEmpty(bankBean.getTownshipCodeEn()) && !TextUtils.isEmpty(bankBean.getTownshipCodeMm())) {
                chooseStatusRegion = new IdentityStatusRegionBean();
                chooseStatusRegion.setTownshipCodeEn(bankBean.getTownshipCodeEn());
                chooseStatusRegion.setTownshipCodeMm(bankBean.getTownshipCodeMm());
                mBinding.nrcTwoTv.setText(chooseStatusRegion.getPickerViewText());
            }
            chooseIdentifyThree = bankBean.getClasses();
            mBinding.nrcThreeTv.setText(bankBean.getClasses());
            // Same channel matching as in the channel list observer, for the case where the list
            // arrived before these details.
            if (isInitRequest && !TextUtils.isEmpty(payTypeId) && mPayTypeBeans != null && !mPayTypeBeans.isEmpty()) { // 判断当前的payID 是和已选的ID是一样的
                isInitRequest = false;
                for (PayTypeBean parentPayBean : this.mPayTypeBeans) {
                    for (PayTypeBean payBean : parentPayBean.getContents()) {
                        if (payBean.getId().equals(payTypeId) && payBean.getPayTypeName().equals(realPayTypeName)) {
                            String parentPayName = getString(parentPayBean.getId().equals("30") ? R.string.online_bank : R.string.bank);
                            String payTypeName = parentPayName + "-" + payBean.getPayTypeName();
                            mViewModel.mPayTypeName.setValue(payTypeName);
                            currentPayBean = payBean;
                            break;
                        }
                    }
                }
            }
            // A saved QR image is restored only when the account has one and supports QR upload;
            // the add button is then hidden because one image is already present.
            mImages.clear();
            if (bankBean.getQrImage() != null && bankBean.isSupportQrUpload()) {
                InformationBean.ImageBean imageBean = new InformationBean.ImageBean(bankBean.getQrImage().getIdX(), BitmapUtils.setPath(bankBean.getQrImage().getObjectKey()));
                mImages.add(imageBean);
                mItemPictureAdapter.notifyDataSetChanged();
                isShowQrImg = true;
                mBinding.paymentQrCodeTv.setVisibility(View.VISIBLE);
                mBinding.paymentQrCodeLl.setVisibility(View.VISIBLE);
                mBinding.paymentQrCodeIv.setVisibility(View.GONE);
            }
            refreshButton();
        });

        // Confirm is hidden while the soft keyboard is open (height above 0) and shown again when
        // the reported height is 0.
        KeyboardUtils.registerSoftInputChangedListener(this, height -> {
            if (height == 0) {
                mBinding.confirmTv.setVisibility(View.VISIBLE);
            } else {
                mBinding.confirmTv.setVisibility(View.GONE);
            }
        });

        // Save success shows a toast, posts a BankChangeEvent for any EventBus subscribers, and
        // closes the screen.
        mViewModel.mSaveAccountSuccessData.observe(this, s -> {
            dismissDialog();
            ToastUtils.showShort(getString(R.string.release_successfully));
            EventBus.getDefault().post(new BankChangeEvent());
            finish();
        });

        mViewModel.mDeleteAccountSuccessData.observe(this, s -> {
            dismissDialog();
            ToastUtils.showShort(getString(R.string.release_successfully));
            EventBus.getDefault().post(new BankChangeEvent());
            finish();
        });
        // The result is stored even when null, but the picker opens only if a tap set
        // isShowIdentifyDialog and the list is non-empty.
        mViewModel.mIdentityStatusData.observe(this, identifyStatusData -> {
            dismissDialog();
            this.identifyStatusData = identifyStatusData;

            if (identifyStatusData != null && !identifyStatusData.isEmpty() && isShowIdentifyDialog) {
                isShowIdentifyDialog = false;
                showIdentifyStatusDialog();
            }
        });

        mViewModel.mIdentityStatusRegionData.observe(this, identifyStatusRegionData -> {
            dismissDialog();
            // Storing this list lets later taps on the township row open the picker without
            // another request, until a different state code clears it.
            this.identifyStatusRegionData = identifyStatusRegionData;

            if (identifyStatusRegionData != null && !identifyStatusRegionData.isEmpty() && isShowIdentifyDialog) {
                isShowIdentifyDialog = false;
                showIdentifyStatusRegionDialog();
            }
        });

        mViewModel.mIdentityTypeData.observe(this, identifyThreeData -> {
            dismissDialog();
            this.identifyThreeData = identifyThreeData;

            if (identifyThreeData != null && !identifyThreeData.isEmpty() && isShowIdentifyDialog) {
                isShowIdentifyDialog = false;
                showIdentifyTypeDialog();
            }
        });
    }

    /**
     * 控制图片点击事件
     */
    private void setImageClick() {
        // Tapping the add-image view first requests camera and photo permission, and opens the
        // source popup only if it is granted.
        mViewModel.onDelayClick(mBinding.paymentQrCodeIv, o -> AndPermissionUtil.getCameraAndPhoto(isAllow -> {
            if (isAllow) {
                showOpenCameraWindow();
            }
        }));

        // OSS paths are loaded from a cached file under getVoiceFileDir when it exists; otherwise
        // the path and target view are passed to getAliTokenImage. Any other path goes straight to
        // Glide.
        mItemPictureAdapter.setOnItemImageClick((position, view) -> {
            if (mImages.size() > position) {
                String imagePath = mImages.get(position).getPath();
                if (BitmapUtils.isOss(imagePath)) {  // 换一种加载方式
                    File file = new File(MyApplication.getInstance().getVoiceFileDir() + "/" + BitmapUtils.getPath(imagePath));
                    if (file.exists()) {
                        GlideUtils.loadImage(this, file, view, R.drawable.icon_dialog_bg);
                        return;
                    }
                    // 加载ali
                    List<ImageBean> list = new ArrayList<>();
                    ImageBean imageBean = new ImageBean(view, imagePath, R.drawable.icon_dialog_bg);
                    list.add(imageBean);
                    mViewModel.getAliTokenImage(this, list);
                } else {
                    GlideEngine.createGlideEngine().loadImage(this, imagePath, view);
                }
            }
        });

        mViewModel.getImageData().observe(this, imageBean -> {
            dismissDialog();
            // A returned image is appended, and the add button is hidden once exactly one image is
            // present.
            mImages.add(imageBean);
            mItemPictureAdapter.notifyDataSetChanged();
            if (mImages.size() == 1) {
                mBinding.paymentQrCodeIv.setVisibility(View.GONE);
            } else if (mImages.size() < 1) {
                mBinding.paymentQrCodeIv.setVisibility(View.VISIBLE);
            }
            refreshButton();
        });

        mViewModel.getImageErrorData().observe(this, s -> {
            dismissDialog();
            ToastUtils.showShort(s);
        });

        //  删除功能
        mItemPictureAdapter.setOnItemChildClickListener((a, v, position) -> {
            // Removal reacts only to the delete icon and only for a position still inside the
            // list; a list that becomes empty shows the add button again.
            if (v.getId() == R.id.itemPictureDeleteIv && mImages.size() > position) {
                mImages.remove(position);
                mItemPictureAdapter.notifyDataSetChanged();
                if (mImages.size() == 1) {
                    mBinding.paymentQrCodeIv.setVisibility(View.GONE);
                } else if (mImages.size() < 1) {
                    mBinding.paymentQrCodeIv.setVisibility(View.VISIBLE);
                }
                refreshButton();
            }
        });
        //  item点击事件做预览
        mItemPictureAdapter.setOnItemClickListener((a, v, position) -> {
            // The preview receives every image path and starts at the tapped position.
            List<String> list = new ArrayList<>();
            for (InformationBean.ImageBean imageBean : mImages) {
                list.add(imageBean.getPath());
            }
            ImagePreviewActivity.showImagePreviewActivity(this, list, position);
        });
    }

    /**
     * 选择身份证状态
     */
    private void showIdentifyStatusDialog() {
        IdentityStatusView identityStatusView = new IdentityStatusView(this, identifyStatusData, chooseIdentifyStatus -> {
            // Picking the same state code again returns early and keeps the chosen township; a
            // different code clears the township label and the cached township list, so the next
            // tap on the township row reloads it for the new code.
            if (this.chooseIdentifyStatus.equals(chooseIdentifyStatus)) {
                return;
            }
            this.chooseIdentifyStatus = chooseIdentifyStatus;
            mBinding.nrcOneTv.setText(this.chooseIdentifyStatus);
            // 状态切换了，重置地址地区的内容
            mBinding.nrcTwoTv.setText("");
            identifyStatusRegionData = null;
            refreshButton();
        });
        identityStatusView.showView();
    }

    /**
     * 选择地区
     */
    private void showIdentifyStatusRegionDialog() {
        IdentityStatusRegionView identityStatusRegionView = new IdentityStatusRegionView(this, index -> {
            // The picker reports an index into identifyStatusRegionData, so that list must stay
            // the one the picker was built from.
            this.chooseStatusRegion = this.identifyStatusRegionData.get(index);
            mBinding.nrcTwoTv.setText(this.chooseStatusRegion.getPickerViewText());
            refreshButton();
        }, this.identifyStatusRegionData);
        identityStatusRegionView.showView();
    }

    /**
     * 选择身份证类型
     */
    private void showIdentifyTypeDialog() {
        IdentityTypeView identityTypeView = new IdentityTypeView(this, identifyThreeData, chooseIdentifyThree -> {
            this.chooseIdentifyThree = chooseIdentifyThree;
            mBinding.nrcThreeTv.setText(this.chooseIdentifyThree);
            refreshButton();
        });
        identityTypeView.showView();
    }

    /**
     * 删除对话框
     */
    private void deleteDialog() {
        SimpleDialog dialog = new SimpleDialog(this);
        dialog.setTitle(getString(R.string.want_to_delete))
                .setContent(getString(R.string.confirm_delete_address_content))
                .setCancel(getString(R.string.cancel_string))
                .setDetermine(getString(R.string.delete))
                .setShowBlue(true)
                .setCancelClickListener(dialog1 -> dialog.dismiss())
                .setConfirmClickListener(dialog1 -> {
                    // Confirming sends merchantAccountId; the result arrives in the
                    // mDeleteAccountSuccessData observer or the error observer.
                    dialog.dismiss();
                    showLoadingDialog("");
                    Map<String, Object> data = new HashMap<>();
                    data.put("merchantAccountId", accountId);
                    mViewModel.deleteCollectionAccount(data);
                })
                .show();
        dialog.setShowBlue(true);
    }

    /**
     * 请求保存操作
     */
    private void saveRequest() {
        // Values come from the fields and the view-model LiveData; the result arrives in the
        // mSaveAccountSuccessData observer or the error observer.
        Map<String, Object> data = new HashMap<>();
        data.put("payTypeId", payTypeId);
        data.put("payTypeName", realPayTypeName);
        data.put("cardNum", mViewModel.mCardNum.getValue());
        data.put("cardAccountName", mViewModel.mCardAccountName.getValue());
        data.put("cardPhone", mViewModel.mCardPhone.getValue());

        // The id is sent only when an account id is known, which is the edit case.
        if (!TextUtils.isEmpty(accountId)) {
            data.put("id", accountId);
      }
        UserInfoBean userInfo = CoreManager.getUserInfo();
        // userId is added only when both the user info and its merchant are present.
        if(userInfo!=null && userInfo.getMerchant()!=null){
           data.put("userId", userInfo.getUserId());
        }
        data.put("stateCode", chooseIdentifyStatus);
        // chooseStatusRegion is read without a null check; confirm can only be enabled after
        // refreshButton has seen it non-null.
        data.put("townshipCodeEn", chooseStatusRegion.getTownshipCodeEn());
        data.put("townshipCodeMm", chooseStatusRegion.getTownshipCodeMm());
        data.put("classes", chooseIdentifyThree);
        data.put("idCard", mViewModel.mNrcCode.getValue());

        if (mImages != null && mImages.size() > 0) {
            // Image ids are parsed as long values, and only the first image is sent.
            data.put("qrImageId", Long.parseLong(mImages.get(0).getId()));
        }

        showLoadingDialog("");
        mViewModel.addCollectionAccount(data);
    }


    /**
     * If any required field, including the card number, is missing, confirm is enabled only when
     * everything except the card number is filled and the raw channel name is "Cash" or "cash".
     * For example, realPayTypeName "cash" with an empty card number and all other fields set gives
     * enabled. With every field filled, confirm is enabled unless the QR section is shown and no
     * image has been added.
     */
    private void refreshButton() {
        if (TextUtils.isEmpty(realPayTypeName) || TextUtils.isEmpty(mViewModel.mCardNum.getValue())
                || TextUtils.isEmpty(chooseIdentifyStatus) || chooseStatusRegion == null || TextUtils.isEmpty(chooseIdentifyThree)
                || TextUtils.isEmpty(mViewModel.mNrcCode.getValue())
                || TextUtils.isEmpty(mViewModel.mCardAccountName.getValue())
                || TextUtils.isEmpty(mViewModel.mCardPhone.getValue())
        ) {  // 现金的情况下，不需要填写卡号
            if (TextUtils.isEmpty(realPayTypeName) || TextUtils.isEmpty(chooseIdentifyStatus) || chooseStatusRegion == null || TextUtils.isEmpty(chooseIdentifyThree)
                    || TextUtils.isEmpty(mViewModel.mNrcCode.getValue())
                    || !(realPayTypeName.equals("Cash") || realPayTypeName.equals("cash"))
                    || TextUtils.isEmpty(mViewModel.mCardAccountName.getValue())
                    || TextUtils.isEmpty(mViewModel.mCardPhone.getValue())
            ) {
                mBinding.confirmTv.setEnabled(false);
                return;
            }
            mBinding.confirmTv.setEnabled(true);
            return;
        }
        // A visible QR section makes an image mandatory.
        if (isShowQrImg && mImages.isEmpty()) { // 如果显示二维码，必须上传图片
            mBinding.confirmTv.setEnabled(false);
            return;
        }
        mBinding.confirmTv.setEnabled(true);
    }

    /**
     * 显示并选择支付类型
     */
    public void showPayTypeName() {
        // The keyboard is hidden first so it does not cover the channel dialog.
        KeyboardUtils.hideSoftInput(this);
        PaymentChannelDialog paymentChannelDialog = new PaymentChannelDialog(this, mPayTypeBeans);
        paymentChannelDialog.setOnSelectChannelClick(currentPayBean -> {
            // mPayTypeName gets the display name while realPayTypeName and payTypeId get the raw
            // values sent on save.
            mViewModel.mPayTypeName.setValue(currentPayBean.getShowName());
            realPayTypeName = currentPayBean.getPayTypeName();
            payTypeId = currentPayBean.getId();
            this.currentPayBean = currentPayBean;
            // For a non-bank channel with an empty phone field, the card number field is prefilled
            // with "09".
            if (!currentPayBean.isBank() && TextUtils.isEmpty(mViewModel.mCardPhone.getValue())) {
                mViewModel.mCardNum.setValue("09");
            }
            // The QR section is updated before refreshButton, because refreshButton reads
            // isShowQrImg.
            showPayQrCodeByType();
            refreshButton();
        });
        paymentChannelDialog.show();
    }

    /**
     * 根据支付类型，判断是否显示上传二维码的提示
     */
    private void showPayQrCodeByType() {
        // With no channel at all, the QR section is hidden and any picked images are discarded.
        if (currentPayBean == null && TextUtils.isEmpty(realPayTypeName)) {
            mBinding.paymentQrCodeTv.setVisibility(View.GONE);
            mBinding.paymentQrCodeLl.setVisibility(View.GONE);
            mImages.clear();
            mItemPictureAdapter.notifyDataSetChanged();
            isShowQrImg = false;
            return;
        }
        if (currentPayBean.isSupportQrUpload()) {
            mBinding.paymentQrCodeTv.setVisibility(View.VISIBLE);
            mBinding.paymentQrCodeLl.setVisibility(View.VISIBLE);
            isShowQrImg = true;
            return;
        }
        mBinding.paymentQrCodeTv.setVisibility(View.GONE);
        mBinding.paymentQrCodeLl.setVisibility(View.GONE);
        // Switching to a channel without QR upload discards previously picked images, so none of
        // them is sent as qrImageId.
        mImages.clear();
        mItemPictureAdapter.notifyDataSetChanged();
        isShowQrImg = false;
    }

    /**
     * True while the QR section is visible; refreshButton then requires at least one image.
     */
    private boolean isShowQrImg;

    /**
     * Set when the pay type row is tapped before channels are loaded; the channel observer opens
     * the picker and clears it.
     */
    private boolean isShowPayTypeDialog;

    /**
     * 显示打开相册或者相机
     */
    private void showOpenCameraWindow() {
        // Camera opens the system camera and then calls the two MsgService methods in that order;
        // selectCamera opens the photo picker with 1.
        OpenCameraWindow openCameraWindow = new OpenCameraWindow(this, new OpenCameraWindow.OnSelectCamera() {
            @Override
            public void Camera() {
                openSystemCamera();
                MsgService.sotpMsgServide(EditBankAccountActivity.this);
                MsgService.showMsgServide(EditBankAccountActivity.this);
            }

            @Override
            public void selectCamera() {
                openPhotoPicker(1);
            }
        });
        openCameraWindow.show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch down, the keyboard is hidden when SoftDiskUtils decides the touch falls
        // outside the focused view; the event is still dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            if (SoftDiskUtils.isShouldHideInput(v, ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void getAliToken(List<UploadImageBean> imageBeans) {
        super.getAliToken(imageBeans);
        mViewModel.getAliToken(imageBeans, 12);
    }
}
