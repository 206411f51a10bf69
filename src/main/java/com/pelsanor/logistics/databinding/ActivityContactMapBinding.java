/*
 * Declares the views and the view-model slot of the activity_contact_map layout, plus static
 * helpers that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_contact_map, and bind wraps a view that
 * is already inflated; overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The model setter is abstract, so a subclass carries the update logic, while this class only
 * stores the views handed to its constructor.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.send.view.ContactMapViewModel;
import com.pelsanor.logistics.view.InterceptRecyclerView;
import com.mapbox.maps.MapView;

public abstract class ActivityContactMapBinding extends ViewDataBinding {

    @Bindable
    protected ContactMapViewModel mSContactViewModel;

    public final LinearLayout addressBookLl;
    public final EditText addressDetailsEt;
    public final LinearLayout addressLl;
    public final InterceptRecyclerView addressRv;
    public final TextView addressTag;
    public final ImageView areaCodeIv;
    public final TextView areaCodeTv;
    public final LinearLayout bottomLl;
    public final LinearLayout bottomSheet;
    public final TextView cityTv;
    public final ImageView clearIv;
    public final ImageView defaultIv;
    public final TextView defaultTv;
    public final View emptyView;
    public final LinearLayout itemDefaultLl;
    public final ImageView mapAddressIv;
    public final RecyclerView mapAddressRv;
    public final MapView mapView;
    public final EditText nameEt;
    public final EditText phoneEt;
    public final Button saveTv;
    public final TextView sendIconTv;
    public final TextView streetAddressTv;
    public final View tagLineView;
    public final LinearLayout tagLl;
    public final RecyclerView tagRv;
    public final RelativeLayout topRl;

    /**
     * Each view argument is stored unchanged in the same-named public final field;
     * _localFieldCount goes to ViewDataBinding and sizes its table of observed fields.
     */
    protected ActivityContactMapBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout addressBookLl, EditText addressDetailsEt, LinearLayout addressLl, InterceptRecyclerView addressRv, TextView addressTag, ImageView areaCodeIv, TextView areaCodeTv, LinearLayout bottomLl, LinearLayout bottomSheet, TextView cityTv, ImageView clearIv, ImageView defaultIv, TextView defaultTv, View emptyView, LinearLayout itemDefaultLl, ImageView mapAddressIv, RecyclerView mapAddressRv, MapView mapView, EditText nameEt, EditText phoneEt, Button saveTv, TextView sendIconTv, TextView streetAddressTv, View tagLineView, LinearLayout tagLl, RecyclerView tagRv, RelativeLayout topRl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressBookLl = addressBookLl;
        this.addressDetailsEt = addressDetailsEt;
        this.addressLl = addressLl;
        this.addressRv = addressRv;
        this.addressTag = addressTag;
        this.areaCodeIv = areaCodeIv;
        this.areaCodeTv = areaCodeTv;
        this.bottomLl = bottomLl;
        this.bottomSheet = bottomSheet;
        this.cityTv = cityTv;
        this.clearIv = clearIv;
        this.defaultIv = defaultIv;
        this.defaultTv = defaultTv;
        this.emptyView = emptyView;
        this.itemDefaultLl = itemDefaultLl;
        this.mapAddressIv = mapAddressIv;
        this.mapAddressRv = mapAddressRv;
        this.mapView = mapView;
        this.nameEt = nameEt;
        this.phoneEt = phoneEt;
        this.saveTv = saveTv;
        this.sendIconTv = sendIconTv;
        this.streetAddressTv = streetAddressTv;
        this.tagLineView = tagLineView;
        this.tagLl = tagLl;
        this.tagRv = tagRv;
        this.topRl = topRl;
    }
    /**
     * Left to the subclass, which owns what happens when the model changes.
     */
    public abstract void setSContactViewModel(@Nullable ContactMapViewModel SContactViewModel);
    @Nullable
    public ContactMapViewModel getSContactViewModel() {
        return mSContactViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot true the inflated layout is added to
     * root.
     */
    @NonNull
    public static ActivityContactMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant taking an explicit component; the two-argument variant below also ends in
     * inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityContactMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityContactMapBinding>inflateInternal(inflater, R.layout.activity_contact_map, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityContactMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied to the
     * root.
     */
    @NonNull
    @Deprecated
    public static ActivityContactMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityContactMapBinding>inflateInternal(inflater, R.layout.activity_contact_map, null, false, component);
    }
    /**
     * Binds an already inflated activity_contact_map view using the default component.
     */
    public static ActivityContactMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityContactMapBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for this view and layout id and casts it to this type.
        return (ActivityContactMapBinding)bind(component, view, R.layout.activity_contact_map);
    }
}
