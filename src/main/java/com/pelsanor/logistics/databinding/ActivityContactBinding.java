/*
 * Holds typed references to the 29 views of the contact screen, one bindable ContactViewModel
 * variable, and the static factories that inflate or attach the activity_contact layout. Views are
 * set once by the constructor, which subclasses call with views already resolved from the tree.
 * The variable is written only through the abstract setter, so a subclass owns storing it and
 * reacting to changes, while the getter here returns the stored value. Inflate overloads without a
 * component use the default binding component and end in inflateInternal; bind overloads cast the
 * binding found for an existing view.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.send.view.ContactViewModel;
import com.pelsanor.logistics.view.InterceptRecyclerView;
import com.pelsanor.logistics.view.UnderlinedTextView;

public abstract class ActivityContactBinding extends ViewDataBinding {
    @NonNull
    public final Button addAddressTv;
    @NonNull
    public final LinearLayout addressBookLl;
    @NonNull
    public final UnderlinedTextView addressBookTv;
    @NonNull
    public final EditText addressEt;
    /**
     * InterceptRecyclerView is an app view class; only tagRv below is a plain RecyclerView, so the
     * two lists are not interchangeable.
     */
    @NonNull
    public final InterceptRecyclerView addressRv;
    @NonNull
    public final TextView addressTag;
    @NonNull
    public final ImageView areaCodeIv;
    @NonNull
    public final TextView areaCodeTv;
    @NonNull
    public final TextView cityTv;
    @NonNull
    public final ImageView clearIv;
    @NonNull
    public final TextView clearTv;
    @NonNull
    public final TextView contactPersonTv;
    @NonNull
    public final ImageView defaultIv;
    @NonNull
    public final TextView defaultTv;
    @NonNull
    public final LinearLayout itemDefaultLl;
    @NonNull
    public final ImageView locationIv;
    @NonNull
    public final EditText moreInfoEt;
    @NonNull
    public final EditText nameEt;
    /**
     * A NestedScrollView from androidx core; the layout's view must be of that class, or the
     * subclass cast fails.
     */
    @NonNull
    public final NestedScrollView nestedSV;
    @NonNull
    public final TextView ovalIconTv;
    @NonNull
    public final EditText phoneEt;
    /**
     * addressBookTv and recognizeTv are both UnderlinedTextView, an app class rather than a plain
     * TextView.
     */
    @NonNull
    public final UnderlinedTextView recognizeTv;
    @NonNull
    public final LinearLayout smartEntryLl;
    @NonNull
    public final TextView smartEntryTv;
    @NonNull
    public final EditText smartEt;
    /**
     * Typed as plain View, so any view class placed at that id in the layout fits this field.
     */
    @NonNull
    public final View tagLineView;
    @NonNull
    public final LinearLayout tagLl;
    @NonNull
    public final RecyclerView tagRv;
    @NonNull
    public final LinearLayout topLl;
    @Bindable
    protected ContactViewModel mSContactViewModel;

    /**
     * The 29 views come in alphabetical order of field name, not layout order; many share a type,
     * such as the five EditTexts and nine TextViews, so a subclass that swaps two arguments still
     * compiles but points fields at the wrong views.
     */
    protected ActivityContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button addAddressTv
        , LinearLayout addressBookLl
        , UnderlinedTextView addressBookTv
        , EditText addressEt
        , InterceptRecyclerView addressRv
        , TextView addressTag
        , ImageView areaCodeIv
        , TextView areaCodeTv
        , TextView cityTv
        , ImageView clearIv
        , TextView clearTv
        , TextView contactPersonTv
        , ImageView defaultIv
        , TextView defaultTv
        , LinearLayout itemDefaultLl
        , ImageView locationIv
        , EditText moreInfoEt
        , EditText nameEt
        , NestedScrollView nestedSV
        , TextView ovalIconTv
        , EditText phoneEt
        , UnderlinedTextView recognizeTv
        , LinearLayout smartEntryLl
        , TextView smartEntryTv
        , EditText smartEt
        , View tagLineView
        , LinearLayout tagLl
        , RecyclerView tagRv
        , LinearLayout topLl
    ) {
        // _localFieldCount passes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.addAddressTv = addAddressTv;
        this.addressBookLl = addressBookLl;
        this.addressBookTv = addressBookTv;
        this.addressEt = addressEt;
        this.addressRv = addressRv;
        this.addressTag = addressTag;
        this.areaCodeIv = areaCodeIv;
        this.areaCodeTv = areaCodeTv;
        this.cityTv = cityTv;
        this.clearIv = clearIv;
        this.clearTv = clearTv;
        this.contactPersonTv = contactPersonTv;
        this.defaultIv = defaultIv;
        this.defaultTv = defaultTv;
        this.itemDefaultLl = itemDefaultLl;
        this.locationIv = locationIv;
        this.moreInfoEt = moreInfoEt;
        this.nameEt = nameEt;
        this.nestedSV = nestedSV;
        this.ovalIconTv = ovalIconTv;
        this.phoneEt = phoneEt;
        this.recognizeTv = recognizeTv;
        this.smartEntryLl = smartEntryLl;
        this.smartEntryTv = smartEntryTv;
        this.smartEt = smartEt;
        this.tagLineView = tagLineView;
        this.tagLl = tagLl;
        this.tagRv = tagRv;
        this.topLl = topLl;
    }
    //variables
    public abstract void setSContactViewModel(@Nullable ContactViewModel SContactViewModel);
    /**
     * Returns the field as stored, null before any value is assigned; nothing here copies it.
     */
    @Nullable
    public ContactViewModel getSContactViewModel() {
        return mSContactViewModel;
    }

    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate with a parent ends here, with R.layout.activity_contact as the layout.
        return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach flag give an unattached view.
        return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, null, false, component);
    }
    public static ActivityContactBinding bind(@NonNull View view) {
        // For a view already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityContactBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for view against activity_contact, then casts it to this
        // type.
        return (ActivityContactBinding)bind(component, view, R.layout.activity_contact);
    }
}
