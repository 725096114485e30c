/*
 * Exposes the privacy-or-agreement screen's back icon, title text and WebView, plus one bindable
 * click listener. It also offers static helpers to inflate activity_user_pravicy_or_agreement or
 * wrap a view already inflated from it. This binding sets no title text and loads nothing into the
 * WebView; that is left to whoever holds the binding. The overloads without a component forward
 * DataBindingUtil's default component to their deprecated counterparts.
 */
package com.prilania.new_record_bill_260601_1976.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smalllo.note.R;

/**
 * Binding for layout activity_user_pravicy_or_agreement. The title shows the document type; webView shows the document.
 */
public abstract class ActivityUserPravicyOrAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives the three views found in the inflated tree. They stay fixed for the binding's life
   * because the fields are final.
   */
  protected ActivityUserPravicyOrAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView tvTitle,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * The subclass stores the listener, sets its dirty bit and requests a rebind that puts it on
   * ivBack.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityUserPravicyOrAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserPravicyOrAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserPravicyOrAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserPravicyOrAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPravicyOrAgreementBinding>inflateInternal(inflater, R.layout.activity_user_pravicy_or_agreement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserPravicyOrAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPravicyOrAgreementBinding>inflateInternal(inflater, R.layout.activity_user_pravicy_or_agreement, null, false, component);
  }

  @Deprecated
  public static ActivityUserPravicyOrAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be from activity_user_pravicy_or_agreement, since the result is cast to this
    // type.
    return (ActivityUserPravicyOrAgreementBinding)bind(component, view, R.layout.activity_user_pravicy_or_agreement);
  }
}
