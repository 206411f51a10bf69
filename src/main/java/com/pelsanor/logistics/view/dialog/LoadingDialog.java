/*
 * A loading dialog shows an animated icon via Glide and closes itself one second after stop or
 * failure is called. Both post the same delayed message to a Handler that only dismisses. The
 * dismiss listener clears pending messages, so a queued close can't fire later.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.pelsanor.logistics.R;

/**
 * file: 加载动画
 **/
public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        ImageView logo = findViewById(R.id.logo);
        Glide.with(context)
                .load(R.mipmap.icon_loading)
                .into(logo);
        setOnDismissListener(dialog -> {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        });
    }

    /**
     * Built with no Looper argument, so it handles messages on the thread that creates the dialog.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            dismiss();
        }
    };

    public void stop() {
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    public void failure() {
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_loading;
    }
}
