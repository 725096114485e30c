/*
 * Typed holder for the views of the activity_about layout and for its one bound variable, a click
 * listener. Every static inflate and bind overload ends in one of the deprecated ones, which
 * inflate or bind R.layout.activity_about with a binding component. The concrete subclass fills
 * the view fields from the layout and turns setOnClickListener into a rebind.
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
 * Binding for layout activity_about. Shows the app name and version.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvVersion;

  /**
   * Written only through the subclass's setOnClickListener; null until that runs.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0, as the layout binds
   * no observable values.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView tvAppName,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvAppName = tvAppName;
    this.tvVersion = tvVersion;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which stays null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller adds the root view itself, e.g. through
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root view.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
