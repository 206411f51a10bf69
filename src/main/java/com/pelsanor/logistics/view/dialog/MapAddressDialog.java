/*
 * Sets up a top-anchored dialog with the CustomDialogTheme animation style and a window that
 * neither dims the screen nor draws its own background, and lets both back and outside taps cancel
 * it.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.MapAddressDigAdapter;
import com.pelsanor.logistics.databinding.DialogMapAddressBinding;

import java.util.ArrayList;
import java.util.List;

public class MapAddressDialog extends BaseCommonBottomDialog<DialogMapAddressBinding> {

    public MapAddressDialog(Context mContext) {
        super(mContext);
    }

    @Override
    protected void initView() {
        Window window = this.getWindow();
        if (window != null) {
            // Clearing FLAG_DIM_BEHIND keeps the screen behind at full brightness while the dialog
            // shows.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // A ColorDrawable of 0 is fully transparent, so only the layout's own drawn area is
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        this.setCancelable(true);//按返回键和空白处均消失
        this.setCanceledOnTouchOutside(true);
        List<String> listTest = new ArrayList<>();
        listTest.add("111");
        listTest.add("111");
        listTest.add("111");
        listTest.add("111");
        listTest.add("111");

        MapAddressDigAdapter digAdapter = new MapAddressDigAdapter(listTest);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_map_address;
    }

    @Override
    protected int getAnimations() {
        return R.style.CustomDialogTheme;
    }

    @Override
    protected int getGravity() {
        return Gravity.TOP;
    }
}
