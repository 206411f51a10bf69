// Stand-in for com.bigkoo.pickerview.view.BasePickerView (Android-PickerView 4.1.x), which is not available here.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.view.WheelView;

/**
 * Shows the custom layout at the bottom of the screen: in a Dialog when isDialog is set, else as
 * an overlay added to the decor view (by default the activity's content view) on a dimmed
 * background. The layout's wheels are {@link WheelView}s found by id name.
 */
public class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected ViewGroup contentContainer;
    protected View customView;
    private ViewGroup rootView;
    private Dialog mDialog;
    private boolean showing;
    private OnDismissListener onDismissListener;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        contentContainer = new FrameLayout(options.context);
        contentContainer.setClickable(true);
        customView = LayoutInflater.from(options.context).inflate(options.layoutRes, contentContainer, false);
        contentContainer.addView(customView);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        if (options.isDialog) {
            FrameLayout dialogView = new FrameLayout(options.context);
            dialogView.addView(contentContainer, params);
            mDialog = new Dialog(options.context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(dialogView);
            if (mDialog.getWindow() != null) {
                mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            mDialog.setCanceledOnTouchOutside(options.outSideCancelable);
            mDialog.setOnDismissListener(d -> onDismissed());
        } else {
            if (options.decorView == null && options.context instanceof Activity) {
                // The library defaults to the activity window's decor view; this stub takes the
                // content view instead.
                options.decorView = ((Activity) options.context).findViewById(android.R.id.content);
            }
            rootView = new FrameLayout(options.context);
            rootView.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            rootView.setBackgroundColor(0x60000000);
            rootView.addView(contentContainer, params);
            rootView.setFocusable(true);
            rootView.setFocusableInTouchMode(true);
            rootView.setOnClickListener(v -> {
                if (mPickerOptions.outSideCancelable) {
                    dismiss();
                }
            });
            rootView.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && showing) {
                    dismiss();
                    return true;
                }
                return false;
            });
        }
    }

    /** The wheel with this id name in the custom layout, styled from the options; null if absent. */
    protected WheelView findWheel(String idName) {
        int id = customView.getResources().getIdentifier(idName, "id", mPickerOptions.context.getPackageName());
        View view = id == 0 ? null : customView.findViewById(id);
        if (!(view instanceof WheelView)) {
            return null;
        }
        WheelView wheel = (WheelView) view;
        PickerOptions o = mPickerOptions;
        if (o.textSizeContent > 0) {
            wheel.setTextSizeSp(o.textSizeContent);
        }
        if (o.textColorOut != null) {
            wheel.setTextColorOut(o.textColorOut);
        }
        if (o.textColorCenter != null) {
            wheel.setTextColorCenter(o.textColorCenter);
        }
        if (o.typeface != null) {
            wheel.setTypeface(o.typeface);
        }
        if (o.dividerColor != null) {
            wheel.setDividerColor(o.dividerColor);
        }
        if (o.lineSpacingMultiplier > 0) {
            wheel.setLineSpacingMultiplier(o.lineSpacingMultiplier);
        }
        return wheel;
    }

    public void show() {
        if (showing) {
            return;
        }
        showing = true;
        if (mDialog != null) {
            mDialog.show();
        } else {
            // The overlay appears at once; the library slides it in with an animation.
            mPickerOptions.decorView.addView(rootView);
            rootView.requestFocus();
        }
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        if (mDialog != null) {
            mDialog.dismiss();
        } else {
            // The library plays an exit animation before removing the view; this stub removes it
            // and reports the dismissal immediately.
            mPickerOptions.decorView.removeView(rootView);
            onDismissed();
        }
    }

    private void onDismissed() {
        showing = false;
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }

    public BasePickerView setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    /** The container that holds the custom layout (its parent is a FrameLayout). */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public boolean isDialog() {
        return mPickerOptions.isDialog;
    }

    /** The Dialog in dialog mode, else null. */
    public Dialog getDialog() {
        return mDialog;
    }
}
