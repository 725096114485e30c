/*
 * Holds typed references to the views of the fra_main_03 layout and a click-listener variable.
 * Static factories inflate fra_main_03 or bind an existing tree through ViewDataBinding and return
 * this type. The view fields are filled once by the constructor, and setOnClickListener is
 * abstract, so a subclass decides which views receive the listener and when.
 */
package com.prilania.new_record_bill_260601_1976.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smalllo.note.R;
import com.brarefen.common.widget.view.StatusBarView;

public abstract class FraMain03Binding extends ViewDataBinding {
  /**
   * Each view field is final and NonNull, set once from the constructor argument of the same name.
   */
  @NonNull
  public final ImageView bgExpend;

  @NonNull
  public final ImageView bgIncome;

  @NonNull
  public final ImageView ivExpend;

  @NonNull
  public final ImageView ivIncome;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llExpend;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvExpend;

  @NonNull
  public final TextView tvIncome;

  /**
   * Stays null until setOnClickListener is called; Bindable assigns it a property id for change
   * notifications.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views are positional and each goes to the field of the same name, so callers must keep this
   * exact order; _localFieldCount is the number of observable fields tracked.
   */
  protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgExpend, ImageView bgIncome, ImageView ivExpend, ImageView ivIncome,
      LinearLayout linearLayout2, LinearLayout llExpend, LinearLayout llIncome,
      RecyclerView rcList, StatusBarView statusBarView, TextView textView3, TextView tvExpend,
      TextView tvIncome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgExpend = bgExpend;
    this.bgIncome = bgIncome;
    this.ivExpend = ivExpend;
    this.ivIncome = ivIncome;
    this.linearLayout2 = linearLayout2;
    this.llExpend = llExpend;
    this.llIncome = llIncome;
    this.rcList = rcList;
    this.statusBarView = statusBarView;
    this.textView3 = textView3;
    this.tvExpend = tvExpend;
    this.tvIncome = tvIncome;
  }

  /**
   * Subclasses must store the listener and schedule a rebind; this class only keeps the field.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component to the deprecated four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false: the returned root is not added anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain03Binding bind(@NonNull View view) {
    // Meant for a view tree inflated from fra_main_03; the layout id selects the binding built for
    // it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fra_main_03 into root, attaching only when attachToRoot is true, and returns the
    // binding created for the new tree.
    return ViewDataBinding.<FraMain03Binding>inflateInternal(inflater, R.layout.fra_main_03, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraMain03Binding>inflateInternal(inflater, R.layout.fra_main_03, null, false, component);
  }

  @Deprecated
  public static FraMain03Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that bind returns for fra_main_03 to this class.
    return (FraMain03Binding)bind(component, view, R.layout.fra_main_03);
  }
}
