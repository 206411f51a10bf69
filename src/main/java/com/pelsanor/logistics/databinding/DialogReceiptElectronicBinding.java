/*
 * Holds typed references to the thirty-eight views of the dialog_receipt_electronic layout, so
 * callers can fill the dialog without findViewById. The views include text fields and image views,
 * a RecyclerView, a Button and two plain Views. The static inflate and bind overloads all route to
 * ViewDataBinding with R.layout.dialog_receipt_electronic, and those without a component argument
 * use DataBindingUtil's default component. The protected constructor takes every view in
 * alphabetical parameter order and assigns each to a final field once.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;

public abstract class DialogReceiptElectronicBinding extends ViewDataBinding {
    /**
     * Typed as LinearLayout even though the name ends in Fl, so code that casts it to another
     * layout class would fail.
     */
    @NonNull
    public final LinearLayout bottomFl;

    @NonNull
    public final TextView changeOrderLeftTv;

    @NonNull
    public final TextView changeOrderRightTv;

    @NonNull
    public final RelativeLayout changeRl;

    @NonNull
    public final TextView changeWhereTv;

    @NonNull
    public final TextView clientNameTv;

    @NonNull
    public final ImageView closeIv;

    /**
     * codLine and codTotalLine are plain View references, so only generic View calls such as
     * setVisibility apply to them without a cast.
     */
    @NonNull
    public final View codLine;

    @NonNull
    public final View codTotalLine;

    @NonNull
    public final TextView codTotalTv;

    @NonNull
    public final TextView codTv;

    @NonNull
    public final TextView collectionChannelTv;

    @NonNull
    public final TextView downloadTv;

    @NonNull
    public final TextView freightTotalTv;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView logoIv;

    @NonNull
    public final LinearLayout parentLl;

    @NonNull
    public final TextView printTimeTv;

    @NonNull
    public final ImageView qrCodeIv;

    @NonNull
    public final LinearLayout realDialogLl;

    @NonNull
    public final TextView recBranchTv;

    @NonNull
    public final TextView recNameAndPhoneTv;

    @NonNull
    public final TextView recNoTv;

    /**
     * The only RecyclerView here; the binding just holds the reference and leaves adapter setup to
     * callers.
     */
    @NonNull
    public final RecyclerView recRv;

    @NonNull
    public final TextView recStaffTv;

    @NonNull
    public final TextView recTimeTv;

    @NonNull
    public final TextView recTitle;

    /**
     * saveTv is a Button, unlike the other Tv-suffixed fields, which are TextViews.
     */
    @NonNull
    public final Button saveTv;

    @NonNull
    public final ImageView signNameIv;

    @NonNull
    public final TextView thankHintTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView totalCountTv;

    @NonNull
    public final TextView totalPriceTv;

    @NonNull
    public final TextView updateTimeTv;

    @NonNull
    public final TextView viewMoreHintTv;

    @NonNull
    public final TextView waybillLabelTv;

    @NonNull
    public final TextView waybillNoTv;

    @NonNull
    public final TextView wepoztAppTv;

    /**
     * Thirty-eight views follow _localFieldCount in alphabetical order by field name; because
     * several share a type, a swapped argument of the same type compiles and silently binds the
     * wrong view.
     */
    protected DialogReceiptElectronicBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout bottomFl, TextView changeOrderLeftTv,
            TextView changeOrderRightTv, RelativeLayout changeRl, TextView changeWhereTv,
            TextView clientNameTv, ImageView closeIv, View codLine, View codTotalLine,
            TextView codTotalTv, TextView codTv, TextView collectionChannelTv,
            TextView downloadTv, TextView freightTotalTv, ImageView imageView, ImageView logoIv,
            LinearLayout parentLl, TextView printTimeTv, ImageView qrCodeIv,
            LinearLayout realDialogLl, TextView recBranchTv, TextView recNameAndPhoneTv,
            TextView recNoTv, RecyclerView recRv, TextView recStaffTv, TextView recTimeTv,
            TextView recTitle, Button saveTv, ImageView signNameIv, TextView thankHintTv,
            TextView titleTv, TextView totalCountTv, TextView totalPriceTv, TextView updateTimeTv,
            TextView viewMoreHintTv, TextView waybillLabelTv, TextView waybillNoTv,
            TextView wepoztAppTv) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomFl = bottomFl;
        this.changeOrderLeftTv = changeOrderLeftTv;
        this.changeOrderRightTv = changeOrderRightTv;
        this.changeRl = changeRl;
        this.changeWhereTv = changeWhereTv;
        this.clientNameTv = clientNameTv;
        this.closeIv = closeIv;
        this.codLine = codLine;
        this.codTotalLine = codTotalLine;
        this.codTotalTv = codTotalTv;
        this.codTv = codTv;
        this.collectionChannelTv = collectionChannelTv;
        this.downloadTv = downloadTv;
        this.freightTotalTv = freightTotalTv;
        this.imageView = imageView;
        this.logoIv = logoIv;
        this.parentLl = parentLl;
        this.printTimeTv = printTimeTv;
        this.qrCodeIv = qrCodeIv;
        this.realDialogLl = realDialogLl;
        this.recBranchTv = recBranchTv;
        this.recNameAndPhoneTv = recNameAndPhoneTv;
        this.recNoTv = recNoTv;
        this.recRv = recRv;
        this.recStaffTv = recStaffTv;
        this.recTimeTv = recTimeTv;
        this.recTitle = recTitle;
        this.saveTv = saveTv;
        this.signNameIv = signNameIv;
        this.thankHintTv = thankHintTv;
        this.titleTv = titleTv;
        this.totalCountTv = totalCountTv;
        this.totalPriceTv = totalPriceTv;
        this.updateTimeTv = updateTimeTv;
        this.viewMoreHintTv = viewMoreHintTv;
        this.waybillLabelTv = waybillLabelTv;
        this.waybillNoTv = waybillNoTv;
        this.wepoztAppTv = wepoztAppTv;
    }

    @NonNull
    public static DialogReceiptElectronicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which the app may set globally; when none has
        // been set it is null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReceiptElectronicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root, while false only borrows root's layout
        // parameters.
        return ViewDataBinding.<DialogReceiptElectronicBinding>inflateInternal(inflater, R.layout.dialog_receipt_electronic, root, attachToRoot, component);
    }

    @NonNull
    public static DialogReceiptElectronicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReceiptElectronicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Parentless inflation applies no layout parameters from a parent, and the view stays
        // detached.
        return ViewDataBinding.<DialogReceiptElectronicBinding>inflateInternal(inflater, R.layout.dialog_receipt_electronic, null, false, component);
    }

    /**
     * Attaches to a view tree that was inflated without this binding, rather than inflating a new
     * one.
     */
    public static DialogReceiptElectronicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogReceiptElectronicBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from dialog_receipt_electronic, so the layout id resolves
        // to this binding type.
        return (DialogReceiptElectronicBinding)bind(component, view, R.layout.dialog_receipt_electronic);
    }
}
