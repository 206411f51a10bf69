/*
 * Lets the sender edit one parcel's goods details: goods type, packing services, weight, optional
 * length, width and height, up to three photos and a remark. initData reads the intent extras and
 * prefills the view model's LiveData. initClick wires the observers that feed type lists,
 * consumables, weight and dimensions back into the views, and calculate derives volume and volume
 * weight from the dimensions and the bubble ratio in the freight estimate. A main-thread ticker
 * re-requests that estimate through getBasicFreight once inputs have been still for over a second.
 * Saving runs onSaveCheck, which may open a confirmation dialog, then onSaveInfo returns a new
 * InformationBean through setResult and finishes.
 */
package com.pelsanor.logistics.ui.send;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.ArrayMap;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.ItemInformationAdapter;
import com.pelsanor.logistics.adapter.PackageServiceAdapter;
import com.pelsanor.logistics.adapter.PackagingRemarkAdapter;
import com.pelsanor.logistics.adapter.PictureInfoAdapter;
import com.pelsanor.logistics.adapter.RemarkTagAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.AddressBean;
import com.pelsanor.logistics.bean.CalculateFreightBean;
import com.pelsanor.logistics.bean.ImageBean;
import com.pelsanor.logistics.bean.InfoRemarkBean;
import com.pelsanor.logistics.bean.InformationBean;
import com.pelsanor.logistics.bean.ItemConsumablesItemBean;
import com.pelsanor.logistics.bean.ItemGoodsInfoItemBean;
import com.pelsanor.logistics.bean.UploadImageBean;
import com.pelsanor.logistics.databinding.ActivityItemInfoBinding;
import com.pelsanor.logistics.di.retrofit.ApiUrl;
import com.pelsanor.logistics.service.MsgService;
import com.pelsanor.logistics.ui.common.ImagePreviewActivity;
import com.pelsanor.logistics.ui.common.WebViewAdActivity;
import com.pelsanor.logistics.ui.send.view.ItemInfoViewModel;
import com.pelsanor.logistics.utils.AndPermissionUtil;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.BitmapUtils;
import com.pelsanor.logistics.utils.CurrencyUtils;
import com.pelsanor.logistics.utils.DecimalInputTextWatcher;
import com.pelsanor.logistics.utils.EmojiInputFilter;
import com.pelsanor.logistics.utils.GlideEngine;
import com.pelsanor.logistics.utils.GlideUtils;
import com.pelsanor.logistics.utils.GridSpacingItemDecoration;
import com.pelsanor.logistics.utils.SoftDiskUtils;
import com.pelsanor.logistics.utils.SpaceItemDecoration;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;
import com.pelsanor.logistics.utils.blankjUtil.SpanUtils;
import com.pelsanor.logistics.view.CustomUnderlineSpan;
import com.pelsanor.logistics.view.FlowLayoutManager;
import com.pelsanor.logistics.view.dialog.ChoosePackageDialog;
import com.pelsanor.logistics.view.dialog.SendInfoConfirmDialog;
import com.pelsanor.logistics.view.popup.OpenCameraWindow;
import com.pelsanor.logistics.view.svprogresshud.SVProgressHUD;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * @description 物品信息
 */
public class ItemInfoActivity extends BaseActivity<ActivityItemInfoBinding, ItemInfoViewModel> {


    /**
     * 货物的类型list
     */
    private final List<ItemGoodsInfoItemBean> mTypeData = new ArrayList<>();
    /**
     * 货物的类型adapter
     */
    private ItemInformationAdapter mInformationAdapter;
    /**
     * 货物的类型选择了
     */
    private int mPos = -1;

    /**
     * Bracketed names of the selected packing services, shown by mPackagingRemarkAdapter.
     * refreshPackagingRemark refills this list in place, so the adapter keeps its reference.
     */
    private final List<String> packagingRemarkTags = new ArrayList<>();

    /**
     * chooseData holds the selected beans of mPackageServiceDataAll, mPackageServiceData holds at
     * most three beans shown in packageRv, and mPackageServiceDataAll is the full consumables list
     * of the current type. Selection lives on the bean objects, and the same instances sit in
     * several lists, so a flag set through one list shows in the others.
     */
    private List<ItemConsumablesItemBean> chooseData, mPackageServiceData, mPackageServiceDataAll;
    private PackageServiceAdapter mPackageServiceAdapter;


    /**
     * 是否开启体积重量
     */
    private boolean isOpenVolume;
    /**
     * 是否选中默认
     */
    private boolean isDefRemark;

    /**
     * Bean passed in by the caller, null on a first entry. It drives the prefill in initData, the
     * type match in the type observer, the one-time service preselection and the remark
     * resolution.
     */
    private InformationBean mInformationBean;
    /**
     * 错误提示弹窗
     */
    private SVProgressHUD mSVProgressHUD;
    /**
     * 报错  超过一定大小
     */
    private boolean isVolumeOverLimit;
    /**
     * 重量输入框获取焦点的flag
     */
    private final int WEIGHT_FOCUS = 1;
    /**
     * 注册监听flag
     */
    private int keyboardTag = 0;
    /**
     * 当前的发货地址
     */
    private AddressBean mSendAddressBean;
    /**
     * 当前的收货地址
     */
    private AddressBean mReceiveAddressBean;
    /**
     * 运费相关
     */
    private String bubbleRatio = "0";
    /**
     * 超重超长的费用
     */
    private String owcFee;
    /**
     * UI上的估算
     */
    private CalculateFreightBean calculateFreightBean;
    /**
     * 速递方式
     */
    private int deliveryType;
    /**
     * Ticker created by setHandler and removed in onDestroy; it drives handleVolumeTimeChange once
     * a second.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * Written by calculate as a two-decimal value with a "kg" suffix, reset to "0kg" when volume
     * is turned off or the volume is over the limit, and copied into the saved bean.
     */
    private String volumeWeight = "0kg";//体积重量
    /**
     * Time of the last edit to weight, dimensions or the volume switch. Zero means no freight
     * refresh is pending; handleVolumeTimeChange sets it back to zero after a request.
     */
    private long handleVolumeTime = 0;
    /**
     * Photos of the parcel, at most three; the add button is hidden at three and the gallery
     * picker is asked for 3 minus this size.
     */
    private List<InformationBean.ImageBean> mImages;
    private PictureInfoAdapter mItemPictureAdapter;
    /**
     * True only until the first consumables response, so the services stored in mInformationBean
     * are preselected once; a type picked later starts with nothing selected.
     */
    private boolean isInitGetConsumables = true;
    /**
     * Set in initData when the stored remark may end with packaging tags.
     * resolveInitialUserRemarkIfNeeded strips them once, and a tag click or typing in the remark
     * field cancels it.
     */
    private boolean pendingInitialRemarkResolution;
    /**
     * Makes the over-200 tip show once each time the remark crosses the limit;
     * refreshRemarkCountAndLimit clears it when the length is back at 200 or less.
     */
    private boolean didShowRemarkLimitTip;

    /**
     * 打开物品信息页
     *
     * @param informationBean 物品信息
     * @param sendAddressBean 发货地址
     */
    public static void showItemInfoActivity(Activity activity, InformationBean informationBean, AddressBean sendAddressBean, AddressBean receiveAddressBean, int type) {
        // The extra keys must match those read in initData. The caller gets request code 1001
        // back, with the result bean under "bean" on RESULT_OK.
        Intent intent = new Intent(activity, ItemInfoActivity.class);
        intent.putExtra("InformationBean", informationBean);
        intent.putExtra("sendAddressBean", sendAddressBean);
        intent.putExtra("receiveAddressBean", receiveAddressBean);
        intent.putExtra("deliveryType", type);
        activity.startActivityForResult(intent, 1001);
    }


    @Override
    protected ItemInfoViewModel bindModel() {
        return getViewModel(this, ItemInfoViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_item_info;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    protected void initData() {
        setBarTitle(getString(R.string.item_information));// 这个方法会生成一个title
        // keyboardEnable tells ImmersionBar whether to shift the layout for the soft keyboard;
        // useLegacyKeyboardHandling decides which.
        ImmersionBar.with(this).keyboardEnable(useLegacyKeyboardHandling()).init();
        mInformationBean = getIntent().getParcelableExtra("InformationBean");
        mSendAddressBean = getIntent().getParcelableExtra("sendAddressBean");
        mReceiveAddressBean = getIntent().getParcelableExtra("receiveAddressBean");
        // -1 when the extra is missing; getBasicFreight sends deliverToGate 1 only for the value
        // 1.
        deliveryType = getIntent().getIntExtra("deliveryType", -1);
        mBinding.includeImageRemark.remarksEt.setFilters(new InputFilter[]{new EmojiInputFilter()});
        //货物的类型adapter
        mInformationAdapter = new ItemInformationAdapter(mTypeData, -1);
        // The grid and its spacing decoration both use three columns, so changing the span count
        // means changing both.
        mBinding.includeItemType.articleRv.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.includeItemType.articleRv.addItemDecoration(new GridSpacingItemDecoration(3, CurrencyUtils.dp2px(25), CurrencyUtils.dp2px(16), true));
        mBinding.includeItemType.articleRv.setAdapter(mInformationAdapter);

        chooseData = new ArrayList<>();
        mPackageServiceData = new ArrayList<>();
        mPackageServiceDataAll = new ArrayList<>();

        // The adapter keeps this list object, which is why every later update clears and refills
        // it and never reassigns it.
        mPackageServiceAdapter = new PackageServiceAdapter(mPackageServiceData, 0);
        mBinding.includeItemType.packageRv.setAdapter(mPackageServiceAdapter); // 给RecyclerView设置适配器

        // Each string of the array becomes one remark chip, unselected at start. The tag click
        // listener selects it, and the remark observer unselects it when its text leaves the
        // remark.
        String[] arrays = getResources().getStringArray(R.array.information_remark_array);
        //词条数据
        remarksData = new ArrayList<>();
        for (String item : arrays) {
            InfoRemarkBean bean = new InfoRemarkBean();
            bean.setName(item);
            bean.setChoose(false);
            remarksData.add(bean);
        }

        mRemarkTagAdapter = new RemarkTagAdapter(remarksData);
        mBinding.includeImageRemark.remarkRv.setLayoutManager(new FlowLayoutManager());
        mBinding.includeImageRemark.remarkRv.addItemDecoration(new SpaceItemDecoration(CurrencyUtils.dp2px(5)));
        mBinding.includeImageRemark.remarkRv.setAdapter(mRemarkTagAdapter);

        mPackagingRemarkAdapter = new PackagingRemarkAdapter(packagingRemarkTags);
        mBinding.includeImageRemark.packageRemarkRv.setLayoutManager(new FlowLayoutManager());
        mBinding.includeImageRemark.packageRemarkRv.addItemDecoration(new SpaceItemDecoration(CurrencyUtils.dp2px(4), CurrencyUtils.dp2px(3)));
        mBinding.includeImageRemark.packageRemarkRv.setAdapter(mPackagingRemarkAdapter);

        mImages = new ArrayList<>();
        mItemPictureAdapter = new PictureInfoAdapter(mImages);
        mBinding.includeImageRemark.itemPictureRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.includeImageRemark.itemPictureRv.setAdapter(mItemPictureAdapter);


        // Weight starts at 1 kg with only the add button active, the same state the weight
        // observer gives any value of 1 or less.
        mViewModel.mWeightData.setValue("1");
        mBinding.includeWeightVolume.lessTv.setSelected(false);
        mBinding.includeWeightVolume.addTv.setSelected(true);

        // Binds the view model to the layout so the layout can read its LiveData.
        mBinding.setSItemInformationViewModel(mViewModel);
        //获取类别
        mViewModel.getItemType();
        //是否选择了默认
        String remark = "";
        isDefRemark = CoreManager.getInformationRemarkDefault();
        if (isDefRemark) {
            remark = CoreManager.getInformationRemark();
        }
        // Prefills from the previous entry. A weight such as "2.5kg" loses its suffix and becomes
        // "2.5".
        if (mInformationBean != null) {
            //赋值
            mViewModel.mWeightData.setValue(mInformationBean.getWeight().replaceAll("kg", ""));
            isOpenVolume = mInformationBean.isOpenVolume();
            if (isOpenVolume) {
                // A stored "0" means no dimension and is shown as empty. The dimension observers
                // would clear a leading zero anyway.
                mViewModel.mLongData.setValue(mInformationBean.getLength().equals("0") ? "" : mInformationBean.getLength());
                mViewModel.mWidthData.setValue(mInformationBean.getWidth().equals("0") ? "" : mInformationBean.getWidth());
                mViewModel.mHighData.setValue(mInformationBean.getHei().equals("0") ? "" : mInformationBean.getHei());
                mBinding.includeWeightVolume.volumeIv.setImageResource(isOpenVolume ? R.mipmap.icon_notify_open : R.mipmap.icon_notify_close);
                mBinding.includeWeightVolume.containerLl.setVisibility(isOpenVolume ? View.VISIBLE : View.GONE);
            }
            // The remark is picked in this order: a stored user remark wins. With no packing
            // services, the stored remark or else the default is used. With services but an empty
            // stored remark, the default is used. Otherwise the stored remark may carry packaging
            // tags, so it is shown as is and flagged for resolveInitialUserRemarkIfNeeded, which
            // runs from setPackageChoose after the consumables load.
            if (mInformationBean.hasUserRemark()) {
                mViewModel.mRemarksData.setValue(mInformationBean.getUserRemark());
            } else if (mInformationBean.getConsumablesItemBean().isEmpty()) {
                mViewModel.mRemarksData.setValue(!TextUtils.isEmpty(mInformationBean.getRemark()) ? mInformationBean.getRemark() : remark);
            } else if (TextUtils.isEmpty(mInformationBean.getRemark())) {
                mViewModel.mRemarksData.setValue(remark);
            } else {
                pendingInitialRemarkResolution = true;
                mViewModel.mRemarksData.setValue(mInformationBean.getRemark());
            }

            //图片
            mImages.clear();
            // mImages keeps its own list object because mItemPictureAdapter holds it; the stored
            // images are copied in.
            mImages.addAll(mInformationBean.getImage());
            mItemPictureAdapter.notifyDataSetChanged();

            refreshButton();

            // One image shows the add button and the second-image hint, two show only the add
            // button, and three hide the add button. Zero leaves the layout's default state. The
            // same steps appear in the upload observer and the delete listener.
            if (mImages.size() == 1) {
                mBinding.includeImageRemark.addImageLl.setVisibility(View.VISIBLE);
                mBinding.includeImageRemark.image2Tv.setVisibility(View.VISIBLE);
                mBinding.includeImageRemark.image3Tv.setVisibility(View.GONE);
            } else if (mImages.size() == 2) {
                mBinding.includeImageRemark.addImageLl.setVisibility(View.VISIBLE);
                mBinding.includeImageRemark.image2Tv.setVisibility(View.GONE);
                mBinding.includeImageRemark.image3Tv.setVisibility(View.GONE);
            } else if (mImages.size() == 3) {
                mBinding.includeImageRemark.addImageLl.setVisibility(View.GONE);
                mBinding.includeImageRemark.image2Tv.setVisibility(View.GONE);
                mBinding.includeImageRemark.image3Tv.setVisibility(View.GONE);
            }
            // Keeps the previous over-length fee on screen until the freight estimate answers and
            // replaces or hides it.
            if (!TextUtils.isEmpty(mInformationBean.getOwcFee())) {
                owcFee = mInformationBean.getOwcFee();
                setOverWeightTvString(mInformationBean.getOwcFee());
            }
        } else {
            //初始化
            //是否选择了默认
            if (isDefRemark) {
                mViewModel.mRemarksData.setValue(CoreManager.getInformationRemark());
            }
        }
        mBinding.includeImageRemark.defRemarkIv.setImageResource((isDefRemark ? R.mipmap.icon_select_choose : R.mipmap.icon_select_unchoose));

        //获取基础运费
        showLoadingDialog("");
        getBasicFreight();
        // Starts the one-second ticker that re-requests freight after edits.
        setHandler();
        //包装清单图片国际化
        if (MyApplication.language.equals("ZH")) {
            mBinding.includeWeightVolume.packLWHIv.setImageResource(R.mipmap.img_package);
        } else if (MyApplication.language.equals("EN")) {
            mBinding.includeWeightVolume.packLWHIv.setImageResource(R.mipmap.img_package_en);
        } else {
            mBinding.includeWeightVolume.packLWHIv.setImageResource(R.mipmap.img_package_my);
        }
    }


    @Override
    protected void initClick() {
        // Appends the emitted types, then looks for the previous entry's type. An id match takes
        // that index and stops. A match on any of the four name fields takes the index but keeps
        // scanning, so a later id match still wins. With no match, the type id stored in
        // CoreManager is tried instead. A match shows the chosen type, updates the confirm button
        // and loads that type's consumables.
        mViewModel.mTypesData.observe(this, itemGoodsInfoBeanBeans -> {
            mTypeData.addAll(itemGoodsInfoBeanBeans);
            mInformationAdapter.notifyDataSetChanged();
            boolean isMatched = false;
            for (int i = 0; i < mTypeData.size(); i++) {
                if (mInformationBean != null) {
                    if (TextUtils.equals(mInformationBean.getTypeId(), mTypeData.get(i).getId())) {
                        mPos = i;
                        isMatched = true;
                        break;
                    } else if (TextUtils.equals(mInformationBean.getType(), mTypeData.get(i).getGoodsName()) ||
                            TextUtils.equals(mInformationBean.getType(), mTypeData.get(i).getGoodsNameZH()) ||
                            TextUtils.equals(mInformationBean.getType(), mTypeData.get(i).getGoodsNameEn()) ||
                            TextUtils.equals(mInformationBean.getType(), mTypeData.get(i).getGoodsNameMm())) {
                        mPos = i;
                        isMatched = true;
                    }
                }
            }
            if (isMatched) {
                showChoosePopularType();
                refreshButton();
                // Unlike a chip tap, this load shows no loading dialog.
                mViewModel.getItemConsumables(mTypeData.get(mPos).getId());
            } else if (!TextUtils.isEmpty(CoreManager.getInformationGoodsType())) {
                String informationGoodsType = CoreManager.getInformationGoodsType();
                for (int i = 0; i < itemGoodsInfoBeanBeans.size(); i++) {
                    if (itemGoodsInfoBeanBeans.get(i).getId().equals(informationGoodsType)) {
                        mPos = i;
                        showChoosePopularType();
                        refreshButton();
                        mViewModel.getItemConsumables(mTypeData.get(mPos).getId());
                        break;
                    }
                }
            }
        });
        // A chip tap picks the type and loads its consumables; the consumables or error observer
        // dismisses the dialog.
        mInformationAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.article_tv) {
                mPos = position;
                //显示常用的货物类型
                showChoosePopularType();
                refreshButton();
                showLoadingDialog("");
                mViewModel.getItemConsumables(mTypeData.get(position).getId());
            }
        });
        // Clearing the type brings back the chip grid and hides the services. It resets mPos to -1
        // and unselects every service in both lists, so refreshButton disables confirm and the
        // packaging tags empty.
        mViewModel.onDelayClick(mBinding.includeItemType.clearTypeIv, v -> {
            mBinding.includeItemType.chooseTypeLl.setVisibility(View.GONE);
            mBinding.includeItemType.commonTypeTv.setVisibility(View.VISIBLE);
            mBinding.includeItemType.articleRv.setVisibility(View.VISIBLE);
            mBinding.includeItemType.chooseTypeTv.setText("");
            //选择的包货服务
            mBinding.includeItemType.packageServiceLl.setVisibility(View.GONE);
            mPos = -1;
            for (ItemConsumablesItemBean bean : mPackageServiceData) {
                bean.setChoose(false);
            }
            for (ItemConsumablesItemBean bean : mPackageServiceDataAll) {
                bean.setChoose(false);
            }
            chooseData.clear();
            mPackageServiceAdapter.notifyDataSetChanged();
            refreshPackagingRemark();
            refreshButton();
        });
        //类型数据
        mViewModel.mConsumablesData.observe(this, consumablesItemBeans -> {
            dismissDialog();
            // The stored string holds consumable ids joined by "-". Each id moves its matching
            // bean to the front in turn, so the last id ends up first. Example: beans [a,b,c,d]
            // with "c-d" give [c,a,b,d], then [d,c,a,b].
            String consumables = CoreManager.getInformationConsumables();
            if (!TextUtils.isEmpty(consumables)) {
                //排序,最近寄过的服务置顶
                List<String> list = Arrays.asList(consumables.split("-"));
                for (String s : list) {
                    // The scan runs from the end down and overwrites on each match, so the lowest
                    // matching index is the one moved.
                    int end = consumablesItemBeans.size() - 1;
                    ItemConsumablesItemBean item = null;
                    int position = -1;//保存符合条件的item
                    for (; end >= 0; end--) {
                        if (consumablesItemBeans.get(end).getConsumableId().equals(s)) {
                            item = consumablesItemBeans.get(end);
                            position = end;
                        }
                    }
                    if (item != null) {
                        consumablesItemBeans.remove(position);
                        consumablesItemBeans.add(0, item);
                    }
                }
            }
            mPackageServiceData.clear();
            // Only the first three beans, after the reordering, are shown inline; the rest are
            // reached through the "more" dialog.
            int count = Math.min(consumablesItemBeans.size(), 3);
            for (int i = 0; i < count; i++) {
                mPackageServiceData.add(consumablesItemBeans.get(i)); // 添加count个数据给List
            }

            mPackageServiceDataAll.clear();
            mPackageServiceDataAll.addAll(consumablesItemBeans);
            //填充其他服务
            if (isInitGetConsumables && mInformationBean != null && mInformationBean.getConsumablesItemBean() != null && !mInformationBean.getConsumablesItemBean().isEmpty()) {
                //进行选中处理
                for (ItemConsumablesItemBean itemBean : mInformationBean.getConsumablesItemBean()) {
                    // Marks the first bean in the full list whose consumableId matches each
                    // service of the previous entry. This runs only on the first response.
                    for (ItemConsumablesItemBean bean : mPackageServiceDataAll) {
                        if (bean.getConsumableId().equals(itemBean.getConsumableId())) {
                            bean.setChoose(true);
                            break;
                        }
                    }
                }
            }
            // The flag drops after the first response even when nothing was preselected.
            if (isInitGetConsumables) {
                isInitGetConsumables = false;
            }
            // Rebuilds chooseData and the three inline services from the selection flags.
            setPackageChoose();
        });
        /*重量*/
        mBinding.includeWeightVolume.weightEt.addTextChangedListener(new DecimalInputTextWatcher(mBinding.includeWeightVolume.weightEt, 1));
        // keyboardTag records that the weight field has focus, so the keyboard-hidden callback can
        // apply the same reset. On losing focus, an empty or non-positive weight goes back to "1".
        mBinding.includeWeightVolume.weightEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                keyboardTag = WEIGHT_FOCUS;
            } else {
                //0.00重置为无值
                keyboardTag = 0;
                if (TextUtils.isEmpty(mViewModel.mWeightData.getValue()) || new BigDecimal(mViewModel.mWeightData.getValue()).compareTo(BigDecimal.ZERO) <= 0) {
                    //重置1
                    mViewModel.mWeightData.setValue("1");
                }
                mBinding.includeWeightVolume.weightEt.clearFocus();
            }
        });

        /*注册监听*/
        KeyboardUtils.registerSoftInputChangedListener(this, height -> {
            // A height of 0 means the keyboard closed. The confirm button hides while the keyboard
            // is open, and a weight left empty or at zero is reset to "1" when the keyboard closes
            // from the weight field.
            if (height == 0) {
                if (keyboardTag == WEIGHT_FOCUS) {
                    keyboardTag = 0;
                    if (TextUtils.isEmpty(mViewModel.mWeightData.getValue()) || new BigDecimal(mViewModel.mWeightData.getValue()).compareTo(BigDecimal.ZERO) <= 0) {
                        //重置1
                        mViewModel.mWeightData.setValue("1");
                    }
                    mBinding.includeWeightVolume.weightEt.clearFocus();
                } else {
                    keyboardTag = 0;
                }
                mBinding.determineTv.setVisibility(View.VISIBLE);
            } else {
                mBinding.determineTv.setVisibility(View.GONE);
            }
        });

        // Marks the edit time for the freight ticker and skips partial input such as ".5" or
        // "1..". Then it sets the +/- buttons: values of 1 or less, or empty, allow only add.
        // Exactly 999 allows only subtract, and values between allow both. Above 999 the value is
        // clamped to "999" and runs back through this observer.
        mViewModel.mWeightData.observe(this, value -> {
            handleVolumeTime = System.currentTimeMillis();
            if (!TextUtils.isEmpty(value)) {
                if (value.startsWith(".")) {
                    return;
                }
                if (value.contains("..")) {
                    return;
                }
                if (new BigDecimal(value).compareTo(new BigDecimal("0")) == 0) {
                    setAddAndLessChoose(true, false);
                } else if (new BigDecimal(value).compareTo(new BigDecimal("1")) <= 0) {

                    setAddAndLessChoose(true, false);
                } else if (new BigDecimal(value).compareTo(new BigDecimal("999")) > 0) {
                    mViewModel.mWeightData.setValue("999");
                    showError(getString(R.string.info_weight_limit_toast));
                } else if (new BigDecimal(value).compareTo(new BigDecimal("999")) == 0) {
                    setAddAndLessChoose(false, true);
                } else {
                    setAddAndLessChoose(true, true);
                }
            } else {
                setAddAndLessChoose(true, false);
            }
            refreshButton();
        });

        // Acts only while the button is selected. It subtracts 1 as a float and formats with
        // BigDecimalUtils.stringTo3, so 3.5 becomes 2.5. The new value then reruns the weight
        // observer, which sets both buttons again.
        mViewModel.onDelayClick(mBinding.includeWeightVolume.lessTv, b -> {
            if (mBinding.includeWeightVolume.lessTv.isSelected()) {
                float value = Float.parseFloat(mViewModel.mWeightData.getValue()) - 1;
                mViewModel.mWeightData.setValue(BigDecimalUtils.stringTo3(value + ""));
                if (value == 1) {
                    mBinding.includeWeightVolume.lessTv.setSelected(false);
                }
                if (value < 999) {
                    mBinding.includeWeightVolume.addTv.setSelected(true);
                }
            } else {
                showError(getString(R.string.info_weight_limit_toast));
            }
        }, 300);
        // An empty weight counts as 0, so the first tap gives 1. At 999 the observer has already
        // deselected add, so a tap there shows the limit message instead.
        mViewModel.onDelayClick(mBinding.includeWeightVolume.addTv, b -> {
            if (mBinding.includeWeightVolume.addTv.isSelected()) {
                float value = (TextUtils.isEmpty(mViewModel.mWeightData.getValue()) ? 0 : Float.parseFloat(mViewModel.mWeightData.getValue())) + 1;
                if (value >= 1000) {
                    mBinding.includeWeightVolume.addTv.setSelected(false);
                }
                if (value > 1) {
                    mBinding.includeWeightVolume.lessTv.setSelected(true);
                }
                if (value > 0) {
                    mViewModel.mWeightData.setValue(BigDecimalUtils.stringTo3(value + ""));
                }
            } else {
                showError(getString(R.string.info_weight_limit_toast));
            }
        }, 300);

        /*体积重量*/
        mViewModel.onDelayClick(mBinding.includeWeightVolume.volumeIv, b -> {
            handleVolumeTime = System.currentTimeMillis();
            isOpenVolume = !isOpenVolume;
            if (!isOpenVolume) {
                mViewModel.mLongData.setValue("");
                mViewModel.mWidthData.setValue("");
                mViewModel.mHighData.setValue("");
                mVolume = null;
                volumeWeight = "0kg";
            }
            mBinding.includeWeightVolume.volumeIv.setImageResource(isOpenVolume ? R.mipmap.icon_notify_open : R.mipmap.icon_notify_close);
            mBinding.includeWeightVolume.containerLl.setVisibility(isOpenVolume ? View.VISIBLE : View.GONE);
        });
        mViewModel.onDelayClick(mBinding.includeWeightVolume.chargingRulesTv, b -> {
            WebViewAdActivity.showWebViewAdActivity(ItemInfoActivity.this, ApiUrl.getInstance().getSendFeeGuide());
        });

        mViewModel.mLongData.observe(this, value -> {
            handleVolumeTime = System.currentTimeMillis();
            // A leading "0" or "." is cleared, which refuses 0, values like "05" and a lone "."
            // that BigDecimal cannot parse. The empty value comes straight back through this
            // observer and takes the else branch, which hides the chargeable row and clears mVolume.
            if (value.startsWith("0") || value.startsWith(".")) {
                mViewModel.mLongData.setValue("");
                return;
            }
            // calculate needs all three sides; each of the three observers checks the other two,
            // so the sides can be filled in any order.
            if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(mViewModel.mWidthData.getValue()) && !TextUtils.isEmpty(mViewModel.mHighData.getValue())) {
                //开始计算
                calculate();
            } else {
                //小于等于0
                mBinding.includeWeightVolume.chargeableLl.setVisibility(View.GONE);
                mVolume = null;
                isVolumeOverLimit = false;
            }
        });
        // Same rules as the length observer, for width.
        mViewModel.mWidthData.observe(this, value -> {
            handleVolumeTime = System.currentTimeMillis();
            if (value.startsWith("0") || value.startsWith(".")) {
                mViewModel.mWidthData.setValue("");
                return;
            }
            if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(mViewModel.mLongData.getValue()) && !TextUtils.isEmpty(mViewModel.mHighData.getValue())) {
                //开始计算
                calculate();
            } else {
                //小于等于0
                mBinding.includeWeightVolume.chargeableLl.setVisibility(View.GONE);
                mVolume = null;
                isVolumeOverLimit = false;
            }
        });
        // Same rules as the length observer, for height.
        mViewModel.mHighData.observe(this, value -> {
            handleVolumeTime = System.currentTimeMillis();
            if (value.startsWith("0") || value.startsWith(".")) {
                mViewModel.mHighData.setValue("");
                return;
            }
            if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(mViewModel.mLongData.getValue()) && !TextUtils.isEmpty(mViewModel.mWidthData.getValue())) {
                //开始计算
                calculate();
            } else {
                //小于等于0
                mBinding.includeWeightVolume.chargeableLl.setVisibility(View.GONE);
                mVolume = null;
                isVolumeOverLimit = false;
            }
        });

        // Only an unselected chip acts. Its name is appended with a comma, so the remark "Fragile"
        // plus the tag "Glass" becomes "Fragile,Glass". A manual edit like this cancels the
        // pending remark resolution.
        mRemarkTagAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.remarkTv) {
                if (!remarksData.get(position).isChoose()) {
                    pendingInitialRemarkResolution = false;
                    remarksData.get(position).setChoose(true);
                    mRemarkTagAdapter.notifyDataSetChanged();
                    if (TextUtils.isEmpty(mViewModel.mRemarksData.getValue())) {
                        mViewModel.mRemarksData.setValue(remarksData.get(position).getName());
                    } else {
                        String remark = mViewModel.mRemarksData.getValue() + "," + remarksData.get(position).getName();
                        mViewModel.mRemarksData.setValue(remark);
                    }
                }
            }
        });

        // Runs on every remark change. It cancels the pending resolution once the user types in
        // the field, moves the cursor to the end and updates the counter. Any selected chip whose
        // name is no longer a substring of the remark is unselected, which keeps chips in step
        // when text is deleted.
        mViewModel.mRemarksData.observe(this, s -> {
            if (s == null) {
                s = "";
            }
            if (pendingInitialRemarkResolution && mBinding.includeImageRemark.remarksEt.hasFocus()) {
                pendingInitialRemarkResolution = false;
            }
            // Uses the EditText's current text length, not s, so the cursor index stays inside the
            // field's text.
            mBinding.includeImageRemark.remarksEt.setSelection(mBinding.includeImageRemark.remarksEt.getText().length());
            refreshRemarkCountAndLimit();
            List<String> selectedTagsList = new ArrayList<>();
            for (InfoRemarkBean item : remarksData) {
                if (item.isChoose()) {
                    selectedTagsList.add(item.getName());
                }
            }
            List<String> removeList = new ArrayList<>();
            for (String tag : selectedTagsList) {
                if (!s.contains(tag)) {
                    removeList.add(tag);
                }
            }
            for (String tag : removeList) {
                for (InfoRemarkBean item : remarksData) {
                    if (item.getName().equals(tag)) {
                        item.setChoose(false);
                        break;
                    }
                }
            }
            if (!removeList.isEmpty()) {
                mRemarkTagAdapter.notifyDataSetChanged();
            }
        });


        // Request errors only close the loading dialog.
        mViewModel.mErrorData.observe(this, s -> {
            dismissDialog();
        });
        mViewModel.onDelayClick(mBinding.includeItemType.prohibitedItemsTv, b -> {
            WebViewAdActivity.showWebViewAdActivity(ItemInfoActivity.this, ApiUrl.getInstance().getProhibitedItems());
        });
        // The dialog works directly on the full list's beans; on confirm, setPackageChoose
        // rebuilds the selection and the inline three.
        mViewModel.onDelayClick(mBinding.includeItemType.moreLl, v -> {
            ChoosePackageDialog choosePackageDialog = new ChoosePackageDialog(this, mPackageServiceDataAll);
            choosePackageDialog.setOnDetermineClick(list -> {
                setPackageChoose();
            });
            choosePackageDialog.show();
        });
        // Toggles the tapped inline bean. Since the same instance sits in the full list,
        // rebuilding chooseData from the full list picks up the change, and the inline order is
        // left as it is.
        mPackageServiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            ItemConsumablesItemBean itemConsumablesItemBean = mPackageServiceData.get(position);
            if (itemConsumablesItemBean.isChoose() == false) {
                itemConsumablesItemBean.setChoose(true);
            } else {
                mPackageServiceData.get(position).setChoose(false);
            }
            chooseData.clear();
            for (ItemConsumablesItemBean bean : mPackageServiceDataAll) {
                if (bean.isChoose()) {
                    chooseData.add(bean);
                }
            }
            refreshMoreCount();
            refreshPackagingRemark();
            mPackageServiceAdapter.notifyDataSetChanged();
        });

        // Only flips the flag and icon; onSaveInfo stores or clears the default remark.
        mViewModel.onDelayClick(mBinding.includeImageRemark.defRemarkLl, v -> {
            isDefRemark = !isDefRemark;
            mBinding.includeImageRemark.defRemarkIv.setImageResource((isDefRemark ? R.mipmap.icon_select_choose : R.mipmap.icon_select_unchoose));
        });


        //照片
        setImageClick();
        //确定按钮
        mViewModel.onDelayClick(mBinding.determineTv, b -> {
            onSaveCheck();
        });
        //获取基础运费，估算
        mViewModel.calculateFreightData.observe(this, resultBean -> {
            dismissDialog();
            if (resultBean == null || resultBean.getCharging() == null) {
                return;
            }
            calculateFreightBean = resultBean.getCharging();
            if (calculateFreightBean != null && calculateFreightBean.getResetUiEstimated() != null && calculateFreightBean.getResetUiEstimated().getBasic() != null) {
                bubbleRatio = calculateFreightBean.getResetUiEstimated().getBasic().getBubbleRatio();
                if (mBinding.includeWeightVolume.chargeableLl.getVisibility() == View.VISIBLE) {
                    //重新计算体积重量
                    calculate();
                }
            }
            if (calculateFreightBean != null && calculateFreightBean.getResetUiEstimated() != null && calculateFreightBean.getResetUiEstimated().getBasic() != null && !TextUtils.isEmpty(calculateFreightBean.getResetUiEstimated().getBasic().getExtraLongAndOverweightPrice()) && !calculateFreightBean.getResetUiEstimated().getBasic().getExtraLongAndOverweightPrice().equals("0")) {
                owcFee = calculateFreightBean.getResetUiEstimated().getBasic().getExtraLongAndOverweightPrice();
                setOverWeightTvString(calculateFreightBean.getResetUiEstimated().getBasic().getExtraLongAndOverweightPrice());
            } else {
                mBinding.includeWeightVolume.overLl.setVisibility(View.GONE);
                owcFee = "";
            }
        });
        mViewModel.calculateFreightErrorData.observe(this, s -> {
            dismissDialog();
        });
        // A null config saves at once; otherwise the save checks run again.
        mViewModel.mAppInitConfigData.observe(this, data -> {
            dismissDialog();
            //空配置参数
            if (data == null) {
                onSaveInfo();
                return;
            }
            onSaveCheck();
        });
    }

    /**
     * 设置用户选择的包装服务
     */
    private void setPackageChoose() {
        // If three or more services are selected, the inline list becomes the first three in
        // full-list order. Otherwise selected beans are removed from the inline list, put back at
        // the front and the list is cut to three. Example: inline [a,b,c] with d selected gives
        // [d,a,b,c], then [d,a,b]. chooseData must be rebuilt before
        // resolveInitialUserRemarkIfNeeded, which reads it through getPackagingRemarkVariants.
        chooseData.clear();
        for (ItemConsumablesItemBean bean : mPackageServiceDataAll) {
            if (bean.isChoose()) {
                chooseData.add(bean);
            }
        }
        if (chooseData.size() >= 3) {
            mPackageServiceData.clear();
            int count = Math.min(chooseData.size(), 3);
            for (int i = 0; i < count; i++) {
                mPackageServiceData.add(chooseData.get(i)); // 添加count个数据给List
            }
        } else {
            for (ItemConsumablesItemBean consumablesItemBean : chooseData) {
                int chooseRepeat = -1;
                for (int y = 0; y < mPackageServiceData.size(); y++) {
                    if (mPackageServiceData.get(y).getConsumableId().equals(consumablesItemBean.getConsumableId())) {
                        chooseRepeat = y;
                        break;
                    }
                }
                if (chooseRepeat >= 0) {
                    mPackageServiceData.remove(chooseRepeat);
                }
            }
            // Each insert goes to index 0, so selected beans end up in reverse full-list order
            // ahead of the unselected ones.
            for (ItemConsumablesItemBean bean : chooseData) {
                mPackageServiceData.add(0, bean);
            }
            if (mPackageServiceData.size() > 3) {
                for (int i = mPackageServiceData.size(); i > 3; i--) {
                    mPackageServiceData.remove(i - 1);
                }
            }
        }
        mPackageServiceAdapter.notifyDataSetChanged();
        mBinding.includeItemType.packageRv.scrollToPosition(0);
        refreshMoreCount();
        resolveInitialUserRemarkIfNeeded();
        refreshPackagingRemark();
    }

    /**
     * The "more" label shows the number of selected services, or the plain "more" text when none
     * is selected.
     */
    private void refreshMoreCount() {
        if (!chooseData.isEmpty()) {
            mBinding.includeItemType.morePackTv.setText(
                    getString(R.string.selected_order_count, chooseData.size() + ""));
        } else {
            mBinding.includeItemType.morePackTv.setText(R.string.more);
        }
    }

    /**
     * Wraps each selected service's trimmed name as "【name】" and skips blank names. The container
     * hides when no tag is left, and the remark counter is refreshed afterwards.
     */
    private void refreshPackagingRemark() {
        packagingRemarkTags.clear();
        if (chooseData != null) {
            for (ItemConsumablesItemBean bean : chooseData) {
                String serviceName = bean.getName().trim();
                if (!TextUtils.isEmpty(serviceName)) {
                    packagingRemarkTags.add("【" + serviceName + "】");
                }
            }
        }
        mBinding.includeImageRemark.packageRemarkContainer.setVisibility(packagingRemarkTags.isEmpty() ? View.GONE : View.VISIBLE);
        mPackagingRemarkAdapter.notifyDataSetChanged();
        refreshRemarkCountAndLimit();
    }

    /**
     * A null remark is read as "", so length checks and the saved bean never see null.
     */
    private String getUserRemark() {
        String remark = mViewModel.mRemarksData.getValue();
        return remark == null ? "" : remark;
    }

    /**
     * Builds three strings from the selected services, one each from getNameCn, getNameUs and
     * getNameBu, each a run of bracketed tags such as "【Box】【Tape】". A string stays empty when all
     * its names are blank.
     */
    private List<String> getPackagingRemarkVariants() {
        StringBuilder chinese = new StringBuilder();
        StringBuilder english = new StringBuilder();
        StringBuilder myanmar = new StringBuilder();
        if (chooseData != null) {
            for (ItemConsumablesItemBean bean : chooseData) {
                appendPackagingTag(chinese, bean.getNameCn());
                appendPackagingTag(english, bean.getNameUs());
                appendPackagingTag(myanmar, bean.getNameBu());
            }
        }
        List<String> variants = new ArrayList<>();
        variants.add(chinese.toString());
        variants.add(english.toString());
        variants.add(myanmar.toString());
        return variants;
    }

    private void appendPackagingTag(StringBuilder builder, String name) {
        String tag = name == null ? "" : name.trim();
        if (!TextUtils.isEmpty(tag)) {
            builder.append("【").append(tag).append("】");
        }
    }

    /**
     * Shows the count as "n/200", in red above 200, grey at 0 and dark otherwise. Above 200 the
     * tip shows once, and only when the root view is attached to a window.
     */
    private void refreshRemarkCountAndLimit() {
        int length = getUserRemark().length();
        mBinding.includeImageRemark.numTv.setText(length + "/200");
        int color = length > 200
                ? R.color.color_be1931
                : (length == 0 ? R.color.color_cccccc : R.color.color_0f1621);
        mBinding.includeImageRemark.numTv.setTextColor(ContextCompat.getColor(this, color));
        if (length > 200) {
            if (!didShowRemarkLimitTip && mBinding.getRoot().isAttachedToWindow()) {
                showError(getString(R.string.goods_note_limit_tip));
                didShowRemarkLimitTip = true;
            }
        } else {
            didShowRemarkLimitTip = false;
        }
    }

    /**
     * Exactly 200 characters pass; 201 shows the tip and blocks both save paths.
     */
    private boolean validateUserRemark() {
        if (getUserRemark().length() <= 200) {
            return true;
        }
        showError(getString(R.string.goods_note_limit_tip));
        return false;
    }

    /**
     * Strips packaging tags the stored remark may carry. A remark equal to a variant becomes
     * empty, and one ending in "｜" plus a variant loses that suffix, so "Handle with care｜【Box】"
     * becomes "Handle with care". Variants are tried in the order Cn, Us, Bu and the first match
     * wins. The result goes to the bean and the LiveData, and the flag clears so this runs once.
     */
    private void resolveInitialUserRemarkIfNeeded() {
        if (pendingInitialRemarkResolution && mInformationBean != null) {
            String remark = mInformationBean.getRemark();
            for (String variant : getPackagingRemarkVariants()) {
                if (TextUtils.isEmpty(variant)) {
                    continue;
                }
                if (TextUtils.equals(remark, variant)) {
                    remark = "";
                    break;
                }
                String separator = "｜" + variant;
                if (remark.endsWith(separator)) {
                    remark = remark.substring(0, remark.length() - separator.length());
                    break;
                }
            }
            pendingInitialRemarkResolution = false;
            mInformationBean.setUserRemark(remark);
            mViewModel.mRemarksData.setValue(remark);
        }
    }

    /**
     * 隐藏常用类型，显示选择的类型
     */
    private void showChoosePopularType() {
        // mPos must already be a valid index into mTypeData.
        mBinding.includeItemType.commonTypeTv.setVisibility(View.GONE);
        mBinding.includeItemType.chooseTypeLl.setVisibility(View.VISIBLE);
        mBinding.includeItemType.packageServiceLl.setVisibility(View.VISIBLE);
        mBinding.includeItemType.articleRv.setVisibility(View.GONE);
        mBinding.includeItemType.chooseTypeTv.setText(mTypeData.get(mPos).getGoodsName());
    }


    /**
     * @description 保存前校验
     */
    private void onSaveCheck() {
        // Checks run in order: remark length, then type, then non-zero weight, then the volume
        // limit. If the minimum-weight config is missing it saves directly. Otherwise it opens the
        // confirmation when a threshold is reached, else it saves.
        if (!validateUserRemark()) {
            return;
        }
        //物品类型
        if (mPos == -1) {
            showError(getString(R.string.spot_hint_goodsType_select));
            return;
        }
        //重量
        if (!TextUtils.isEmpty(mViewModel.mWeightData.getValue()) && new BigDecimal(mViewModel.mWeightData.getValue()).compareTo(new BigDecimal("0")) != 0) {
            if (!isVolumeOverLimit) {
                //最低收费重量（公斤）
                String weightStr = MyApplication.getInstance().getAppConfigData("VOLUME_RECHARGE_WEIGHT_MIN_KG");
                if (TextUtils.isEmpty(weightStr)) {
                    onSaveInfo();
                    return;
                }
                BigDecimal weightBD = new BigDecimal(weightStr);
                BigDecimal inputWeightBD = new BigDecimal(mViewModel.mWeightData.getValue());
                if (isOpenVolume && !TextUtils.isEmpty(mViewModel.mLongData.getValue()) && !TextUtils.isEmpty(mViewModel.mWidthData.getValue()) && !TextUtils.isEmpty(mViewModel.mHighData.getValue())) {
                    String singleSideStr = MyApplication.getInstance().getAppConfigData("VOLUME_RECHARGE_SINGLE_SIDE_MIN_CM");
                    String lwhSumStr = MyApplication.getInstance().getAppConfigData("VOLUME_RECHARGE_LWH_SUM_MIN_CM");
                    if (TextUtils.isEmpty(singleSideStr) || TextUtils.isEmpty(lwhSumStr)) {
                        onSaveInfo();
                        return;
                    }
                    BigDecimal lengthBD = new BigDecimal(TextUtils.isEmpty(mViewModel.mLongData.getValue()) ? "0" : mViewModel.mLongData.getValue());
                    BigDecimal widthBD = new BigDecimal(TextUtils.isEmpty(mViewModel.mWidthData.getValue()) ? "0" : mViewModel.mWidthData.getValue());
                    BigDecimal heightBD = new BigDecimal(TextUtils.isEmpty(mViewModel.mHighData.getValue()) ? "0" : mViewModel.mHighData.getValue());
                    BigDecimal sumBD = lengthBD.add(widthBD).add(heightBD);
                    BigDecimal singleSideBD = new BigDecimal(singleSideStr);
                    BigDecimal lwhSumBD = new BigDecimal(lwhSumStr);
                    // Saves directly only when every side is under the single-side minimum, the
                    // side sum is under the sum minimum and the weight is under the weight
                    // minimum.
                    if (lengthBD.compareTo(singleSideBD) < 0 && widthBD.compareTo(singleSideBD) < 0 && heightBD.compareTo(singleSideBD) < 0 && sumBD.compareTo(lwhSumBD) < 0 && inputWeightBD.compareTo(weightBD) < 0) {
                        onSaveInfo();
                        return;
                    }
                    // Lists every threshold reached, joined by "、". Example: with minimums of 60
                    // cm per side, 120 cm in sum and 20 kg, a 70×30×20 parcel of 5 kg gives
                    // "RuleA、RuleB".
                    String selectRule = "";
                    if (lengthBD.compareTo(singleSideBD) >= 0 || widthBD.compareTo(singleSideBD) >= 0 || heightBD.compareTo(singleSideBD) >= 0) {
                        selectRule = "RuleA";
                    }
                    if (sumBD.compareTo(lwhSumBD) >= 0) {
                        selectRule = TextUtils.isEmpty(selectRule) ? "RuleB" : selectRule + "、RuleB";
                    }
                    if (inputWeightBD.compareTo(weightBD) >= 0) {
                        selectRule = TextUtils.isEmpty(selectRule) ? "RuleC" : selectRule + "、RuleC";
                    }
                    UMEventUtils.setCheckItemVolumeEvent(selectRule);
                    showSendConfirmDialog();
                } else if (inputWeightBD.compareTo(weightBD) >= 0) {
                    UMEventUtils.setCheckItemVolumeEvent("RuleC");
                    showSendConfirmDialog();
                } else {
                    onSaveInfo();
                    return;
                }
            } else {
                // isVolumeOverLimit is set by calculate when the volume exceeds 10 m³.
                showError(getString(R.string.info_volume_limit_toast));
                return;
            }
        } else {
            showError(getString(R.string.info_weight_limit_toast));
            return;
        }
    }

    /**
     * Reads the thresholds and inputs again, so it expects onSaveCheck to have found the
     * minimum-weight config. The dialog shows dimensions such as "70cm * 30cm * 20cm" only when
     * volume is on, and the weight with "kg".
     */
    private void showSendConfirmDialog() {
        String weightStr = MyApplication.getInstance().getAppConfigData("VOLUME_RECHARGE_WEIGHT_MIN_KG");
        BigDecimal weightBD = new BigDecimal(weightStr);
        BigDecimal inputWeightBD = new BigDecimal(mViewModel.mWeightData.getValue());
        BigDecimal lengthBD = new BigDecimal(TextUtils.isEmpty(mViewModel.mLongData.getValue()) ? "0" : mViewModel.mLongData.getValue());
        BigDecimal widthBD = new BigDecimal(TextUtils.isEmpty(mViewModel.mWidthData.getValue()) ? "0" : mViewModel.mWidthData.getValue());
        BigDecimal heightBD = new BigDecimal(TextUtils.isEmpty(mViewModel.mHighData.getValue()) ? "0" : mViewModel.mHighData.getValue());
        BigDecimal sumBD = lengthBD.add(widthBD).add(heightBD);
        String singleSideStr = MyApplication.getInstance().getAppConfigData("VOLUME_RECHARGE_SINGLE_SIDE_MIN_CM");
        String lwhSumStr = MyApplication.getInstance().getAppConfigData("VOLUME_RECHARGE_LWH_SUM_MIN_CM");
        BigDecimal singleSideBD = TextUtils.isEmpty(singleSideStr) ? BigDecimal.ZERO : new BigDecimal(singleSideStr);
        BigDecimal lwhSumBD = TextUtils.isEmpty(lwhSumStr) ? BigDecimal.ZERO : new BigDecimal(lwhSumStr);
        String finalSize = lengthBD + "cm * " + widthBD + "cm * " + heightBD + "cm";
        SendInfoConfirmDialog dialog = new SendInfoConfirmDialog(this, isOpenVolume ? finalSize : "", mViewModel.mWeightData.getValue() + "kg");
        dialog.show();
        dialog.setListener(new SendInfoConfirmDialog.onConfirmClickListener() {
            @Override
            public void onConfirm() {
                onSaveInfo();
                UMEventUtils.setCheckItemVolumeClickEvent("confirm");
            }

            @Override
            public void onEdit() {
                UMEventUtils.setCheckItemVolumeClickEvent("edit");
                // Edit focuses the weight when it reached the minimum. Otherwise it focuses the
                // largest side. Ties go width over length and height over the others, so 40,40,30
                // focuses width and 30,30,30 focuses height.
                if (inputWeightBD.compareTo(weightBD) >= 0) {
                    mBinding.includeWeightVolume.weightEt.requestFocus();
                    mBinding.includeWeightVolume.weightEt.setSelection(mBinding.includeWeightVolume.weightEt.getText().length());
                } else {
                    if (lengthBD.compareTo(widthBD) > 0) {
                        if (lengthBD.compareTo(heightBD) > 0) {
                            mBinding.includeWeightVolume.lengthEt.requestFocus();
                            mBinding.includeWeightVolume.lengthEt.setSelection(mBinding.includeWeightVolume.lengthEt.getText().length());
                        } else {
                            mBinding.includeWeightVolume.highEt.requestFocus();
                            mBinding.includeWeightVolume.highEt.setSelection(mBinding.includeWeightVolume.highEt.getText().length());
                        }
                    } else {
                        if (widthBD.compareTo(heightBD) > 0) {
                            mBinding.includeWeightVolume.widthEt.requestFocus();
                            mBinding.includeWeightVolume.widthEt.setSelection(mBinding.includeWeightVolume.widthEt.getText().length());
                        } else {
                            mBinding.includeWeightVolume.highEt.requestFocus();
                            mBinding.includeWeightVolume.highEt.setSelection(mBinding.includeWeightVolume.highEt.getText().length());
                        }
                    }
                }
            }
        });
    }


    /**
     * @description 保存当前信息
     */
    private void onSaveInfo() {
        // Builds a new bean instead of changing the incoming one. An empty weight is saved as
        // "1kg". Dimensions are kept only when volume is on and mVolume is set, and become empty
        // strings otherwise. Both remark fields get the user's text without packaging tags.
        if (!validateUserRemark()) {
            return;
        }
        InformationBean bean = new InformationBean();
        bean.setType(mTypeData.get(mPos).getGoodsName());
        bean.setTypeId(mTypeData.get(mPos).getId());
        bean.setWeight((TextUtils.isEmpty(mViewModel.mWeightData.getValue()) ? "1" : mViewModel.mWeightData.getValue()) + "kg");
        bean.setVolumeWeight(volumeWeight);
        if (isOpenVolume) {
            bean.setLength(mVolume == null ? "" : mViewModel.mLongData.getValue());
            bean.setWidth(mVolume == null ? "" : mViewModel.mWidthData.getValue());
            bean.setHei(mVolume == null ? "" : mViewModel.mHighData.getValue());
            bean.setVolume(mVolume == null ? null : mVolume);
        }
        bean.setOpenVolume(isOpenVolume);
        bean.setImage(mImages);
        bean.setUserRemark(getUserRemark());
        bean.setRemark(getUserRemark());
        bean.setRemarkDefault(isDefRemark);
        // Saves the remark as the default for the next entry, or clears the stored default when
        // the option is off.
        if (isDefRemark) {
            CoreManager.setInformationRemark(getUserRemark());
            CoreManager.setInformationRemarkDefault(true);
        } else {
            CoreManager.setInformationRemark("");
            CoreManager.setInformationRemarkDefault(false);
        }
        //包货服务
        List<ItemConsumablesItemBean> consumablesItemBeanList = new ArrayList<>();
        // Takes the selection from the full list, so services picked in the "more" dialog but not
        // shown inline are included.
        for (ItemConsumablesItemBean bean1 : mPackageServiceDataAll) {
            if (bean1.isChoose()) {
                consumablesItemBeanList.add(bean1);
            }
        }
        bean.setConsumablesItemBean(consumablesItemBeanList);
        //超重超长的费用
        bean.setOwcFee(owcFee);
        // The caller reads the bean under "bean" when it gets RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("bean", bean);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Assigned in initData before initClick adds their listeners.
     */
    private RemarkTagAdapter mRemarkTagAdapter;
    private List<InfoRemarkBean> remarksData;
    private PackagingRemarkAdapter mPackagingRemarkAdapter;

    private void setImageClick() {
        // Opens the camera or gallery choice only after the camera and photo permissions are
        // granted.
        mViewModel.onDelayClick(mBinding.includeImageRemark.addImageLl, view -> {
            AndPermissionUtil.getCameraAndPhoto(granted -> {
                if (granted) {
                    showOpenCameraWindow();
                }
            });
        });
        // When BitmapUtils.isOss is true for a path, a local copy under the app's file dir is
        // loaded if present. Otherwise the view model is asked to load the image with a token.
        // Other paths go straight to Glide.
        mItemPictureAdapter.setOnItemImageClick((position, view) -> {
            if (mImages.size() > position) {
                String path = mImages.get(position).getPath();
                if (BitmapUtils.isOss(path)) {
                    File file = new File(MyApplication.getInstance().getVoiceFileDir() + "/" + BitmapUtils.getPath(path));
                    if (file.exists()) {
                        GlideUtils.loadImage(this, file, view, R.drawable.icon_dialog_bg);
                    } else {
                        List<ImageBean> list = new ArrayList<>();
                        list.add(new ImageBean(view, path, R.drawable.icon_dialog_bg));
                        mViewModel.getAliTokenImage(this, list);
                    }
                } else {
                    GlideEngine.createGlideEngine().loadImage(this, path, view);
                }
            }
        });

        // Each uploaded image is appended, and the add button and hints follow the image count.
        mViewModel.getImageData().observe(this, imageBean -> {
            dismissDialog();
            mImages.add(imageBean);
            mItemPictureAdapter.notifyDataSetChanged();
            if (mImages.size() == 1) {
                mBinding.includeImageRemark.addImageLl.setVisibility(View.VISIBLE);
                mBinding.includeImageRemark.image2Tv.setVisibility(View.VISIBLE);
                mBinding.includeImageRemark.image3Tv.setVisibility(View.GONE);
            } else if (mImages.size() == 2) {
                mBinding.includeImageRemark.addImageLl.setVisibility(View.VISIBLE);
                mBinding.includeImageRemark.image2Tv.setVisibility(View.GONE);
                mBinding.includeImageRemark.image3Tv.setVisibility(View.GONE);
            } else if (mImages.size() == 3) {
                mBinding.includeImageRemark.addImageLl.setVisibility(View.GONE);
                mBinding.includeImageRemark.image2Tv.setVisibility(View.GONE);
                mBinding.includeImageRemark.image3Tv.setVisibility(View.GONE);
            }
        });
        mViewModel.getImageErrorData().observe(this, s -> {
            dismissDialog();
            ToastUtils.showShort(s);
        });
        // The delete branch also covers zero images, where the add button and both hints show.
        mItemPictureAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.itemPictureDeleteIv) {
                if (mImages.size() > position) {
                    mImages.remove(position);
                    mItemPictureAdapter.notifyDataSetChanged();
                    //根据图片数量刷新添加按钮
                    if (mImages.size() == 1) {
                        mBinding.includeImageRemark.addImageLl.setVisibility(View.VISIBLE);
                        mBinding.includeImageRemark.image2Tv.setVisibility(View.VISIBLE);
                        mBinding.includeImageRemark.image3Tv.setVisibility(View.GONE);
                    } else if (mImages.size() == 2) {
                        mBinding.includeImageRemark.addImageLl.setVisibility(View.VISIBLE);
                        mBinding.includeImageRemark.image2Tv.setVisibility(View.GONE);
                        mBinding.includeImageRemark.image3Tv.setVisibility(View.GONE);
                    } else if (mImages.size() == 3) {
                        mBinding.includeImageRemark.addImageLl.setVisibility(View.GONE);
                        mBinding.includeImageRemark.image2Tv.setVisibility(View.GONE);
                        mBinding.includeImageRemark.image3Tv.setVisibility(View.GONE);
                    } else {
                        mBinding.includeImageRemark.addImageLl.setVisibility(View.VISIBLE);
                        mBinding.includeImageRemark.image2Tv.setVisibility(View.VISIBLE);
                        mBinding.includeImageRemark.image3Tv.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        //图片预览
        mItemPictureAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<String> images = new ArrayList<>();
            for (InformationBean.ImageBean bean : mImages) {
                images.add(bean.getPath());
            }
            ImagePreviewActivity.showImagePreviewActivity(this, images, position);
        });
    }

    /**
     * 加减一的状态
     *
     * @param isAdd
     * @param isLess
     */
    private void setAddAndLessChoose(boolean isAdd, boolean isLess) {
        // The +/- click handlers check this selected state before changing the weight.
        mBinding.includeWeightVolume.lessTv.setSelected(isLess);
        mBinding.includeWeightVolume.addTv.setSelected(isAdd);
    }

    //判断体积重量是否可用
    private String mVolume;

    //计算体积重量kg = 长*宽*高/抛比
    public void calculate() {
        // Callers make sure all three sides are non-empty numbers. The chargeable weight is
        // whichever is larger, actual or volume weight; on a tie the volume weight shows with its
        // formula. Example: 12 kg against a 10.0 kg volume weight shows 12 and hides the formula.
        BigDecimal volumeWeightBD = null;
        if (!bubbleRatio.equals("0")) {
            // Volume weight in kg is L×W×H in cm divided by the bubble ratio, cut to one decimal
            // with ROUND_DOWN. Example: 50×40×30 = 60000, so a ratio of 6000 gives 10.0 kg and a
            // ratio of 7000 gives 8.5 (8.571 cut down). A ratio of "0" means the freight response
            // has not set one, so volumeWeightBD stays null and only the actual weight is shown.
            volumeWeightBD = new BigDecimal(mViewModel.mLongData.getValue()).multiply(new BigDecimal(mViewModel.mWidthData.getValue())).multiply(new BigDecimal(mViewModel.mHighData.getValue())).divide(new BigDecimal(bubbleRatio), 1, BigDecimal.ROUND_DOWN);
            BigDecimal inputWeightBD = new BigDecimal(TextUtils.isEmpty(mViewModel.mWeightData.getValue()) ? "0" : mViewModel.mWeightData.getValue());
            if (inputWeightBD.compareTo(volumeWeightBD) > 0) {
                mBinding.includeWeightVolume.chargeableWeightTv.setText(getString(R.string.the_chargeable_weight_is, BigDecimalUtils.stringTo2(mViewModel.mWeightData.getValue())));
                mBinding.includeWeightVolume.countFormulaTv.setVisibility(View.GONE);
            } else {
                mBinding.includeWeightVolume.chargeableWeightTv.setText(getString(R.string.the_chargeable_weight_is, BigDecimalUtils.stringTo2(volumeWeightBD.toString())));
                mBinding.includeWeightVolume.countFormulaTv.setVisibility(View.VISIBLE);
                //计算方式
                mBinding.includeWeightVolume.countFormulaTv.setText("(" + mViewModel.mLongData.getValue() + "*" + mViewModel.mWidthData.getValue() + "*" + mViewModel.mHighData.getValue() + ")" + "/" + bubbleRatio + "=" + BigDecimalUtils.stringTo2(volumeWeightBD.toString()) + " kg");
            }
        } else {
            //总重是实际重量
            mBinding.includeWeightVolume.chargeableWeightTv.setText(getString(R.string.the_chargeable_weight_is, BigDecimalUtils.stringTo2(mViewModel.mWeightData.getValue())));
        }
        // Example: 50×40×30 = 60000 cm³, divided by 1000000 to four decimals and rounded down,
        // gives 0.0600 m³. 300×200×200 gives 12.0000 and is refused.
        String value = new BigDecimal(mViewModel.mLongData.getValue()).multiply(new BigDecimal(mViewModel.mWidthData.getValue())).multiply(new BigDecimal(mViewModel.mHighData.getValue()))//乘积转为立方米单位
                .divide(new BigDecimal("1000000"), 4, BigDecimal.ROUND_DOWN).toString();
        // A volume above 10 m³ is refused. isVolumeOverLimit then blocks saving in onSaveCheck, and mVolume
        // null keeps the dimensions out of the freight request and the saved result. The
        // over-length fee is dropped as well.
        if (new BigDecimal(value).compareTo(new BigDecimal("10")) > 0) {
            mBinding.includeWeightVolume.chargeableLl.setVisibility(View.GONE);
            showError(getString(R.string.info_volume_limit_toast));
            isVolumeOverLimit = true;
            mVolume = null;
            volumeWeight = "0kg";
            mBinding.includeWeightVolume.overLl.setVisibility(View.GONE);
            owcFee = "";
            return;
        }
        mBinding.includeWeightVolume.chargeableLl.setVisibility(View.VISIBLE);
        isVolumeOverLimit = false;
        mVolume = value;
        // With no bubble ratio the volume weight keeps its last value.
        if (volumeWeightBD != null) {
            volumeWeight = BigDecimalUtils.stringTo2(volumeWeightBD.toString()) + "kg";
        }
    }

    /**
     * 获取基础运费
     */
    public void getBasicFreight() {
        // Nothing is sent without both addresses. City and region ids go through
        // BigDecimalUtils.stringToBigDecimal. With volume on, the sides go as empty strings and
        // goodsSize as null while mVolume is null. The answer comes back through
        // calculateFreightData.
        if (mSendAddressBean == null || mReceiveAddressBean == null) {
            return;
        }
        Map<String, Object> data = new ArrayMap<>();
        //发货地址
        data.put("fromCityId", BigDecimalUtils.stringToBigDecimal(mSendAddressBean.getCityId()));
        data.put("fromRegionId", BigDecimalUtils.stringToBigDecimal(mSendAddressBean.getRegionId()));
        //收货地址
        data.put("toCityId", BigDecimalUtils.stringToBigDecimal(mReceiveAddressBean.getCityId()));
        data.put("toRegionId", BigDecimalUtils.stringToBigDecimal(mReceiveAddressBean.getRegionId()));
        /*
         *   送达网点是否勾选
         * */
        data.put("deliverToGate", deliveryType == 1 ? 1 : 0);
        data.put("goodsWeight", mViewModel.mWeightData.getValue());
        data.put("planToPlaceAnOrder", 0);
        /*
         * 物品长宽高单位cm
         * */
        if (isOpenVolume) {
            data.put("itemHeight", mVolume == null ? "" : mViewModel.mHighData.getValue());
            data.put("itemLength", mVolume == null ? "" : mViewModel.mLongData.getValue());
            data.put("itemWidth", mVolume == null ? "" : mViewModel.mWidthData.getValue());
            data.put("goodsSize", mVolume);
        }
        data.put("unit", "cm");

        data.put("ownerUserId", CoreManager.getUserInfo().getUserId());
        mViewModel.getCalculateFreight(data);
    }

    @Override
    protected void getAliToken(List<UploadImageBean> files) {
        super.getAliToken(files);
        //选择图片之后的内容
        mViewModel.getAliToken(files, 1);
    }


    /**
     * 错误提示
     *
     * @param message
     */
    public void showError(String message) {
        // The HUD is created on first use. If showing it throws, the message falls back to a
        // toast.
        try {
            if (mSVProgressHUD == null) {
                mSVProgressHUD = new SVProgressHUD(this);
            }
            mSVProgressHUD.showInfoWithStatus(message, SVProgressHUD.SVProgressHUDMaskType.Clear);
        } catch (Exception exception) {
            ToastUtils.showShort(message);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The camera choice opens the system camera, then calls MsgService.sotpMsgServide and
     * showMsgServide. The gallery choice asks for the remaining slots, so one photo leaves two.
     */
    private void showOpenCameraWindow() {
        OpenCameraWindow openCameraWindow = new OpenCameraWindow(this, new OpenCameraWindow.OnSelectCamera() {
            @Override
            public void Camera() {
                //打开系统相机
                openSystemCamera();
                MsgService.sotpMsgServide(ItemInfoActivity.this);
                MsgService.showMsgServide(ItemInfoActivity.this);
            }

            @Override
            public void selectCamera() {
                int count = 3 - mImages.size();
                openPhotoPicker(count);
            }
        });
        openCameraWindow.show();
    }

    @Override
    protected void onDestroy() {
        // Removing the runnable stops the ticker from posting itself again after the screen is
        // gone.
        super.onDestroy();
        handler.removeCallbacks(runnable);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On touch-down it hides the keyboard when SoftDiskUtils.isShouldHideInput says so. That
        // fires the soft-input listener, which resets an empty weight. The event is always passed
        // on.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (SoftDiskUtils.isShouldHideInput(getCurrentFocus(), ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    //超重超长提示
    private void setOverWeightTvString(String fee) {
        // Builds grey text, the fee in bold with "KS", more grey text, then an underlined link
        // that opens the fee guide. The transparent highlight keeps the tapped link from being
        // tinted.
        mBinding.includeWeightVolume.overLl.setVisibility(View.VISIBLE);
        SpanUtils.with(mBinding.includeWeightVolume.overDesTv)
                .append(getString(R.string.over_des_info1)).setForegroundColor(ContextCompat.getColor(this, R.color.color_6c6b6b))
                .append(BigDecimalUtils.stringTo(fee) + "KS").setForegroundColor(ContextCompat.getColor(this, R.color.color_030303)).setBold()
                .append(getString(R.string.over_des_info2)).setForegroundColor(ContextCompat.getColor(this, R.color.color_6c6b6b))
                .append(getString(R.string.billing_rules_point))
                .setSpans(new CustomUnderlineSpan(ContextCompat.getColor(this, R.color.color_030303), CurrencyUtils.dp2px(1), CurrencyUtils.dp2px(3), getString(R.string.billing_rules_point)))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        WebViewAdActivity.showWebViewAdActivity(ItemInfoActivity.this, ApiUrl.getInstance().getSendFeeGuide());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                    }
                })
                .create();
        mBinding.includeWeightVolume.overDesTv.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * The runnable runs at once on the main looper and re-posts itself every 1000 ms; it only acts
     * while handleVolumeTime is above zero.
     */
    private void setHandler() {
        handler = new Handler(Looper.getMainLooper());
        runnable = new Runnable() {
            @Override
            public void run() {
                if (handleVolumeTime > 0) {
                    //判断是否需要重新请求运费
                    handleVolumeTimeChange();
                }
                handler.postDelayed(this, 1000);
            }
        };
        handler.post(runnable);  // Start the initial runnable task by posting through the handler
    }

    /***
     * 超重超长改变后是否可请求
     */
    private void handleVolumeTimeChange() {
        // Requests only after more than 1000 ms without edits: an edit at t is skipped at t+0.4 s
        // and sent at t+1.4 s. With volume on, it waits for all three sides and a volume within
        // the limit, keeping the timestamp and retrying each tick. With volume off, the weight
        // must be from 0.1 to 999.
        if (System.currentTimeMillis() - handleVolumeTime > 1000) {
            if (isOpenVolume && mVolume != null && !TextUtils.isEmpty(mViewModel.mLongData.getValue()) && !TextUtils.isEmpty(mViewModel.mWidthData.getValue()) && !TextUtils.isEmpty(mViewModel.mHighData.getValue())) {
                getBasicFreight();
                handleVolumeTime = 0;
            } else if (!isOpenVolume) {
                if (!TextUtils.isEmpty(mViewModel.mWeightData.getValue()) && new BigDecimal(mViewModel.mWeightData.getValue()).compareTo(new BigDecimal("999")) <= 0 && new BigDecimal(mViewModel.mWeightData.getValue()).compareTo(new BigDecimal("0.1")) >= 0) {
                    getBasicFreight();
                    handleVolumeTime = 0;
                }
            }
        }
    }

    /**
     * 刷新按钮
     */
    private void refreshButton() {
        // Only checks that a type is chosen and the weight is non-empty; onSaveCheck judges the
        // weight's value.
        if (mPos == -1 || TextUtils.isEmpty(mViewModel.mWeightData.getValue())) {
            mBinding.determineTv.setEnabled(false);
        } else {
            mBinding.determineTv.setEnabled(true);
        }
    }

}
