/*
 * Shows a popup with a send row, a receive row and a cancel row, and reports taps to one
 * OnSelectClick listener as 0 for cancel, 1 for send and 2 for receive. The constructor colours
 * each row by whether its city string is empty and shows the cancel row only when a city is set.
 * The listener is attached after construction and read at click time, so taps before it is set do
 * nothing.
 */
package com.pelsanor.logistics.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;

public class SelectPopupWindow extends PopupWindow {

    private String mCity1;
    private String mCity2;

    public SelectPopupWindow(Activity context, String city1, String city2) {
        super(context);

        mCity1 = city1;
        mCity2 = city2;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflating with a null parent leaves the size to the popup's WRAP_CONTENT settings below.
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.popu_select_city, null);
        TextView sendTv = view.findViewById(R.id.sendTv);
        ImageView sendIv = view.findViewById(R.id.sendIv);
        TextView receiveTv = view.findViewById(R.id.receiveTv);
        ImageView receiveIv = view.findViewById(R.id.receiveIv);
        View cancelV = view.findViewById(R.id.cancelV);
        LinearLayout cancelLl = view.findViewById(R.id.cancelLl);

        // A non-empty city gets the orange text and icon_path; an empty one gets white. For
        // example, city1 "A" with an empty city2 highlights send only.
        if (!TextUtils.isEmpty(city1)) {
            sendTv.setTextColor(ContextCompat.getColor(context, R.color.color_ff6e0a));
            sendIv.setImageResource(R.drawable.icon_path);
        } else {
            sendTv.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff));
            sendIv.setImageResource(R.drawable.icon_path_white);
        }
        if (!TextUtils.isEmpty(city2)) {
            receiveTv.setTextColor(ContextCompat.getColor(context, R.color.color_ff6e0a));
            receiveIv.setImageResource(R.drawable.icon_path);
        } else {
            receiveTv.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff));
            receiveIv.setImageResource(R.drawable.icon_path_white);
        }

        // The cancel row appears when at least one city is set. With both empty, as in ("", ""),
        // both the divider and the row are GONE.
        if (TextUtils.isEmpty(city1) && TextUtils.isEmpty(city2)) {
            cancelV.setVisibility(View.GONE);
            cancelLl.setVisibility(View.GONE);
        } else {
            cancelV.setVisibility(View.VISIBLE);
            cancelLl.setVisibility(View.VISIBLE);
        }

        // Debouncing stops a quick double tap from sending the same selection twice.
        ClickUtils.applySingleDebouncing(cancelLl, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSelectClick != null) {
                    mOnSelectClick.onSelect(0);
                }
            }
        });
        ClickUtils.applySingleDebouncing(view.findViewById(R.id.sendLl), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSelectClick != null) {
                    mOnSelectClick.onSelect(1);
                }
            }
        });
        ClickUtils.applySingleDebouncing(view.findViewById(R.id.receiveLl), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSelectClick != null) {
                    mOnSelectClick.onSelect(2);
                }
            }
        });

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take key events such as back. The transparent ColorDrawable(0)
        // gives it a background with no visible colour.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.Buttom_Popwindow);
        this.setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * state is 0 for cancel, 1 for the send row and 2 for the receive row, as set by the click
     * handlers in the constructor.
     */
    public interface OnSelectClick {
        void onSelect(int state);
    }

    private OnSelectClick mOnSelectClick;

    /**
     * Passing null turns off selection callbacks, because each handler checks the field before
     * calling it.
     */
    public void setOnSelectClick(OnSelectClick onSelectClick) {
        mOnSelectClick = onSelectClick;
    }
}
