/*
 * Abstract typed handle for fragment_home_international, holding a final public reference to each
 * of its 32 views with ids: step panels, name, phone and address texts, mode texts, one
 * RecyclerView, two guide areas and a custom pager. A concrete subclass looks the views up and
 * passes them to the protected constructor in alphabetical parameter order. The static inflate
 * overloads build a new view tree through ViewDataBinding.inflateInternal, while the bind
 * overloads wrap a tree that is already inflated. Both default to
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.pelsanor.logistics.view.AutoHeightViewPager;

/**
 * Typed access to the views with ids in fragment_home_international.
 */
public abstract class FragmentHomeInternationalBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCodeAddressTv;

  @NonNull
  public final TextView addressCodeTv;

  @NonNull
  public final TextView addressManageTv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView autoTv;

  /**
   * Typed as AutoHeightViewPager, so the layout element with this id must be that class or a
   * subclass, or the cast in the concrete binding fails.
   */
  @NonNull
  public final AutoHeightViewPager buttonVp;

  /**
   * Typed only as View, so any view class in the layout fits here without a narrower cast.
   */
  @NonNull
  public final View buttonVpLine;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final LinearLayout firStepLl;

  @NonNull
  public final LinearLayout leftGuideLl;

  @NonNull
  public final TextView manualTv;

  @NonNull
  public final TextView modeHintTv;

  @NonNull
  public final TextView modeTv;

  @NonNull
  public final TextView namePhoneTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView ontStepTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final LinearLayout rightGuideLl;

  @NonNull
  public final LinearLayout secStepLl;

  /**
   * The only RecyclerView in this layout; this binding sets no adapter or layout manager on it, so
   * the caller must supply both.
   */
  @NonNull
  public final RecyclerView secStepRv;

  @NonNull
  public final LinearLayout secTwoAutoLl;

  /**
   * One of two ImageViews here; the other is warehousingIv.
   */
  @NonNull
  public final ImageView seePopIv;

  @NonNull
  public final TextView stepSecAutoTv;

  @NonNull
  public final TextView stepSecHintAutoTv;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout tranAddressLl;

  @NonNull
  public final TextView tranCountTv;

  @NonNull
  public final RelativeLayout tranHomeRl;

  @NonNull
  public final LinearLayout tranSecStep;

  @NonNull
  public final ImageView warehousingIv;

  /**
   * Parameters run in alphabetical order from addCodeAddressTv to warehousingIv. The superclass
   * constructor runs first with the root and the field count, and each view is then stored
   * unchanged in the field of the same name.
   */
  protected FragmentHomeInternationalBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView addCodeAddressTv
      , TextView addressCodeTv
      , TextView addressManageTv
      , TextView addressTv
      , TextView autoTv
      , AutoHeightViewPager buttonVp
      , View buttonVpLine
      , TextView copyTv
      , TextView editTv
      , LinearLayout firStepLl
      , LinearLayout leftGuideLl
      , TextView manualTv
      , TextView modeHintTv
      , TextView modeTv
      , TextView namePhoneTv
      , TextView nameTv
      , TextView ontStepTv
      , TextView phoneTv
      , LinearLayout rightGuideLl
      , LinearLayout secStepLl
      , RecyclerView secStepRv
      , LinearLayout secTwoAutoLl
      , ImageView seePopIv
      , TextView stepSecAutoTv
      , TextView stepSecHintAutoTv
      , TextView tagTv
      , TextView titleTv
      , LinearLayout tranAddressLl
      , TextView tranCountTv
      , RelativeLayout tranHomeRl
      , LinearLayout tranSecStep
      , ImageView warehousingIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCodeAddressTv = addCodeAddressTv;
    this.addressCodeTv = addressCodeTv;
    this.addressManageTv = addressManageTv;
    this.addressTv = addressTv;
    this.autoTv = autoTv;
    this.buttonVp = buttonVp;
    this.buttonVpLine = buttonVpLine;
    this.copyTv = copyTv;
    this.editTv = editTv;
    this.firStepLl = firStepLl;
    this.leftGuideLl = leftGuideLl;
    this.manualTv = manualTv;
    this.modeHintTv = modeHintTv;
    this.modeTv = modeTv;
    this.namePhoneTv = namePhoneTv;
    this.nameTv = nameTv;
    this.ontStepTv = ontStepTv;
    this.phoneTv = phoneTv;
    this.rightGuideLl = rightGuideLl;
    this.secStepLl = secStepLl;
    this.secStepRv = secStepRv;
    this.secTwoAutoLl = secTwoAutoLl;
    this.seePopIv = seePopIv;
    this.stepSecAutoTv = stepSecAutoTv;
    this.stepSecHintAutoTv = stepSecHintAutoTv;
    this.tagTv = tagTv;
    this.titleTv = titleTv;
    this.tranAddressLl = tranAddressLl;
    this.tranCountTv = tranCountTv;
    this.tranHomeRl = tranHomeRl;
    this.tranSecStep = tranSecStep;
    this.warehousingIv = warehousingIv;
  }

  @NonNull
  public static FragmentHomeInternationalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies the default component; prefer it over the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeInternationalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic, so this cast only fixes the result type; the binding comes from
    // R.layout.fragment_home_international.
    return (FragmentHomeInternationalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_international, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeInternationalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeInternationalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the root is returned unattached and without
    // parent-derived layout params.
    return (FragmentHomeInternationalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_international, null, false, component);
  }

  public static FragmentHomeInternationalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeInternationalBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose tree was inflated from fragment_home_international. The layout id lets
    // the data binding library pick the matching concrete class.
    return (FragmentHomeInternationalBinding)bind(component, view, R.layout.fragment_home_international);
  }
}
