/*
 * Base for layout-id dialogs built on AppCompat's AlertDialog with the Dialog style. onCreate sets
 * the content from getLayoutId, sizes the window to the whole display, then calls initView, so the
 * views exist before subclasses look them up.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.pelsanor.logistics.R;

public abstract class BaseDialog extends AlertDialog {
    public Context context;

    public BaseDialog(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        setWidth();
        //控件初始化
        initView();
    }

    /**
     * Reads the default display's metrics in pixels and copies both width and height into the
     * window, so the window spans the whole screen.
     */
    private void setWidth() {
        Window win = this.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        lp.width = outMetrics.widthPixels;
        lp.height = outMetrics.heightPixels;
        win.setAttributes(lp);
    }

    //layoutId
    protected abstract int getLayoutId();

    //控件初始化
    protected abstract void initView();
}
