/*
 * A full-width popup list that drops down from an anchor view. The constructor inflates the
 * layout, fills a vertical RecyclerView from a fixed list of strings, and sets size, animation and
 * a transparent background. Tapping a row only shows a short toast and leaves the popup open.
 * showPopUp measures the content and then anchors the popup directly below the given view.
 */
package com.pelsanor.logistics.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.MapAddressDigAdapter;
import com.pelsanor.logistics.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressListPopupWindow extends PopupWindow {

    public AddressListPopupWindow(Context context) {
        super(context);
        // The root is inflated with a null parent and later given to setContentView; width and
        // height come from setWidth and setHeight below.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 这里直接加载布局文件，并获取其中的组件
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.popu_address_list, null);

        RecyclerView addressRv = rootView.findViewById(R.id.addressRv);
        addressRv.setLayoutManager(new LinearLayoutManager(context));

        // The list holds five identical fixed strings, so every row shows the same text.
        List<String> strings = new ArrayList<>();
        strings.add("111");
        strings.add("111");
        strings.add("111");
        strings.add("111");
        strings.add("111");

        MapAddressDigAdapter adapter = new MapAddressDigAdapter(strings);
        addressRv.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> ToastUtils.showShort("点击"));

        setContentView(rootView);

        // The popup is as wide as its window and as tall as the measured list.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置PopupWindow的可以聚焦
        setFocusable(false);

        // 设置背景
        setAnimationStyle(R.style.Buttom_Popwindow);
        // A color value of 0x000000 has zero alpha, so the background is fully transparent.
        setBackgroundDrawable(new ColorDrawable(0x000000));
    }

    public void showPopUp(View v) {

        // 1.首先获取PopupWindow的宽度和高度
        getContentView().measure(0, 0);
        int width = getContentView().getMeasuredWidth();
        int height = getContentView().getMeasuredHeight();

        int[] location = new int[2];
        v.getLocationOnScreen(location);

        // 2.对弹出框的位置做适当的偏移量，让他刚好位于目标view的底部
        int window_margin = 0;
        // With zero offsets, the popup's left edge lines up with the anchor's left edge, just
        // below it.
        showAsDropDown(v, window_margin, 0);
    }
}
