/*
 * Shows a short message with an icon in a box laid over the whole activity window, then takes it
 * away after DISMISS_DELAY. The constructor unwraps the context to its Activity, inflates the
 * full-screen root and the box once, and keeps the icon and text views. Each show call rewrites
 * those views, attaches the root to the window's decor view if it is not already there, and
 * restarts one delayed dismiss posted on the root. dismiss cancels that pending call and detaches
 * the root; when nothing is shown it does nothing.
 */
package com.pelsanor.logistics.view.svprogresshud;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelsanor.logistics.R;

/**
 * A short status message with an icon in a box over the middle of the activity; it closes by
 * itself after a moment.
 */
public class SVProgressHUD {

    /**
     * Milliseconds a message stays up, counted from the latest show call.
     */
    private static final long DISMISS_DELAY = 1000;

    private final Activity activity;
    private final ViewGroup rootView;
    private final ImageView iconView;
    private final TextView msgView;
    /**
     * Kept as one instance so that removeCallbacks can find and cancel the exact call postDelayed
     * queued.
     */
    private final Runnable dismissRunnable = this::dismiss;

    public SVProgressHUD(Context context) {
        // Unwraps ContextWrapper layers until it reaches the Activity whose window the box is
        // added to.
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        activity = (Activity) context;
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView = (ViewGroup) inflater.inflate(R.layout.layout_svprogresshud, null, false);
        // Inflated against rootView only so that it gets layout params for that parent; it is
        // attached on the next line.
        ViewGroup box = (ViewGroup) inflater.inflate(R.layout.view_svprogressdefault, rootView, false);
        rootView.addView(box);
        iconView = box.findViewById(R.id.ivBigLoading);
        msgView = box.findViewById(R.id.tvMsg);
    }

    public void showInfoWithStatus(String string, SVProgressHUDMaskType maskType) {
        showWithIcon(R.drawable.ic_svstatus_info, string, maskType);
    }

    public void showSuccessWithStatus(String string, SVProgressHUDMaskType maskType) {
        showWithIcon(R.drawable.icon_success, string, maskType);
    }

    public void dismiss() {
        rootView.removeCallbacks(dismissRunnable);
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
    }

    private void showWithIcon(int iconRes, String string, SVProgressHUDMaskType maskType) {
        iconView.setImageResource(iconRes);
        msgView.setText(string);
        // Clear: a see-through mask that still takes the touches
        rootView.setClickable(maskType == SVProgressHUDMaskType.Clear);
        // Attaching only when detached lets a second message shown while one is up just replace
        // the icon and text, since addView rejects a view that already has a parent.
        if (rootView.getParent() == null) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Cancelling before posting restarts the timer: a message shown at 0 ms and another at 700
        // ms stays up until 1700 ms, not 1000 ms.
        rootView.removeCallbacks(dismissRunnable);
        rootView.postDelayed(dismissRunnable, DISMISS_DELAY);
    }

    public enum SVProgressHUDMaskType {
        Clear
    }
}
