/*
 * Holds typed references to the views of the activity_main layout and offers static factories that
 * inflate that layout or attach to a view already inflated from it. The constructor only receives
 * views that the concrete subclass has already located and stores them in public final fields.
 * Callers read views directly from those fields, since the class adds no behavior of its own. The
 * inflate and bind overloads that take no component pass DataBindingUtil's default component to
 * the deprecated overloads that take one.
 */
package com.pelsanor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

@SuppressWarnings("unchecked")
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allGuideLl;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final LinearLayout guideFourCenterRl;

  @NonNull
  public final RelativeLayout guideFourRl;

  @NonNull
  public final LinearLayout guideFourVipCenterRl;

  @NonNull
  public final RelativeLayout guideFourVipRl;

  @NonNull
  public final LinearLayout guideOneCenterLl;

  @NonNull
  public final RelativeLayout guideOneRl;

  @NonNull
  public final LinearLayout guideThreeCenterRl;

  @NonNull
  public final RelativeLayout guideThreeRl;

  @NonNull
  public final LinearLayout guideThreeVipCenterRl;

  @NonNull
  public final RelativeLayout guideThreeVipRl;

  @NonNull
  public final LinearLayout guideTwoCenterLl;

  @NonNull
  public final TextView guideTwoContentTv;

  @NonNull
  public final RelativeLayout guideTwoRl;

  @NonNull
  public final TextView guideTwoTitleTv;

  @NonNull
  public final TextView iSeeTv;

  @NonNull
  public final TextView iSeeVipTv;

  @NonNull
  public final ImageView mainBranchIv;

  @NonNull
  public final LinearLayout mainBranchLl;

  @NonNull
  public final TextView mainBranchTv;

  @NonNull
  public final FrameLayout mainFl;

  @NonNull
  public final ImageView mainHomeIv;

  @NonNull
  public final LinearLayout mainHomeLl;

  @NonNull
  public final TextView mainHomeTv;

  @NonNull
  public final ImageView mainOrderIv;

  @NonNull
  public final LinearLayout mainOrderLl;

  @NonNull
  public final TextView mainOrderTv;

  @NonNull
  public final ImageView mainWalletIv;

  @NonNull
  public final LinearLayout mainWalletLl;

  @NonNull
  public final TextView mainWalletTv;

  @NonNull
  public final TextView nextOneTv;

  @NonNull
  public final TextView nextThreeTv;

  @NonNull
  public final TextView nextThreeVipTv;

  @NonNull
  public final TextView nextTwoTv;

  @NonNull
  public final TextView skipOneTv;

  @NonNull
  public final TextView skipThreeTv;

  @NonNull
  public final TextView skipThreeVipTv;

  @NonNull
  public final TextView skipTwoTv;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields
   * with it. The subclass shown passes 0 for this layout, so nothing here is observed.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allGuideLl, LinearLayout bottomLl, LinearLayout guideFourCenterRl,
      RelativeLayout guideFourRl, LinearLayout guideFourVipCenterRl,
      RelativeLayout guideFourVipRl, LinearLayout guideOneCenterLl, RelativeLayout guideOneRl,
      LinearLayout guideThreeCenterRl, RelativeLayout guideThreeRl,
      LinearLayout guideThreeVipCenterRl, RelativeLayout guideThreeVipRl,
      LinearLayout guideTwoCenterLl, TextView guideTwoContentTv, RelativeLayout guideTwoRl,
      TextView guideTwoTitleTv, TextView iSeeTv, TextView iSeeVipTv, ImageView mainBranchIv,
      LinearLayout mainBranchLl, TextView mainBranchTv, FrameLayout mainFl, ImageView mainHomeIv,
      LinearLayout mainHomeLl, TextView mainHomeTv, ImageView mainOrderIv, LinearLayout mainOrderLl,
      TextView mainOrderTv, ImageView mainWalletIv, LinearLayout mainWalletLl,
      TextView mainWalletTv, TextView nextOneTv, TextView nextThreeTv, TextView nextThreeVipTv,
      TextView nextTwoTv, TextView skipOneTv, TextView skipThreeTv, TextView skipThreeVipTv,
      TextView skipTwoTv) {
    // The superclass must be set up before the fields are assigned, since Java requires the super
    // call first and the base class keeps the root and component.
    super(_bindingComponent, _root, _localFieldCount);
    this.allGuideLl = allGuideLl;
    this.bottomLl = bottomLl;
    this.guideFourCenterRl = guideFourCenterRl;
    this.guideFourRl = guideFourRl;
    this.guideFourVipCenterRl = guideFourVipCenterRl;
    this.guideFourVipRl = guideFourVipRl;
    this.guideOneCenterLl = guideOneCenterLl;
    this.guideOneRl = guideOneRl;
    this.guideThreeCenterRl = guideThreeCenterRl;
    this.guideThreeRl = guideThreeRl;
    this.guideThreeVipCenterRl = guideThreeVipCenterRl;
    this.guideThreeVipRl = guideThreeVipRl;
    this.guideTwoCenterLl = guideTwoCenterLl;
    this.guideTwoContentTv = guideTwoContentTv;
    this.guideTwoRl = guideTwoRl;
    this.guideTwoTitleTv = guideTwoTitleTv;
    this.iSeeTv = iSeeTv;
    this.iSeeVipTv = iSeeVipTv;
    this.mainBranchIv = mainBranchIv;
    this.mainBranchLl = mainBranchLl;
    this.mainBranchTv = mainBranchTv;
    this.mainFl = mainFl;
    this.mainHomeIv = mainHomeIv;
    this.mainHomeLl = mainHomeLl;
    this.mainHomeTv = mainHomeTv;
    this.mainOrderIv = mainOrderIv;
    this.mainOrderLl = mainOrderLl;
    this.mainOrderTv = mainOrderTv;
    this.mainWalletIv = mainWalletIv;
    this.mainWalletLl = mainWalletLl;
    this.mainWalletTv = mainWalletTv;
    this.nextOneTv = nextOneTv;
    this.nextThreeTv = nextThreeTv;
    this.nextThreeVipTv = nextThreeVipTv;
    this.nextTwoTv = nextTwoTv;
    this.skipOneTv = skipOneTv;
    this.skipThreeTv = skipThreeTv;
    this.skipThreeVipTv = skipThreeVipTv;
    this.skipTwoTv = skipTwoTv;
  }

  /**
   * Inflates activity_main and, when attachToRoot is true, adds it to root. Root may be null only
   * when not attaching, as with LayoutInflater.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil with this fixed layout id and returns the
    // binding typed as this class. The component is handed to the binding for instance binding
    // adapters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. As with LayoutInflater, the root's layout parameters from the XML are
   * then not applied until the view is added to a parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the inflated tree detached; the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_main, for example one set through
   * setContentView.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the view with this layout id. The cast holds only when the
    // view was inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
