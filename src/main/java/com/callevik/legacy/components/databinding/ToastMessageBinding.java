package com.callevik.legacy.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.R;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;

/**
 * Typed handle for toast_message; bannerContainer is the layout root itself.
 */
public abstract class ToastMessageBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomTypeFaceTextView link;

  @NonNull
  public final CustomTypeFaceTextView text;

  /**
   * All five views are final and are assigned once, from the mapped layout.
   */
  protected ToastMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerContainer, ImageView dismiss, ImageView image,
      CustomTypeFaceTextView link, CustomTypeFaceTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.dismiss = dismiss;
    this.image = image;
    this.link = link;
    this.text = text;
  }

  @NonNull
  public static ToastMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component configured through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed to toast_message; a different id would produce a binding of the wrong
    // type.
    return ViewDataBinding.<ToastMessageBinding>inflateInternal(inflater, R.layout.toast_message, root, attachToRoot, component);
  }

  @NonNull
  public static ToastMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This variant leaves the view detached for the caller to place.
    return ViewDataBinding.<ToastMessageBinding>inflateInternal(inflater, R.layout.toast_message, null, false, component);
  }

  public static ToastMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from toast_message or the binding cannot be created.
    return (ToastMessageBinding)bind(component, view, R.layout.toast_message);
  }
}
