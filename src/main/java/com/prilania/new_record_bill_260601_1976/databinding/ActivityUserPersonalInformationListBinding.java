/*
 * Exposes the personal-information list screen's back icon and RecyclerView, plus one bindable
 * click listener. It also provides static helpers that inflate
 * activity_user_personal_information_list or wrap a view already inflated from it. The concrete
 * subclass stores the listener and applies it to ivBack whenever a rebind runs. The overloads
 * without a component hand DataBindingUtil's default component to their deprecated counterparts,
 * which call into ViewDataBinding.
 */
package com.prilania.new_record_bill_260601_1976.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smalllo.note.R;

/**
 * Binding for layout activity_user_personal_information_list. rcList holds the collected-information rows.
 */
public abstract class ActivityUserPersonalInformationListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rcList;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * rcList is only handed over here. This binding sets no adapter or items on it, so the list
   * content is left to whoever holds the binding.
   */
  protected ActivityUserPersonalInformationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RecyclerView rcList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rcList = rcList;
  }

  /**
   * The subclass implementation stores the listener, sets its dirty bit and requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityUserPersonalInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the tree is added to root. If it is false, root is used only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserPersonalInformationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserPersonalInformationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserPersonalInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPersonalInformationListBinding>inflateInternal(inflater, R.layout.activity_user_personal_information_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserPersonalInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPersonalInformationListBinding>inflateInternal(inflater, R.layout.activity_user_personal_information_list, null, false, component);
  }

  @Deprecated
  public static ActivityUserPersonalInformationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from activity_user_personal_information_list.
    return (ActivityUserPersonalInformationListBinding)bind(component, view, R.layout.activity_user_personal_information_list);
  }
}
