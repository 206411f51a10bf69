/*
 * Builds and shows a custom toast. make() returns a new builder whose setters record options in
 * instance fields and return the same object for chaining. show() passes the text to the main
 * thread, where showNow builds a padded TextView with the chosen colours, background and icon and
 * sets it as the toast's view. The static sLastToast is shared by every builder: each show cancels
 * the stored toast and stores the new one. Options never set stay at UNSET or a false flag and
 * fall back to defaults.
 */
package com.pelsanor.logistics.utils.blankjUtil;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A toast built step by step (mode, background, text colour, top icon, position, length). A new
 * toast replaces the one still showing.
 */
public final class ToastUtils {

    /**
     * Marks resource ids and gravity as not chosen; colours use separate flags because -1 is a
     * real ARGB value (0xFFFFFFFF, opaque white).
     */
    private static final int UNSET = -1;
    /**
     * Written and cancelled only inside showNow, which runs on the main thread.
     */
    private static Toast sLastToast;

    private String mode;
    private int bgColor = UNSET;
    /**
     * True once setBgColor was called, so any colour, including -1, overrides the mode default.
     */
    private boolean bgColorSet;
    private int bgResource = UNSET;
    private int textColor = UNSET;
    private boolean textColorSet;
    private int topIcon = UNSET;
    private int gravity = UNSET;
    private int xOffset;
    private int yOffset;
    private boolean isLong;

    private ToastUtils() {
    }

    public static ToastUtils make() {
        return new ToastUtils();
    }

    /**
     * "dark": white text on a dark background unless colours are set.
     */
    public ToastUtils setMode(String mode) {
        this.mode = mode;
        return this;
    }

    public ToastUtils setBgColor(int color) {
        this.bgColor = color;
        this.bgColorSet = true;
        return this;
    }

    /**
     * A background drawable; it wins over the background colour.
     */
    public ToastUtils setBgResource(int resId) {
        this.bgResource = resId;
        return this;
    }

    public ToastUtils setTextColor(int color) {
        this.textColor = color;
        this.textColorSet = true;
        return this;
    }

    public ToastUtils setTopIcon(int resId) {
        this.topIcon = resId;
        return this;
    }

    public ToastUtils setGravity(int gravity, int xOffset, int yOffset) {
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        return this;
    }

    public ToastUtils setDurationIsLong(boolean isLong) {
        this.isLong = isLong;
        return this;
    }

    public void show(int resId) {
        // The id becomes text on the calling thread, before the work is posted.
        show(StringUtils.getString(resId));
    }

    public void show(CharSequence text) {
        // Runs at once on the main thread, otherwise later when the posted work is picked up.
        ViewUtils.runOnUiThread(() -> showNow(text));
    }

    @SuppressWarnings("deprecation")
    private void showNow(CharSequence text) {
        Application app = Utils.getApp();
        // Cancelling first makes a new toast replace the old one instead of waiting behind it.
        if (sLastToast != null) {
            sLastToast.cancel();
        }
        // A null or any other mode gives the light style.
        boolean dark = "dark".equals(mode);
        // makeText only supplies the duration; its default view is replaced by setView below.
        Toast toast = Toast.makeText(app, text, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        TextView view = new TextView(app);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int padding = SizeUtils.dp2px(12);
        // Sides get 1.5 times the vertical padding: if dp2px(12) is 36, left and right are 36 + 18
        // = 54 px.
        view.setPadding(padding + padding / 2, padding, padding + padding / 2, padding);
        view.setTextColor(textColorSet ? textColor : (dark ? Color.WHITE : Color.BLACK));
        // A set drawable wins, so any colour from setBgColor is ignored.
        if (bgResource != UNSET) {
            view.setBackgroundResource(bgResource);
        } else {
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(SizeUtils.dp2px(6));
            // 0xE6000000 is black at alpha 230 of 255, about 90% opaque.
            background.setColor(bgColorSet ? bgColor : (dark ? 0xE6000000 : 0xFFFFFFFF));
            view.setBackground(background);
        }
        if (topIcon != UNSET) {
            // The second slot is the top drawable, so the icon sits above the text.
            view.setCompoundDrawablesWithIntrinsicBounds(0, topIcon, 0, 0);
            view.setCompoundDrawablePadding(SizeUtils.dp2px(8));
        }
        toast.setView(view);
        // Offsets from setGravity apply only together with a gravity.
        if (gravity != UNSET) {
            toast.setGravity(gravity, xOffset, yOffset);
        }
        toast.show();
        sLastToast = toast;
    }
}
