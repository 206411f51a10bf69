/*
 * Shows the logged-in user's international shipping address screen and switches between a "not
 * filled" step layout and a "filled" address layout. initData registers for EventBus events,
 * attaches the horizontal expense-type list and asks the view model for address data. initClick
 * wires click handlers and LiveData observers, and those observers feed refreshUI (layout switch,
 * list fill, VIP colours) and setTranAddress (binding currentDataBean). The fields
 * expenseTypeBeans, currentTab, currentDataBean and isAuto are shared by the observers, the click
 * handlers and the EventBus handlers. EventBus events trigger reloads, and onDestroyView
 * unregisters the subscriber.
 */
package com.pelsanor.logistics.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.HomeInterAddressAdapter;
import com.pelsanor.logistics.adapter.MyFragmentPagerAdapter2;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseFragment;
import com.pelsanor.logistics.bean.AddressTagsBean;
import com.pelsanor.logistics.bean.AppShareChannelBean;
import com.pelsanor.logistics.bean.ExpenseTypeBean;
import com.pelsanor.logistics.bean.HomeFunctionConfigBean;
import com.pelsanor.logistics.bean.TransferAddressDataBean;
import com.pelsanor.logistics.bean.event.AutoAndManualRefreshEvent;
import com.pelsanor.logistics.bean.event.HomeButtonRefreshEvent;
import com.pelsanor.logistics.bean.event.HomeFragmentRefreshEvent;
import com.pelsanor.logistics.bean.event.HomeInterRefreshTranEvent;
import com.pelsanor.logistics.bean.event.HomeInterTabShowEvent;
import com.pelsanor.logistics.bean.event.ToOrderFragmentEvent;
import com.pelsanor.logistics.databinding.FragmentHomeInternationalBinding;
import com.pelsanor.logistics.di.retrofit.ApiUrl;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.common.WebViewAdActivity;
import com.pelsanor.logistics.ui.home.view.HomeInternationalFragViewModel;
import com.pelsanor.logistics.ui.transport.AddTranAddressActivity;
import com.pelsanor.logistics.ui.transport.AddressBookTranActivity;
import com.pelsanor.logistics.utils.CurrencyUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.ActivityUtils;
import com.pelsanor.logistics.utils.blankjUtil.ClipboardUtils;
import com.pelsanor.logistics.utils.blankjUtil.SpanUtils;
import com.pelsanor.logistics.view.CustomUnderlineSpan;
import com.pelsanor.logistics.view.dialog.CopyAndShareDialog;
import com.pelsanor.logistics.view.dialog.TransModelChangeDialog;
import com.pelsanor.logistics.view.popup.InteHomeAddressPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeInternationalFragment extends BaseFragment<FragmentHomeInternationalBinding, HomeInternationalFragViewModel> {
    /**
     * Tag definitions from HomeButtonRefreshEvent; setTranAddress shows the tag whose type equals
     * the current address tag.
     */
    private List<AddressTagsBean> addressTags;
    /**
     * One HomeButtonVpFragment per page of up to four function buttons; rebuilt by initButtonVp.
     */
    private ArrayList<Fragment> mVpFragments;
    /**
     * True unless the stored user info has transfer model "1"; drives the mode buttons, the hint
     * text and the guide visibility.
     */
    private boolean isAuto = true;
    private MyFragmentPagerAdapter2 myFragmentPagerAdapter;
    /**
     * Address data last bound to the screen; null until the first tranAddressBeanData delivery,
     * and several handlers return early while it is null.
     */
    private TransferAddressDataBean currentDataBean;
    /**
     * The same list instance is handed to the adapter in initData, so it is changed in place with
     * clear/addAll; assigning a new list would detach it from the adapter.
     */
    private List<ExpenseTypeBean> expenseTypeBeans;
    private HomeInterAddressAdapter interAddressAdapter;
    /**
     * Index into expenseTypeBeans of the chosen entry; reset to 0 whenever a new expense-type list
     * arrives.
     */
    private int currentTab = 0;
    private boolean isVip;
    /**
     * Set only after a successful mode change, so the mUserData observer shows the change dialog
     * once; the refresh event clears it so its user-info fetch shows no dialog.
     */
    private boolean isShowChangeDialog = false;
    /**
     * Copy-click values are kept here because the share dialog opens only later, when
     * appShareChannelData delivers.
     */
    private String pendingShareWarehouseCode = "";
    private String pendingShareWarehouseName = "";
    private String pendingShareText = "";

    public static HomeInternationalFragment newInstance() {
        return new HomeInternationalFragment();
    }

    @Override
    protected HomeInternationalFragViewModel bindModel() {
        return getViewModel(this, HomeInternationalFragViewModel.class);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_international;
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        if (CoreManager.getUserInfo() != null) {
            // VIP when the role type string contains the character "7"; isVip stays false when
            // there is no user info.
            isVip = CoreManager.getUserInfo().getRoleType().contains("7") ? true : false;
        }
        expenseTypeBeans = new ArrayList<>();
        // The adapter receives this list reference and the isVip value as it is at this moment.
        interAddressAdapter = new HomeInterAddressAdapter(expenseTypeBeans, isVip);
        mBinding.secStepRv.setAdapter(interAddressAdapter);
        mBinding.secStepRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // Without login no request is made, and the layout keeps its defaults.
        if (!MyApplication.isLogin) return;
        // An empty code asks for the default address; refreshUI(null) shows the step layout until
        // data arrives.
        mViewModel.getTransferAddressData("");
        refreshUI(null);

    }

    /**
     * Binds the warehouse address and the user's own address from currentDataBean; does nothing
     * before data has arrived.
     */
    private void setTranAddress() {
        if (currentDataBean == null) return;
        mBinding.nameTv.setText(currentDataBean.getStorageAddress().getName());
        mBinding.phoneTv.setText(currentDataBean.getStorageAddress().getPhone());
        mBinding.addressTv.setText(currentDataBean.getStorageAddress().getAddress());

        // With a positive count, the guide side depends on the mode: auto shows the right guide,
        // manual shows the left guide and tranHomeRl. A count of 0 always shows only the right
        // guide and hides the counter.
        if (currentDataBean.getCount() > 0) {
            if (isAuto) {
                mBinding.leftGuideLl.setVisibility(View.GONE);
                mBinding.tranHomeRl.setVisibility(View.GONE);
                mBinding.rightGuideLl.setVisibility(View.VISIBLE);
            } else {
                mBinding.leftGuideLl.setVisibility(View.VISIBLE);
                mBinding.tranHomeRl.setVisibility(View.VISIBLE);
                mBinding.rightGuideLl.setVisibility(View.GONE);
            }
            mBinding.tranCountTv.setText(currentDataBean.getCount() + "");
            mBinding.tranCountTv.setVisibility(View.VISIBLE);
        } else {
            mBinding.tranHomeRl.setVisibility(View.GONE);
            mBinding.leftGuideLl.setVisibility(View.GONE);
            mBinding.tranCountTv.setVisibility(View.GONE);
            mBinding.rightGuideLl.setVisibility(View.VISIBLE);
        }

        mBinding.addressCodeTv.setText(getString(R.string.shipping_address_code, currentDataBean.getCode()));

        // Picks the first tag whose type equals the address tag; the tag view is hidden when
        // nothing matches or when no tags have been received yet.
        boolean isShowTag = false;
        if (addressTags != null) {
            for (AddressTagsBean bean : addressTags) {
                if (bean.getType().equals(currentDataBean.getTag())) {
                    mBinding.tagTv.setText(bean.getTag());
                    isShowTag = true;
                    break;
                }
            }
        }
        mBinding.tagTv.setVisibility(isShowTag ? View.VISIBLE : View.GONE);

        // Phone is shown as code, space, number, and the address line joins address, region and
        // city with commas.
        mBinding.namePhoneTv.setText(currentDataBean.getPhoneCode() + " " + currentDataBean.getPhone());
        mBinding.addCodeAddressTv.setText(currentDataBean.getAddress() + "," + currentDataBean.getRegion() + "," + currentDataBean.getCity());
    }


    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.ontStepTv, o -> {
            UMEventUtils.setAddNewAddressClickEvent();
            AddTranAddressActivity.showAddTranAddressActivity(mContext, 1);
        });

        // "0" requests auto mode and "1" manual; tapping the mode already active does nothing.
        mViewModel.onDelayClick(mBinding.autoTv, o -> {
            if (isAuto) return;
            showLoadingDialog("");
            mViewModel.updateTransferModel("0");
        });

        mViewModel.onDelayClick(mBinding.manualTv, o -> {
            if (!isAuto) return;
            showLoadingDialog("");
            mViewModel.updateTransferModel("1");
        });

        // After a successful update, user info is re-fetched so isAuto is taken from the stored
        // user info rather than flipped locally.
        mViewModel.updateTransferModelSuccessData.observe(this, s -> {
            isShowChangeDialog = true;
            mViewModel.getUserInfo();
        });

        // Recomputes isAuto from the stored user info, shows the change dialog only when a mode
        // update caused this fetch, and tells other screens through AutoAndManualRefreshEvent.
        mViewModel.mUserData.observe(this, bean -> {
            dismissDialog();
            isAuto = !CoreManager.getUserInfo().getTransferModel().equals("1");
            if (isShowChangeDialog) {
                new TransModelChangeDialog(mContext, isAuto).show();
                isShowChangeDialog = false;
            }
            setAutoAndManual();
            EventBus.getDefault().post(new AutoAndManualRefreshEvent());
        });

        mViewModel.onDelayClick(mBinding.seePopIv, o -> showPopWindow());
        // Copies name, phone and address as three lines, then fetches share channels for the
        // current warehouse; the dialog opens in the appShareChannelData observer.
        mViewModel.onDelayClick(mBinding.copyTv, o -> {
            if (currentDataBean == null) return;
            UMEventUtils.setTranCopyClickEvent(currentDataBean.getCode());
            String content = currentDataBean.getStorageAddress().getName() + "\n"
                    + currentDataBean.getStorageAddress().getPhone() + "\n"
                    + currentDataBean.getStorageAddress().getAddress();
            ClipboardUtils.copyText(content);

            pendingShareWarehouseCode = getCurrentWarehouseCode();
            pendingShareWarehouseName = getCurrentWarehouseName();
            pendingShareText = content;
            showLoadingDialog("");
            mViewModel.getAppShareChannels(pendingShareWarehouseCode);
        });

        // The guide and tranHomeRl both post the same ToOrderFragmentEvent(3, 1).
        mViewModel.onDelayClick(mBinding.leftGuideLl, o -> EventBus.getDefault().post(new ToOrderFragmentEvent(3, 1)));
        mViewModel.onDelayClick(mBinding.tranHomeRl, o -> EventBus.getDefault().post(new ToOrderFragmentEvent(3, 1)));

        mViewModel.onDelayClick(mBinding.editTv, o -> {
            if (currentDataBean == null) return;
            // Request code 1005 is matched in onActivityResult to reload after an edit.
            AddTranAddressActivity.showAddTranAddressActivity(this, 2, currentDataBean, 1005);
        });

        mViewModel.onDelayClick(mBinding.addressManageTv, o ->
                AddressBookTranActivity.showAddressBookTranActivity(mContext, 1));

        // Marks only the tapped entry as chosen, stores its index in currentTab and reloads the
        // address for its code.
        interAddressAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position < expenseTypeBeans.size()) {
                currentTab = position;
                for (ExpenseTypeBean bean : expenseTypeBeans) {
                    bean.setUnChoose();
                }
                expenseTypeBeans.get(position).setChoose();
                interAddressAdapter.notifyDataSetChanged();
                showLoadingDialog("");
                mViewModel.getTransferAddressData(expenseTypeBeans.get(position).getCode());
            }
        });

        // The lambda parameter shadows the field; the field list is emptied and currentTab reset
        // before refreshUI refills it from the new list.
        mViewModel.expenseTypeBeanData.observe(this, expenseTypeBeans -> {
            dismissDialog();
            this.expenseTypeBeans.clear();
            currentTab = 0;
            refreshUI(expenseTypeBeans);
        });

        mViewModel.appShareChannelData.observe(this, list -> {
            dismissDialog();
            showCopyAndShareDialog(list);
        });
        mViewModel.appShareChannelErrorData.observe(this, s -> dismissDialog());

        // When the data is flagged as checked and has an id, getEnumByType is requested and this
        // data is not bound; otherwise it is bound, and an empty id switches to the not-filled
        // layout.
        mViewModel.tranAddressBeanData.observe(this, dataBean -> {
            dismissDialog();
            if (dataBean.isCheck() && !TextUtils.isEmpty(dataBean.getId())) {
                mViewModel.getEnumByType();
            } else {
                currentDataBean = dataBean;
                setTranAddress();
                if (TextUtils.isEmpty(dataBean.getId())) {
                    refreshUI(null);
                }
            }
        });

        mViewModel.mErrorData.observe(this, s -> dismissDialog());
    }

    private void showCopyAndShareDialog(List<AppShareChannelBean> list) {
        // No dialog is shown for a null or empty channel list.
        if (list == null || list.isEmpty()) return;
        new CopyAndShareDialog(mContext, pendingShareWarehouseCode, pendingShareWarehouseName, pendingShareText, list).show();
    }

    /**
     * Prefers the warehouse code, falls back to the chosen expense type's code, and returns ""
     * rather than null. The size check covers the single-entry case, where the field list stays
     * empty.
     */
    private String getCurrentWarehouseCode() {
        String code = currentDataBean == null ? "" : currentDataBean.getStorageAddress().getCode();
        if (TextUtils.isEmpty(code) && currentTab < expenseTypeBeans.size()) {
            code = expenseTypeBeans.get(currentTab).getCode();
        }
        return code == null ? "" : code;
    }

    /**
     * Same fallback order as getCurrentWarehouseCode, applied to the name.
     */
    private String getCurrentWarehouseName() {
        String name = currentDataBean == null ? "" : currentDataBean.getStorageAddress().getName();
        if (TextUtils.isEmpty(name) && currentTab < expenseTypeBeans.size()) {
            name = expenseTypeBeans.get(currentTab).getName();
        }
        return name == null ? "" : name;
    }

    /**
     * 刷新UI  数据为空表示未填写国际运费地址
     *
     * @param expenseTypeBeans 国际运费地址列表
     */
    private void refreshUI(List<ExpenseTypeBean> expenseTypeBeans) {
        // Filled case: loads the first entry's address, hides the step views and reads the mode
        // from user info. The selectable row appears only for more than one entry: with 3 entries
        // all are added and the first is chosen, and with 1 entry the row is hidden and the field
        // list stays empty.
        if (expenseTypeBeans != null && expenseTypeBeans.size() > 0) {
            // 已填写
            mViewModel.getTransferAddressData(expenseTypeBeans.get(0).getCode());
            mBinding.titleTv.setVisibility(View.GONE);
            mBinding.firStepLl.setVisibility(View.GONE);
            mBinding.secStepLl.setVisibility(View.GONE);
            mBinding.tranSecStep.setVisibility(View.VISIBLE);
            mBinding.secStepRv.setVisibility(View.VISIBLE);
            mBinding.tranAddressLl.setVisibility(View.VISIBLE);

            isAuto = !CoreManager.getUserInfo().getTransferModel().equals("1");
            setAutoAndManual();

            if (expenseTypeBeans.size() > 1) {
                // Appends to the field list, so callers clear it first, as the expenseTypeBeanData
                // observer does.
                this.expenseTypeBeans.addAll(expenseTypeBeans);
                this.expenseTypeBeans.get(0).setChoose();
                interAddressAdapter.notifyDataSetChanged();
                mBinding.secStepRv.setVisibility(View.VISIBLE);
            } else {
                mBinding.secStepRv.setVisibility(View.GONE);
            }

            // VIP users get the blue and light palette; others get the yellow and dark palette.
            if (isVip) {
                mBinding.secTwoAutoLl.setBackgroundResource(R.drawable.shape_top_16dp_414ea6);
                mBinding.stepSecAutoTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffdf3f));
                mBinding.stepSecHintAutoTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_f8f9fb));
                mBinding.modeHintTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_f8f9fb));
                mBinding.modeTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_f8f9fb));
                mBinding.seePopIv.setImageResource(R.mipmap.icon_exclamation_point_white);
                mBinding.copyTv.setBackgroundResource(R.drawable.shape_60dp_414ea6);
                mBinding.copyTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_f2f2f7));

                mBinding.warehousingIv.setImageResource(R.mipmap.icon_tran_home_blue);
                mBinding.editTv.setBackgroundResource(R.drawable.shape_60dp_414ea6);
                mBinding.editTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_f2f2f7));
            } else {
                mBinding.secTwoAutoLl.setBackgroundResource(R.drawable.shape_top_16dp_ffdf3f);
                mBinding.stepSecAutoTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_0d277a));
                mBinding.stepSecHintAutoTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_0f1621));
                mBinding.modeHintTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_0f1621));
                mBinding.modeTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_1d192b));
                mBinding.seePopIv.setImageResource(R.mipmap.icon_exclamation_point);
                mBinding.copyTv.setBackgroundResource(R.drawable.shape_60dp_ffdf3f);
                mBinding.copyTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_382824));

                mBinding.warehousingIv.setImageResource(R.mipmap.icon_tran_home_yellow);
                mBinding.editTv.setBackgroundResource(R.drawable.shape_60dp_ffdf3f);
                mBinding.editTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_382824));
            }
        } else {
            // 未填写
            mBinding.titleTv.setVisibility(View.VISIBLE);
            // Not-filled case: shows the steps and hides the address card and the expense-type
            // row.
            mBinding.firStepLl.setVisibility(View.VISIBLE);
            mBinding.secStepLl.setVisibility(View.VISIBLE);
            mBinding.tranSecStep.setVisibility(View.GONE);
            mBinding.secStepRv.setVisibility(View.GONE);
            mBinding.tranAddressLl.setVisibility(View.GONE);
            if (isVip) {
                mBinding.ontStepTv.setBackgroundResource(R.drawable.shape_60dp_414ea6);
                mBinding.ontStepTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_f2f2f7));
            } else {
                mBinding.ontStepTv.setBackgroundResource(R.drawable.shape_60dp_ffdf3f);
                mBinding.ontStepTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_382824));
            }
        }
    }

    /**
     * 初始化功能按钮Vp  每页4个按钮
     */
    private void initButtonVp(List<HomeFunctionConfigBean> uris) {
        // With no buttons, both the pager and its divider line are hidden.
        if (uris == null || uris.size() == 0) {
            mBinding.buttonVp.setVisibility(View.GONE);
            mBinding.buttonVpLine.setVisibility(View.GONE);
            return;
        }
        mBinding.buttonVp.setVisibility(View.VISIBLE);
        mBinding.buttonVpLine.setVisibility(View.VISIBLE);
        // Page count is the ceiling of size / 4; for example, 10 buttons give 2 + 1 = 3 pages
        // holding 4, 4 and 2.
        int fragmentSize = uris.size() / 4 + (uris.size() % 4 > 0 ? 1 : 0);
        if (mVpFragments != null) {
            mVpFragments.clear();
        } else {
            mVpFragments = new ArrayList<>();
        }
        for (int j = 0; j < fragmentSize; j++) {
            List<HomeFunctionConfigBean> beans = new ArrayList<>();
            // The size check leaves the last page short instead of reading past the list.
            for (int k = j * 4; k < j * 4 + 4; k++) {
                if (uris.size() > k) beans.add(uris.get(k));
            }
            mVpFragments.add(HomeButtonVpFragment.newInstance(beans, 1));
        }

        // The indicator is sized to the page count before the adapter is attached.
        mBinding.buttonVp.initIndexList(mVpFragments.size());

        myFragmentPagerAdapter = new MyFragmentPagerAdapter2(getChildFragmentManager(), 1, mVpFragments);
        mBinding.buttonVp.setAdapter(myFragmentPagerAdapter);
        mBinding.buttonVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The pager height is recalculated for the newly selected page.
                mBinding.buttonVp.updateHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Removes the old page fragments with commitNow, so they are gone before a new adapter is
     * built. It needs a non-null adapter and page list, which the caller checks; the adapter is
     * then nulled.
     */
    public void clearViewPager() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment vpFragment : mVpFragments) {
            transaction.remove(vpFragment);
        }
        transaction.commitNow();
        mVpFragments.clear();
        myFragmentPagerAdapter.notifyDataSetChanged();
        myFragmentPagerAdapter = null;
    }

    /**
     * 设置自动或者手动发货方式的标题和提示等
     */
    private void setAutoAndManual() {
        // The active mode gets dark text and the outlined background, and the other mode gets grey
        // text and no background.
        if (isAuto) {
            mBinding.autoTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_181d25));
            mBinding.autoTv.setBackgroundResource(R.drawable.shape_8dp_ffffff_stroke_e1e5ea);
            mBinding.manualTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_9ca4ab));
            mBinding.manualTv.setBackground(null);
            mBinding.modeHintTv.setText(getString(R.string.manual_hint_text));
        } else {
            mBinding.manualTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_181d25));
            mBinding.manualTv.setBackgroundResource(R.drawable.shape_8dp_ffffff_stroke_e1e5ea);
            mBinding.autoTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_9ca4ab));
            mBinding.autoTv.setBackground(null);

            // The manual hint is plain text followed by an underlined, clickable fee-details span
            // that opens the fee guide page; colours follow isVip.
            String[] hints = new String[]{getContext().getString(R.string.auto_hint_text), getContext().getString(R.string.fee_details)};
            SpanUtils.with(mBinding.modeHintTv)
                    .append(hints[0]).setForegroundColor(ContextCompat.getColor(getContext(), isVip ? R.color.color_f8f9fb : R.color.color_0f1621))
                    .append(hints[1]).setSpans(new CustomUnderlineSpan(ContextCompat.getColor(getContext(), isVip ? R.color.color_f8f9fb : R.color.color_a54026),
                            CurrencyUtils.dp2px(1), CurrencyUtils.dp2px(3), hints[1]))
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                        }

                        @Override
                        public void onClick(View view) {
                            WebViewAdActivity.showWebViewAdActivity(mContext, ApiUrl.getInstance().getTranFeeGuide());
                        }
                    }).create();
            // A highlight colour of 0 removes the background flash when the link is tapped.
            mBinding.modeHintTv.setHighlightColor(0);
        }

        // Same guide rule as setTranAddress, but safe before data arrives: manual mode shows the
        // left guide only when currentDataBean has a positive count.
        if (isAuto) {
            mBinding.leftGuideLl.setVisibility(View.GONE);
            mBinding.tranHomeRl.setVisibility(View.GONE);
            mBinding.rightGuideLl.setVisibility(View.VISIBLE);
        } else {
            if (currentDataBean != null && currentDataBean.getCount() > 0) {
                mBinding.leftGuideLl.setVisibility(View.VISIBLE);
                mBinding.tranHomeRl.setVisibility(View.VISIBLE);
                mBinding.rightGuideLl.setVisibility(View.GONE);
            } else {
                mBinding.leftGuideLl.setVisibility(View.GONE);
                mBinding.tranHomeRl.setVisibility(View.GONE);
                mBinding.rightGuideLl.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 显示运费地址提示弹窗
     */
    private void showPopWindow() {
        // The popup is anchored to the info icon.
        new InteHomeAddressPopupWindow(mContext).showPopUp(mBinding.seePopIv);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeFragmentRefreshEvent event) {
        // Reloads the default address and user info; the flag is cleared so this user-info fetch
        // shows no change dialog.
        if (event != null) {
            mViewModel.getTransferAddressData("");
            isShowChangeDialog = false;
            mViewModel.getUserInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeButtonRefreshEvent event) {
        // Only events tagged 1 are handled: existing pages are cleared when an adapter exists, the
        // pages are rebuilt, and addressTags ends up referencing the event's list.
        if (event != null && event.getTag() == 1) {
            if (myFragmentPagerAdapter != null) {
                clearViewPager();
            }
            initButtonVp(event.getHomeInternationalFunctionAreaUris());

            if (addressTags == null) addressTags = new ArrayList<>();
            addressTags.clear();
            addressTags = event.getAddressTagsBeans();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeInterTabShowEvent event) {
        // The popup opens by itself only when logged in, the main guide is not showing, the list
        // is non-empty and CoreManager's popup flag is false.
        if (event != null) {
            if (!MyApplication.isLogin) return;
            if (!MyApplication.isShowMainGuide &&
                    expenseTypeBeans.size() > 0 && !CoreManager.getHomeInterAddressPopShow()) {
                showPopWindow();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only after a successful edit started with 1005: reloads the chosen entry's address, or
        // the default one when no entries are held.
        if (resultCode == Activity.RESULT_OK && requestCode == 1005 && currentDataBean != null) {
            showLoadingDialog("");
            if (expenseTypeBeans == null || expenseTypeBeans.size() == 0) {
                mViewModel.getTransferAddressData("");
            } else {
                mViewModel.getTransferAddressData(expenseTypeBeans.get(currentTab).getCode());
            }
        }
    }

    /*
     * type=1 刷新发货方式  type=2 刷新集运地址
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeInterRefreshTranEvent event) {
        if (event != null) {
            if (!MyApplication.isLogin) return;
            // Type 1 redraws the mode only once expense types exist. Type 2 reloads the address,
            // using the default code when the list is empty, and shows the loading dialog only
            // when MainActivity is on top.
            if (event.getType() == 1) {
                if (expenseTypeBeans.size() > 0) {
                    isAuto = !CoreManager.getUserInfo().getTransferModel().equals("1");
                    setAutoAndManual();
                }
            } else if (event.getType() == 2) {
                if (currentDataBean == null) return;
                if (ActivityUtils.getTopActivity() instanceof MainActivity) {
                    showLoadingDialog("");
                }

                if (expenseTypeBeans == null || expenseTypeBeans.size() == 0) {
                    mViewModel.getTransferAddressData("");
                } else {
                    mViewModel.getTransferAddressData(expenseTypeBeans.get(currentTab).getCode());
                }
            }
        }
    }
}
