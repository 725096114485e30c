/*
 * Gives typed access to the views of the fra_main_02 layout and to a click-listener variable, and
 * provides the static factories that inflate fra_main_02 or bind an existing tree of it. The
 * non-deprecated factories add DataBindingUtil's default component and fall through to the
 * deprecated forms. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fra_main_02. Views arrive once through the constructor, and the abstract
 * setOnClickListener leaves it to a subclass such as FraMain02BindingImpl to decide which views
 * get the listener.
 */
package com.prilania.new_record_bill_260601_1976.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smalllo.note.R;
import com.brarefen.common.widget.view.StatusBarView;

public abstract class FraMain02Binding extends ViewDataBinding {
  /**
   * Final NonNull fields, each assigned once from the constructor argument of the same name.
   */
  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvNoContent;

  @NonNull
  public final TextView tvTimeType;

  @NonNull
  public final TextView tvYearExpend;

  @NonNull
  public final TextView tvYearIncome;

  @NonNull
  public final TextView tvYearMoney;

  /**
   * Null until setOnClickListener runs; getOnClickListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters are positional and must match the order in which the subclass passes its mapped
   * views; _localFieldCount counts the observable fields tracked.
   */
  protected FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout6, FrameLayout container, RecyclerView rcList,
      StatusBarView statusBarView, TextView textView10, TextView textView11, TextView textView3,
      TextView tvNoContent, TextView tvTimeType, TextView tvYearExpend, TextView tvYearIncome,
      TextView tvYearMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout6 = constraintLayout6;
    this.container = container;
    this.rcList = rcList;
    this.statusBarView = statusBarView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView3 = textView3;
    this.tvNoContent = tvNoContent;
    this.tvTimeType = tvTimeType;
    this.tvYearExpend = tvYearExpend;
    this.tvYearIncome = tvYearIncome;
    this.tvYearMoney = tvYearMoney;
  }

  /**
   * Implementations must update the field and schedule a rebind so the listener reaches the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, leaving the caller to place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true; a non-null root still
    // supplies layout parameters otherwise.
    return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, null, false, component);
  }

  @Deprecated
  public static FraMain02Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that bind returns for fra_main_02 to this type.
    return (FraMain02Binding)bind(component, view, R.layout.fra_main_02);
  }
}
