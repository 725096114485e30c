/*
 * Declares the fragment_four binding type: eleven public final view references, from the chart and
 * two lists to the time text views, and the listener with its getter and abstract setter. Every
 * static factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_four. The
 * overloads without a component pass DataBindingUtil's default one. FragmentFourBindingImpl
 * supplies the views and implements the setter.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smalllo.note.R;
import com.prilania.new_record_bill_260601_1976.widget.view.CircleChartView;

/**
 * Binding for layout fragment_four. The report header, the custom range row, the chart with its legend list and the ranking list. mOnClickListener is the only bound variable.
 */
public abstract class FragmentFourBinding extends ViewDataBinding {
  /**
   * Typed as CircleChartView, so callers can call setData on it without a cast.
   */
  @NonNull
  public final CircleChartView circleChart;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout custom;

  @NonNull
  public final RecyclerView rcContent;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTimeType;

  /**
   * Only the setter raises the dirty flag that makes the implementing class apply this value.
   * Assigning the field directly changes nothing on screen until some later full rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observed fields; the implementing class passes 0. Parameter
   * order must match the casts it makes from its slot array.
   */
  protected FragmentFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleChartView circleChart, FrameLayout container, LinearLayout custom, RecyclerView rcContent, RecyclerView rcList, TextView textView8, TextView textView9, TextView tvChange, TextView tvEndTime, TextView tvStartTime, TextView tvTimeType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleChart = circleChart;
    this.container = container;
    this.custom = custom;
    this.rcContent = rcContent;
    this.rcList = rcList;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvChange = tvChange;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTimeType = tvTimeType;
  }

  /**
   * FragmentFourBindingImpl applies the listener to tvTimeType, tvChange, tvStartTime and
   * tvEndTime.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFourBinding>inflateInternal(inflater, R.layout.fragment_four, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false, so the root
    // gets no LayoutParams from a container.
    return ViewDataBinding.<FragmentFourBinding>inflateInternal(inflater, R.layout.fragment_four, null, false, component);
  }

  @Deprecated
  public static FragmentFourBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_four layout.
    return (FragmentFourBinding)bind(component, view, R.layout.fragment_four);
  }
}
