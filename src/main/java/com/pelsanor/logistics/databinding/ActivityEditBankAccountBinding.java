/*
 * Holds typed references to the nineteen views of the edit-bank-account layout and a bindable
 * EditBankAccountViewModel, and offers static inflate and bind factories for the layout. Each
 * factory ends by handing R.layout.activity_edit_bank_account to a ViewDataBinding helper, and the
 * overloads without a component use DataBindingUtil's default one. The view model is set through
 * the abstract setMModel and read back through getMModel.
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

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.bill.view.EditBankAccountViewModel;

public abstract class ActivityEditBankAccountBinding extends ViewDataBinding {
  public final EditText cardAccountNameEt;

  public final EditText cardNumEt;

  public final LinearLayout cardNumLl;

  public final EditText cardPhoneEt;

  public final Button confirmTv;

  public final RecyclerView itemPictureRv;

  public final EditText nrcFourEt;

  public final LinearLayout nrcOneLl;

  public final TextView nrcOneTv;

  public final LinearLayout nrcThreeLl;

  public final TextView nrcThreeTv;

  public final LinearLayout nrcTwoLl;

  public final TextView nrcTwoTv;

  public final LinearLayout parentLl;

  public final LinearLayout payTypeLl;

  public final TextView payTypeNameTv;

  public final ImageView paymentQrCodeIv;

  public final LinearLayout paymentQrCodeLl;

  public final TextView paymentQrCodeTv;

  @Bindable
  protected EditBankAccountViewModel mMModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will watch; the views are
   * stored exactly as passed, in the order of the parameters.
   */
  protected ActivityEditBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cardAccountNameEt, EditText cardNumEt, LinearLayout cardNumLl, EditText cardPhoneEt,
      Button confirmTv, RecyclerView itemPictureRv, EditText nrcFourEt, LinearLayout nrcOneLl,
      TextView nrcOneTv, LinearLayout nrcThreeLl, TextView nrcThreeTv, LinearLayout nrcTwoLl,
      TextView nrcTwoTv, LinearLayout parentLl, LinearLayout payTypeLl, TextView payTypeNameTv,
      ImageView paymentQrCodeIv, LinearLayout paymentQrCodeLl, TextView paymentQrCodeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAccountNameEt = cardAccountNameEt;
    this.cardNumEt = cardNumEt;
    this.cardNumLl = cardNumLl;
    this.cardPhoneEt = cardPhoneEt;
    this.confirmTv = confirmTv;
    this.itemPictureRv = itemPictureRv;
    this.nrcFourEt = nrcFourEt;
    this.nrcOneLl = nrcOneLl;
    this.nrcOneTv = nrcOneTv;
    this.nrcThreeLl = nrcThreeLl;
    this.nrcThreeTv = nrcThreeTv;
    this.nrcTwoLl = nrcTwoLl;
    this.nrcTwoTv = nrcTwoTv;
    this.parentLl = parentLl;
    this.payTypeLl = payTypeLl;
    this.payTypeNameTv = payTypeNameTv;
    this.paymentQrCodeIv = paymentQrCodeIv;
    this.paymentQrCodeLl = paymentQrCodeLl;
    this.paymentQrCodeTv = paymentQrCodeTv;
  }

  public abstract void setMModel(@Nullable EditBankAccountViewModel mModel);

  public EditBankAccountViewModel getMModel() {
    return mMModel;
  }

  public static ActivityEditBankAccountBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditBankAccountBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout id lets ViewDataBinding inflate the layout and return a binding of this type.
    return ViewDataBinding.<ActivityEditBankAccountBinding>inflateInternal(inflater, R.layout.activity_edit_bank_account, root, attachToRoot, component);
  }

  public static ActivityEditBankAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditBankAccountBinding inflate(LayoutInflater inflater, Object component) {
    // No parent and no attaching, so the layout is inflated standalone, without a parent's layout
    // parameters.
    return ViewDataBinding.<ActivityEditBankAccountBinding>inflateInternal(inflater, R.layout.activity_edit_bank_account, null, false, component);
  }

  public static ActivityEditBankAccountBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditBankAccountBinding bind(View view, Object component) {
    // The layout id tells ViewDataBinding which binding to create for view; the result is cast to
    // this type.
    return (ActivityEditBankAccountBinding)bind(component, view, R.layout.activity_edit_bank_account);
  }
}
