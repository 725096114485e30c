/*
 * Holds typed references to the views of the fra_main_01 layout and a click-listener variable, and
 * offers static factories that either inflate that layout or bind a view tree already built from
 * it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fra_main_01. A concrete subclass such as FraMain01BindingImpl then supplies the views
 * through the constructor. setOnClickListener is left abstract, so the subclass decides which
 * views receive the listener and when it is applied.
 */
package com.prilania.new_record_bill_260601_1976.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

public abstract class FraMain01Binding extends ViewDataBinding {
  /**
   * Each view field is final and NonNull: it is set once in the constructor from the view mapped
   * for its id and cannot be replaced afterwards.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvBudget;

  @NonNull
  public final TextView tvFiltrate;

  @NonNull
  public final TextView tvMonthBalance;

  @NonNull
  public final TextView tvMonthExpend;

  @NonNull
  public final TextView tvMonthExpendVal;

  @NonNull
  public final TextView tvMonthIncomeVal;

  @NonNull
  public final TextView tvMonthRemaining;

  @NonNull
  public final TextView tvNoContent;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTodayBalance;

  @NonNull
  public final TextView tvTodayExpendVal;

  @NonNull
  public final TextView tvTodayIncomeVal;

  @NonNull
  public final TextView tvWeekBalance;

  @NonNull
  public final TextView tvWeekExpendVal;

  @NonNull
  public final TextView tvWeekIncomeVal;

  /**
   * Last value passed to setOnClickListener, and null until then; Bindable gives it a property id
   * so its changes can be announced to observers.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is how many observable fields the binding tracks. The view arguments are
   * positional, so a caller must pass them in exactly this order or views land in the wrong
   * fields.
   */
  protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
      FrameLayout container5, LinearLayout linearLayout3, RecyclerView rcList,
      StatusBarView statusBarView, TextView textView3, TextView textView5, TextView tvBudget,
      TextView tvFiltrate, TextView tvMonthBalance, TextView tvMonthExpend,
      TextView tvMonthExpendVal, TextView tvMonthIncomeVal, TextView tvMonthRemaining,
      TextView tvNoContent, TextView tvRatio, TextView tvTime, TextView tvTodayBalance,
      TextView tvTodayExpendVal, TextView tvTodayIncomeVal, TextView tvWeekBalance,
      TextView tvWeekExpendVal, TextView tvWeekIncomeVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.container5 = container5;
    this.linearLayout3 = linearLayout3;
    this.rcList = rcList;
    this.statusBarView = statusBarView;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.tvBudget = tvBudget;
    this.tvFiltrate = tvFiltrate;
    this.tvMonthBalance = tvMonthBalance;
    this.tvMonthExpend = tvMonthExpend;
    this.tvMonthExpendVal = tvMonthExpendVal;
    this.tvMonthIncomeVal = tvMonthIncomeVal;
    this.tvMonthRemaining = tvMonthRemaining;
    this.tvNoContent = tvNoContent;
    this.tvRatio = tvRatio;
    this.tvTime = tvTime;
    this.tvTodayBalance = tvTodayBalance;
    this.tvTodayExpendVal = tvTodayExpendVal;
    this.tvTodayIncomeVal = tvTodayIncomeVal;
    this.tvWeekBalance = tvWeekBalance;
    this.tvWeekExpendVal = tvWeekExpendVal;
    this.tvWeekIncomeVal = tvWeekIncomeVal;
  }

  /**
   * Abstract because setting the listener must also mark the binding dirty and schedule a rebind;
   * writing mOnClickListener alone would change no view.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the stored variable only, not whatever listener a view currently holds.
    return mOnClickListener;
  }

  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain01Binding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from fra_main_01, since the binding is built
    // for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fra_main_01 into root, adding it there only when
    // attachToRoot is true, and returns the binding for the inflated tree.
    return ViewDataBinding.<FraMain01Binding>inflateInternal(inflater, R.layout.fra_main_01, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraMain01Binding>inflateInternal(inflater, R.layout.fra_main_01, null, false, component);
  }

  @Deprecated
  public static FraMain01Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the plain ViewDataBinding type for the layout id, hence the
    // cast to this class.
    return (FraMain01Binding)bind(component, view, R.layout.fra_main_01);
  }
}
