/*
 * A drop-down popup offering three language codes: MY, ZH and EN. The constructor reads the
 * current language once. Tapping the row for that language only dismisses the popup, while any
 * other row reports its code to OnSelectClick without dismissing. showPopUp anchors the popup
 * below a given view.
 */
package com.pelsanor.logistics.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.utils.CurrencyUtils;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;

//选择语言
public class SelectLanguageWindow extends PopupWindow {


    public SelectLanguageWindow(Activity context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.popu_select_language, null);

        // Read only once, so the rows compare against the language that was active when this
        // window was built.
        String lang = CoreManager.getLanguage();

        LinearLayout myLl = view.findViewById(R.id.myLl);
        LinearLayout zhLl = view.findViewById(R.id.zhLl);
        LinearLayout enLl = view.findViewById(R.id.enLl);
        // Debounced so that rapid repeat taps don't report the same code several times.
        ClickUtils.applySingleDebouncing(myLl, v -> {
            if (TextUtils.equals(lang, "MY")) {
                dismiss();
                return;
            }
            if (mOnSelectClick != null) {
                mOnSelectClick.onSelect("MY");
            }
        });
        //中文
        ClickUtils.applySingleDebouncing(zhLl, v -> {
            if (TextUtils.equals(lang, "ZH")) {
                dismiss();
                return;
            }
            if (mOnSelectClick != null) {
                mOnSelectClick.onSelect("ZH");
            }
        });
        //英文
        ClickUtils.applySingleDebouncing(enLl, v -> {
            if (TextUtils.equals(lang, "EN")) {
                dismiss();
                return;
            }
            if (mOnSelectClick != null) {
                mOnSelectClick.onSelect("EN");
            }
        });

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with a background drawable, so the popup takes the back key and
        // outside touches, and those dismiss it.
        setFocusable(true);
        setAnimationStyle(R.style.Buttom_Popwindow);
        // A fully transparent background, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void showPopUp(View view) {
        int[] xy = new int[2];
        getContentView().measure(0, 0);
        view.getLocationOnScreen(xy);
        int width = getContentView().getMeasuredWidth();
        int height = getContentView().getMeasuredHeight();
        // Places the popup below the anchor, shifted 48dp left and 6dp up from the anchor's
        // bottom-left corner.
        showAsDropDown(view, -CurrencyUtils.dp2px(48), -CurrencyUtils.dp2px(6));
    }

    public interface OnSelectClick {
        void onSelect(String code);
    }

    private OnSelectClick mOnSelectClick;

    public void setOnSelectClick(OnSelectClick onSelectClick) {
        mOnSelectClick = onSelectClick;
    }
}
