/*
 * Confirmation screen shown after a send or a packing submission, with one layout for each case
 * chosen by the integer type passed in the launch intent. Callers use the static show methods,
 * which pack waybill, share scene, type and pre-order flag into intent extras that initData reads
 * back before configuring titles, visible buttons, fonts and role-based colors. initClick wires
 * each button to navigation, event bus posts or the share flow. Sharing is asynchronous: a tap
 * shows a loading dialog and asks the view model for a link, and the observers on mShareLinkData
 * and mErrorData close that dialog and open the share UI when a link arrives.
 */
package com.pelsanor.logistics.ui.send;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.AppShareChannelBean;
import com.pelsanor.logistics.bean.event.RefreshTranOrderUiEvent;
import com.pelsanor.logistics.bean.event.ToOrderFragmentEvent;
import com.pelsanor.logistics.databinding.ActivitySendSuccessBinding;
import com.pelsanor.logistics.ui.home.PrinterActivity;
import com.pelsanor.logistics.ui.order.NoExpectedCollectionTimeActivity;
import com.pelsanor.logistics.ui.send.view.SendSuccessViewModel;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.view.dialog.OrderShareChannelDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SendSuccessActivity extends BaseActivity<ActivitySendSuccessBinding, SendSuccessViewModel> {

    /**
     * Filled from the "waybill" and "shareScene" extras; both are null when the activity is
     * started through the type-only launcher.
     */
    private String mMailSn, mShareScene;

    /**
     * A value of 1 selects the packing-submitted layout; every other value selects the
     * order-placed layout.
     */
    private int mType;

    /**
     * Decides where the order-details button leads: the no-expected-collection-time screen when
     * true, the order list otherwise.
     */
    private boolean isPreOrder;

    public static void showSendSuccessActivity(Context context, String mailSn, int type, boolean isPreOrder) {
        // Uses an empty share scene for callers that have none.
        showSendSuccessActivity(context, mailSn, "", type, isPreOrder);
    }

    public static void showSendSuccessActivity(Context context, String mailSn, String shareScene, int type, boolean isPreOrder) {
        Intent intent = new Intent(context, SendSuccessActivity.class);
        intent.putExtra("waybill", mailSn);
        intent.putExtra("shareScene", shareScene);
        intent.putExtra("mType", type);
        intent.putExtra("isPreOrder", isPreOrder);
        context.startActivity(intent);
    }

    /**
     * Sends only the type, so the waybill stays null; print then does nothing and share asks for a
     * link with a null waybill.
     */
    public static void showSendSuccessActivity(Context context, int type) {
        Intent intent = new Intent(context, SendSuccessActivity.class);
        intent.putExtra("mType", type);
        context.startActivity(intent);
    }

    @Override
    protected SendSuccessViewModel bindModel() {
        return getViewModel(this, SendSuccessViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_send_success;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        mMailSn = getIntent().getStringExtra("waybill");
        mShareScene = getIntent().getStringExtra("shareScene");
        mType = getIntent().getIntExtra("mType", 0);
        isPreOrder = getIntent().getBooleanExtra("isPreOrder", false);
        
        // Type 1 hides the order, reorder, share and print actions and shows the packing hint and
        // the see-packing button instead.
        if (mType==1) {
            UMEventUtils.setSubmitPackResultViewEvent();
            setBarTitle(getString(R.string.submit_successfully));
            mBinding.titleTv.setText(R.string.submit_packing_successfully);
            mBinding.contentTv.setText(R.string.submit_packing_successfully_hint);
            mBinding.contentTv.setVisibility(View.VISIBLE);
            mBinding.seePackingTv.setVisibility(View.VISIBLE);
            mBinding.orderDetailsTv.setVisibility(View.GONE);
            mBinding.orderAgainLl.setVisibility(View.GONE);
            mBinding.shareLl.setVisibility(View.GONE);
            mBinding.printLl.setVisibility(View.GONE);
        } else {
            setBarTitle(getString(R.string.send_success));
            mBinding.titleTv.setText(R.string.successfully_ordered);
            mBinding.contentTv.setVisibility(View.GONE);
            mBinding.seePackingTv.setVisibility(View.GONE);
            mBinding.orderDetailsTv.setVisibility(View.VISIBLE);
            mBinding.orderAgainLl.setVisibility(View.VISIBLE);
            mBinding.shareLl.setVisibility(View.VISIBLE);
            mBinding.printLl.setVisibility(View.VISIBLE);
        }
        // Any language other than "ZH" gets the bundled italic font on the title.
        ImmersionBar.with(this).keyboardEnable(useLegacyKeyboardHandling()).init();
        if (!MyApplication.language.equals("ZH")) {
            Typeface mTypeface = Typeface.createFromAsset(getAssets(), "fonts/AmsiPro-SemiBoldItalic.otf");
            mBinding.titleTv.setTypeface(mTypeface);
        }

        // True when the current user's role string contains the character 7 anywhere; with no user
        // info it stays false and the default yellow styling is used.
        boolean isRole7 = false;
        if (CoreManager.getUserInfo() != null) {
            isRole7 = CoreManager.getUserInfo().getRoleType().contains("7");
        }

        // The send-result event fires only for type 0, tagged "2" for role-7 users and "1"
        // otherwise; type 1 logs its own event above, and other types log neither.
        if (mType==0) {
            UMEventUtils.setSendResultViewEvent(isRole7 ? "2" : "1");
        }

        mBinding.orderDetailsTv.setBackgroundResource(isRole7 ? R.drawable.ripple_24dp_414ea6 : R.drawable.ripple_24dp_ffdf3f);
        mBinding.orderDetailsTv.setTextColor(ContextCompat.getColor(this,isRole7 ? R.color.color_f2f2f7 : R.color.color_382824));
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.orderDetailsTv, view -> {
            if (isPreOrder) {
                NoExpectedCollectionTimeActivity.showNoExpectedCollectionTimeActivity(this, null);
            } else {
                EventBus.getDefault().post(new ToOrderFragmentEvent(0));
            }
            finish();
        });

        mViewModel.onDelayClick(mBinding.orderAgainLl, view -> {
            SendExpressDeliveryActivity.showSendExpressActivity(this);
            finish();
        });

        mViewModel.onDelayClick(mBinding.shareLl, view -> {
            showLoadingDialog("");
            mViewModel.getShareLink(mMailSn);
        });

        // The observer is registered once here, and each share tap fills it again through
        // getShareLink; the loading dialog is closed first so it disappears even when the link is
        // missing or empty, in which case nothing opens.
        mViewModel.mShareLinkData.observe(this, orderShareLinkBean -> {
            dismissDialog();
            if (orderShareLinkBean != null && !TextUtils.isEmpty(orderShareLinkBean.getLink())) {
                showOrderShareChannelDialog(mMailSn, orderShareLinkBean.getLink(), orderShareLinkBean.getChannels(), mShareScene);
            }
        });

        mViewModel.onDelayClick(mBinding.seePackingTv, view -> {
            // Posts a UI refresh and then a navigation event, both with arguments 3 and 2, so the
            // order screen shows the packing tab before this screen closes.
            EventBus.getDefault().post(new RefreshTranOrderUiEvent(3, 2));
            EventBus.getDefault().post(new ToOrderFragmentEvent(3, 2));
            finish();
        });

        // Any error reported by the view model only closes the loading dialog opened by the share
        // tap, without showing anything to the user.
        mViewModel.mErrorData.observe(this, s -> dismissDialog());

        mViewModel.onDelayClick(mBinding.printLl, view -> {
            // Without a waybill there is nothing to print, so the tap is ignored and the screen
            // stays open.
            if (TextUtils.isEmpty(mMailSn)) return;
            PrinterActivity.showPrinterActivity(this, mMailSn);
            finish();
        });
    }

    /**
     * With no channel list from the server it falls back to the system share sheet with just the
     * link; otherwise it opens the custom channel dialog, which also receives the waybill and
     * share scene.
     */
    private void showOrderShareChannelDialog(String waybill, String shareLink, List<AppShareChannelBean> channels, String shareScene) {
        if (channels == null || channels.isEmpty()) {
            OrderShareChannelDialog.openSystemShare(this, shareLink);
            return;
        }
        OrderShareChannelDialog dialog = new OrderShareChannelDialog(this, waybill, shareLink, channels, shareScene);
        dialog.show();
    }

}
