/*
 * Shows a horizontal list of share channels for an order and runs the chosen channel's action on
 * shareLink. The actions are: copy it, open a platform app's home screen, send it to one specific
 * app, or open the system chooser. Channels are filtered at construction, and show() does nothing
 * when none remain. Every tap is tracked with orderId, shareScene and the channel's track name
 * before the link is checked. External share falls back to copy plus open home. Opening home tries
 * a launch intent, then a MAIN/LAUNCHER intent, then a Harmony jump URL, then the app store, and
 * finally a failure toast. The dialog dismisses only after some activity starts.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.OrderShareChannelAdapter;
import com.pelsanor.logistics.bean.AppShareChannelBean;
import com.pelsanor.logistics.databinding.DialogOrderShareChannelBinding;
import com.pelsanor.logistics.utils.OpenWhiteListUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.ClipboardUtils;

import java.util.List;

/**
 * @description 订单分享底部弹窗
 */
public class OrderShareChannelDialog extends BaseCommonBottomDialog<DialogOrderShareChannelBinding> {

    /**
     * hasChannels treats null and empty alike, so either keeps the dialog hidden.
     */
    private final List<AppShareChannelBean> channels;
    private OrderShareChannelAdapter channelAdapter;
    private final String orderId;
    private final String shareLink;
    private final String shareScene;

    public OrderShareChannelDialog(Context context, String orderId, String shareLink, List<AppShareChannelBean> channelBeans, String shareScene) {
        super(context);
        this.orderId = orderId;
        this.shareLink = shareLink;
        // Null is normalised to "" so the tracking call always gets a non-null scene.
        this.shareScene = shareScene == null ? "" : shareScene;
        channels = AppShareChannelBean.getValidChannels(channelBeans);
    }

    @Override
    public void show() {
        // With no channels, the dialog returns silently without appearing.
        if (!hasChannels()) {
            return;
        }
        super.show();
    }

    @Override
    protected void initView() {
        mBinding.cancelTv.setOnClickListener(v -> dismiss());

        channelAdapter = new OrderShareChannelAdapter(channels);
        mBinding.channelRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBinding.channelRv.setAdapter(channelAdapter);
        // Positions with no item are ignored.
        channelAdapter.setOnItemClickListener((adapter, view, position) -> {
            AppShareChannelBean channel = channelAdapter.getItem(position);
            if (channel == null) {
                return;
            }
            handleChannelClick(channel);
        });
    }

    private boolean hasChannels() {
        return channels != null && !channels.isEmpty();
    }

    private void handleChannelClick(AppShareChannelBean channel) {
        // Tracking runs before the link check, so taps on an unusable link are still recorded.
        UMEventUtils.setOrderShareChannelClickEvent(orderId, shareScene, channel.getTrackChannel());
        if (TextUtils.isEmpty(shareLink)) {
            ToastUtils.showShort(R.string.order_share_channel_unavailable);
            return;
        }
        // Any action type other than the four listed shows the generic unavailable toast.
        switch (channel.getActionType()) {
            case "COPY_LINK":
                copyShareLink();
                break;
            case "PLATFORM_HOME":
                openPlatformHome(channel);
                break;
            case "EXTERNAL_SHARE":
                openExternalShare(channel);
                break;
            case "SYSTEM_SHARE":
                openSystemShare();
                break;
            default:
                ToastUtils.showShort(R.string.order_share_channel_unavailable);
                break;
        }
    }

    private void copyShareLink() {
        try {
            // A copy failure shows its own toast, and the dialog stays open in both cases.
            ClipboardUtils.copyText(shareLink);
            ToastUtils.showShort(R.string.order_share_link_copied);
        } catch (Exception e) {
            ToastUtils.showShort(R.string.order_share_copy_failed);
        }
    }

    private void openExternalShare(AppShareChannelBean channel) {
        String jumpUrl = channel.getJumpUrl();
        if (TextUtils.isEmpty(jumpUrl)) {
            showOpenFailedToast(channel);
            return;
        }
        Intent intent = createShareIntent();
        // For this action, jumpUrl is used as a package name, which aims ACTION_SEND at one app.
        // canResolve then checks that this app can handle it.
        intent.setPackage(jumpUrl);
        if (canResolve(intent)) {
            try {
                mContext.startActivity(intent);
                dismiss();
                return;
            } catch (Exception ignored) {
            }
        }
        // Reached when no activity matches or when starting it threw. The link is copied so the
        // user can paste it in the app.
        copyAndOpenPlatformHome(channel);
    }

    private void openPlatformHome(AppShareChannelBean channel) {
        if (TextUtils.isEmpty(channel.getJumpUrl())) {
            showOpenFailedToast(channel);
            return;
        }
        startPackageHome(channel);
    }

    private void copyAndOpenPlatformHome(AppShareChannelBean channel) {
        // A copy failure only shows a toast, and the app is still opened.
        try {
            ClipboardUtils.copyText(shareLink);
        } catch (Exception e) {
            ToastUtils.showShort(R.string.order_share_copy_failed);
        }
        startPackageHome(channel);
    }

    private void startPackageHome(AppShareChannelBean channel) {
        String packageName = channel.getJumpUrl();
        if (TextUtils.isEmpty(packageName)) {
            showOpenFailedToast(channel);
            return;
        }
        // Trimming catches a whitespace-only value. For example, "  " becomes "" and shows the
        // failure toast.
        packageName = packageName.trim();
        if (TextUtils.isEmpty(packageName)) {
            showOpenFailedToast(channel);
            return;
        }
        // Returns null when the package has no launcher entry, which moves on to the explicit
        // MAIN/LAUNCHER intent.
        Intent launchIntent = mContext.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
            try {
                mContext.startActivity(launchIntent);
                dismiss();
                return;
            } catch (Exception ignored) {
            }
        }
        Intent mainIntent = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(packageName);
        try {
            mContext.startActivity(mainIntent);
            dismiss();
        } catch (Exception ignored) {
            // Fallback order: Harmony jump URL, then app store, then a toast naming the channel.
            // Each success dismisses the dialog.
            if (tryOpenHarmonyJumpUrl(channel)) {
                dismiss();
                return;
            }
            if (OpenWhiteListUtils.openAppStore(mContext, packageName)) {
                dismiss();
                return;
            }
            showOpenFailedToast(channel);
        }
    }

    /**
     * 华为鸿蒙设备上尝试使用 harmonyJumpUrl 打开应用。
     */
    private boolean tryOpenHarmonyJumpUrl(AppShareChannelBean channel) {
        // Returns true only when an activity was started, so the caller knows whether to dismiss.
        if (!OpenWhiteListUtils.isHuaweiHarmonyOs()) {
            return false;
        }
        String harmonyJumpUrl = channel.getHarmonyJumpUrl();
        if (TextUtils.isEmpty(harmonyJumpUrl)) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(harmonyJumpUrl));
            mContext.startActivity(intent);
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    private void showOpenFailedToast(AppShareChannelBean channel) {
        // The toast includes the channel title.
        ToastUtils.showShort(mContext.getString(R.string.order_share_channel_unavailable_with_name, channel.getTitle()));
    }

    private void openSystemShare() {
        if (openSystemShare(mContext, shareLink)) {
            dismiss();
        }
    }

    /**
     * Static, so it can be used without a dialog instance. It shows its own toast on every failure
     * and returns true only when the chooser started.
     */
    public static boolean openSystemShare(Context context, String shareLink) {
        if (context == null || TextUtils.isEmpty(shareLink)) {
            ToastUtils.showShort(R.string.order_share_channel_unavailable);
            return false;
        }

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareLink);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.order_share_title));
        Intent chooserIntent = Intent.createChooser(sendIntent, context.getString(R.string.share));

        // Guards against devices with no activity able to take the chooser before startActivity is
        // attempted.
        if (chooserIntent.resolveActivity(context.getPackageManager()) == null) {
            ToastUtils.showShort(R.string.order_share_system_failed);
            return false;
        }

        try {
            context.startActivity(chooserIntent);
            return true;
        } catch (Exception e) {
            ToastUtils.showShort(R.string.order_share_system_failed);
            return false;
        }
    }

    /**
     * Same text and subject as the system share, but without a chooser, so setPackage can target
     * one app.
     */
    private Intent createShareIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareLink);
        intent.putExtra(Intent.EXTRA_SUBJECT, mContext.getString(R.string.order_share_title));
        return intent;
    }

    /**
     * A null resolveActivity result means no installed activity matches the intent.
     */
    private boolean canResolve(Intent intent) {
        return intent.resolveActivity(mContext.getPackageManager()) != null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_order_share_channel;
    }
}
