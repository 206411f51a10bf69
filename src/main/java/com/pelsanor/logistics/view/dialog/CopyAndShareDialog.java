/*
 * Bottom dialog that lists share channels horizontally and routes a tapped channel by its action
 * type: copy text to the clipboard, open the system share chooser, send text to one app, or only
 * launch an app. Every tap first records an event with the warehouse code, warehouse name and the
 * channel's track value. A channel's jumpUrl is used as a package name. Launching an app falls
 * back step by step: its launch intent, then an ACTION_MAIN launcher intent, then
 * tryOpenHarmonyJumpUrl, then the app store through OpenWhiteListUtils, and finally a "please
 * install" toast. The dialog refuses to show when no channels remain after filtering.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.OrderShareChannelAdapter;
import com.pelsanor.logistics.bean.AppShareChannelBean;
import com.pelsanor.logistics.databinding.DialogCopyAndShareBinding;
import com.pelsanor.logistics.utils.OpenWhiteListUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.ClipboardUtils;

import java.util.List;

public class CopyAndShareDialog extends BaseCommonBottomDialog<DialogCopyAndShareBinding> {

    /**
     * Null constructor arguments become empty strings, so the event call and the TextUtils checks
     * never receive null.
     */
    private final String warehouseCode;
    private final String warehouseName;
    private final String shareText;
    private final List<AppShareChannelBean> channels;

    public CopyAndShareDialog(Context context, String code, String name, String shareText, List<AppShareChannelBean> channels) {
        super(context);
        warehouseCode = code != null ? code : "";
        warehouseName = name != null ? name : "";
        this.shareText = shareText != null ? shareText : "";
        // The channels are filtered once here through getValidChannels, and show() checks the
        // result.
        this.channels = AppShareChannelBean.getValidChannels(channels);
    }

    @Override
    public void show() {
        // With no channels, show() returns silently, so callers may call it unconditionally
        // without ever showing an empty dialog.
        if (!hasChannels()) {
            return;
        }
        super.show();
    }

    @Override
    protected void initView() {
        mBinding.closeIv.setOnClickListener(v -> dismiss());

        OrderShareChannelAdapter adapter = new OrderShareChannelAdapter(channels);
        mBinding.channelRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mBinding.channelRv.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            AppShareChannelBean channel = adapter.getItem(position);
            // A null item at the tapped position is ignored.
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
        UMEventUtils.setWarehouseAddressShareClickEvent(warehouseCode, warehouseName, channel.getTrackChannel());

        // Any action type not listed shows the unavailable toast; for example, "EXTERNAL_SHARE"
        // sends the text to the app named by jumpUrl.
        switch (channel.getActionType()) {
            case "COPY_LINK":
                copyShareText();
                break;
            case "SYSTEM_SHARE":
                openSystemShare();
                break;
            case "EXTERNAL_SHARE":
                openExternalShare(channel);
                break;
            case "PLATFORM_HOME":
                openPlatformHome(channel);
                break;
            default:
                ToastUtils.showShort(R.string.order_share_channel_unavailable);
                break;
        }
    }

    /**
     * Empty text gives the unavailable toast. A successful copy shows a toast but leaves the
     * dialog open.
     */
    private void copyShareText() {
        if (TextUtils.isEmpty(shareText)) {
            ToastUtils.showShort(R.string.order_share_channel_unavailable);
            return;
        }

        try {
            ClipboardUtils.copyText(shareText);
            ToastUtils.showShort(R.string.copy_success);
        } catch (Exception e) {
            ToastUtils.showShort(R.string.order_share_copy_failed);
        }
    }

    /**
     * Without share text, this falls back to only launching the app. If the app cannot take the
     * plain-text share, or starting it throws, the text is copied and the app is launched instead.
     * The dialog is dismissed only after a direct share starts.
     */
    private void openExternalShare(AppShareChannelBean channel) {
        if (TextUtils.isEmpty(shareText)) {
            openPlatformHome(channel);
            return;
        }

        String packageName = channel.getJumpUrl();
        if (TextUtils.isEmpty(packageName)) {
            showOpenFailedToast(channel);
            return;
        }

        Intent packageIntent = createShareIntent();
        packageIntent.setPackage(packageName);
        // Resolving first means a package with no text/plain ACTION_SEND activity goes to the
        // copy-and-launch path without an exception.
        if (canResolve(packageIntent)) {
            try {
                getContext().startActivity(packageIntent);
                dismiss();
                return;
            } catch (Exception ignored) {
                copyAndOpenPlatformHome(channel);
                return;
            }
        }

        copyAndOpenPlatformHome(channel);
    }

    private void openSystemShare() {
        if (TextUtils.isEmpty(shareText)) {
            ToastUtils.showShort(R.string.order_share_channel_unavailable);
            return;
        }

        // The chooser is titled with the share string; the dialog closes only if the chooser
        // starts.
        Intent chooser = Intent.createChooser(createShareIntent(), getContext().getString(R.string.share));
        if (!canResolve(chooser)) {
            ToastUtils.showShort(R.string.order_share_system_failed);
            return;
        }

        try {
            getContext().startActivity(chooser);
            dismiss();
        } catch (Exception ignored) {
            ToastUtils.showShort(R.string.order_share_system_failed);
        }
    }

    private Intent createShareIntent() {
        // ACTION_SEND with text/plain and EXTRA_TEXT is the plain-text share form used by both the
        // direct path and the chooser path.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        return intent;
    }

    private void openPlatformHome(AppShareChannelBean channel) {
        if (TextUtils.isEmpty(channel.getJumpUrl())) {
            showOpenFailedToast(channel);
            return;
        }

        startPackageHome(channel);
    }

    /**
     * A copy failure only shows a toast; the app launch still goes ahead.
     */
    private void copyAndOpenPlatformHome(AppShareChannelBean channel) {
        try {
            ClipboardUtils.copyText(shareText);
        } catch (Exception ignored) {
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

        // A padded value is trimmed before use, and a whitespace-only value such as "  " passes
        // the first check but fails this one.
        String trimmedPackageName = packageName.trim();
        if (TextUtils.isEmpty(trimmedPackageName)) {
            showOpenFailedToast(channel);
            return;
        }

        // getLaunchIntentForPackage returns null when the package is not found or has no launcher
        // activity, and control then falls through to the explicit launcher intent.
        Intent launchIntent = mContext.getPackageManager().getLaunchIntentForPackage(trimmedPackageName);
        if (launchIntent != null) {
            try {
                getContext().startActivity(launchIntent);
                return;
            } catch (Exception ignored) {
            }
        }

        // The second attempt builds the launcher intent directly. If it throws, the Harmony URL is
        // tried next, the app store only when that returns false, and the toast only when both
        // fail. None of these launch paths dismisses the dialog.
        Intent mainIntent = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(trimmedPackageName);
        try {
            getContext().startActivity(mainIntent);
        } catch (Exception ignored) {
            if (!tryOpenHarmonyJumpUrl(channel) && !OpenWhiteListUtils.openAppStore(getContext(), trimmedPackageName)) {
                showOpenFailedToast(channel);
            }
        }
    }

    /**
     * Returns true only when the Harmony check passes, a Harmony jump URL exists and startActivity
     * does not throw.
     */
    private boolean tryOpenHarmonyJumpUrl(AppShareChannelBean channel) {
        if (!OpenWhiteListUtils.isHuaweiHarmonyOs()
                || TextUtils.isEmpty(channel.getHarmonyJumpUrl())) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(channel.getHarmonyJumpUrl()));
            getContext().startActivity(intent);
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * The please_install_first string is formatted with the channel's title.
     */
    private void showOpenFailedToast(AppShareChannelBean channel) {
        ToastUtils.showShort(getContext().getString(R.string.please_install_first, channel.getTitle()));
    }

    private boolean canResolve(Intent intent) {
        return intent.resolveActivity(mContext.getPackageManager()) != null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_copy_and_share;
    }

}
