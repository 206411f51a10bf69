/*
 * Builds a two-colour hint in a TextView whose blue tail is clickable. A tap fetches the customer
 * service phone list over the network and shows it in PhoneDialog. setEmptyView installs an
 * adapter's empty layout and then styles its contentTv through setupContactHint, so that layout
 * must hold a TextView with that id for the hint to appear. The click path is asynchronous: the
 * request goes through the app component's Retrofit helper, and the dialog opens only from the
 * success callback, after checking that the hosting Activity is still alive.
 */
package com.pelsanor.logistics.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.PhoneListBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.utils.blankjUtil.SpanUtils;
import com.pelsanor.logistics.view.dialog.PhoneDialog;

import java.util.HashMap;
import java.util.List;

public final class TranOrderContactHintHelper {

    private TranOrderContactHintHelper() {
    }

    public static void setEmptyView(BaseQuickAdapter<?, ?> adapter, int layoutResId) {
        if (adapter == null) {
            return;
        }
        adapter.setEmptyView(layoutResId);
        // A null empty layout or a missing contentTv leaves the empty view unstyled, since
        // setupContactHint also returns on null.
        if (adapter.getEmptyLayout() != null) {
            setupContactHint(adapter.getEmptyLayout().findViewById(R.id.contentTv));
        }
    }

    public static void setupContactHint(TextView textView) {
        if (textView == null) {
            return;
        }
        // The context is captured so the click span can later open the dialog with it.
        final Context context = textView.getContext();
        String prefixText = context.getString(R.string.tran_order_over_one_year_hint_prefix);
        String actionText = context.getString(R.string.please_contact_customer_service_action);

        final int greyColor = ContextCompat.getColor(context, R.color.color_9ca4ab);
        final int blueColor = ContextCompat.getColor(context, R.color.color_414ea6);

        // Each setForegroundColor applies to the text appended just before it, and setClickSpan
        // attaches to the action text only, so tapping the grey prefix does nothing.
        SpanUtils.with(textView)
                .append(prefixText).setForegroundColor(greyColor)
                .append(actionText).setForegroundColor(blueColor)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        showPhoneDialog(context);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Overrides the platform's link styling, keeping the action blue and
                        // without an underline.
                        ds.setColor(blueColor);
                        ds.setUnderlineText(false);
                    }
                })
                .create();
        // A transparent highlight removes the coloured background shown while the span is pressed.
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    private static void showPhoneDialog(Context context) {
        // The request is sent with an empty parameter map.
        HashMap<String, Object> map = new HashMap<>();
        MyApplication.getInstance()
                .getAppComponent()
                .getRetrofitHelper()
                .getPhoneList(map)
                .subscribeWith(new BaseNetCallback<List<PhoneListBean>>() {
                    @Override
                    public void onSuccess(List<PhoneListBean> phoneListBeans, int code) {
                        Activity activity = findActivity(context);
                        // A null Activity, as when the context unwraps to no Activity, does not
                        // stop the dialog; only a finishing or destroyed Activity does.
                        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
                            return;
                        }
                        new PhoneDialog(context, phoneListBeans).show();
                    }

                    @Override
                    public void onError(String msg, int code) {
                        // Both error hooks only defer to BaseNetCallback, so a failed request
                        // shows no dialog here.
                        super.onError(msg, code);
                    }

                    @Override
                    public void onSlError(String msg, int code, List<PhoneListBean> phoneListBeans) {
                        super.onSlError(msg, code, phoneListBeans);
                    }
                });
    }

    private static Activity findActivity(Context context) {
        // Walks the chain of ContextWrapper base contexts until an Activity turns up; reaching a
        // context that is not a wrapper ends the loop and yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
