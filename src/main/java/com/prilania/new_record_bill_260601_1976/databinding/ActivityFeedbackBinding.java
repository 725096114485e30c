/*
 * Gives typed access to the feedback screen's message field, back icon and submit text, plus one
 * bindable click listener. It also offers static entry points that inflate activity_feedback or
 * wrap a view already inflated from it. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads that take one, and those call into
 * ViewDataBinding. The concrete subclass implements setOnClickListener and applies the listener to
 * the views.
 */
package com.prilania.new_record_bill_260601_1976.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smalllo.note.R;

/**
 * Binding for layout activity_feedback. The message is typed into etContent and sent with tvSubmit.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives the views already found in the inflated tree. The view fields are final, so a binding
   * keeps the same views for its whole life.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent,
      ImageView ivBack,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout params and nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root comes back detached and its layout params are not
    // resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_feedback, because the result is cast to this binding type.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
