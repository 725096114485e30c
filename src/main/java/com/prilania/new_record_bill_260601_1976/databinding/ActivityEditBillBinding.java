/*
 * Typed holder for the thirteen id-bearing views of activity_edit_bill and for its one bound click
 * listener. The amount and remark fields are EditTexts; the time, pay-type and type rows are
 * LinearLayouts. Every static inflate and bind overload ends in one of the deprecated ones, which
 * work on R.layout.activity_edit_bill with a binding component. The concrete subclass supplies
 * each view from its slot array and applies the listener on rebind.
 */
package com.prilania.new_record_bill_260601_1976.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smalllo.note.R;

/**
 * Binding for layout activity_edit_bill. The editable fields of one record. mOnClickListener is the only bound variable.
 */
public abstract class ActivityEditBillBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clSelectTime;

  @NonNull
  public final LinearLayout clType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRes;

  @NonNull
  public final LinearLayout llSelectPayType;

  @NonNull
  public final TextView tvExpend;

  @NonNull
  public final TextView tvIncome;

  /**
   * An EditText, so the entered amount is read from its text.
   */
  @NonNull
  public final EditText tvMoney;

  @NonNull
  public final TextView tvPayType;

  /**
   * An EditText holding free remark text.
   */
  @NonNull
  public final EditText tvRemark;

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
   * must pass each view from its own slot, e.g. clSelectTime from slot 6. _localFieldCount is 0
   * there, as nothing observable is bound.
   */
  protected ActivityEditBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clSelectTime, LinearLayout clType, ImageView ivBack, ImageView ivRes, LinearLayout llSelectPayType, TextView tvExpend, TextView tvIncome, EditText tvMoney, TextView tvPayType, EditText tvRemark, TextView tvTime, TextView tvType, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSelectTime = clSelectTime;
    this.clType = clType;
    this.ivBack = ivBack;
    this.ivRes = ivRes;
    this.llSelectPayType = llSelectPayType;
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
  public static ActivityEditBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which stays null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditBillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller adds the root view itself, e.g. through
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root view.
    return ViewDataBinding.<ActivityEditBillBinding>inflateInternal(inflater, R.layout.activity_edit_bill, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditBillBinding>inflateInternal(inflater, R.layout.activity_edit_bill, null, false, component);
  }

  @Deprecated
  public static ActivityEditBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because layout id activity_edit_bill yields this binding type.
    return (ActivityEditBillBinding)bind(component, view, R.layout.activity_edit_bill);
  }
}
