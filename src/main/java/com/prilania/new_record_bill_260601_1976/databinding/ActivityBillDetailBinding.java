/*
 * Typed holder for the eleven id-bearing views of activity_bill_detail and for its one bound click
 * listener. Every static inflate and bind overload ends in one of the deprecated ones, which work
 * on R.layout.activity_bill_detail with a binding component. The concrete subclass supplies each
 * view from its slot array and applies the listener when it rebinds.
 */
package com.prilania.new_record_bill_260601_1976.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smalllo.note.R;

/**
 * Binding for layout activity_bill_detail. One record's fields, with back, delete and edit. mOnClickListener is the only bound variable.
 */
public abstract class ActivityBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRes;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvExpend;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Written only through the subclass's setOnClickListener; null until that runs.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order, so the subclass
   * must pass each view from its own slot, e.g. ivRes from slot 6. _localFieldCount is 0 there, as
   * nothing observable is bound.
   */
  protected ActivityBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRes, TextView tvDelete, TextView tvExpend, TextView tvIncome, TextView tvMoney, TextView tvPayType, TextView tvRemark, TextView tvTime, TextView tvType, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRes = ivRes;
    this.tvDelete = tvDelete;
    this.tvExpend = tvExpend;
    this.tvIncome = tvIncome;
    this.tvMoney = tvMoney;
    this.tvPayType = tvPayType;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUpdate = tvUpdate;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last listener set, or null before any.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which stays null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller adds the root view itself, e.g. through
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root view.
    return ViewDataBinding.<ActivityBillDetailBinding>inflateInternal(inflater, R.layout.activity_bill_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillDetailBinding>inflateInternal(inflater, R.layout.activity_bill_detail, null, false, component);
  }

  @Deprecated
  public static ActivityBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because layout id activity_bill_detail yields this binding type.
    return (ActivityBillDetailBinding)bind(component, view, R.layout.activity_bill_detail);
  }
}
