package com.callevik.legacy.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.R;

public abstract class ToastMessageLegacyBinding extends ViewDataBinding {
  protected ToastMessageLegacyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ToastMessageLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.toast_message_legacy, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ToastMessageLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToastMessageLegacyBinding>inflateInternal(inflater, R.layout.toast_message_legacy, root, attachToRoot, component);
  }

  @NonNull
  public static ToastMessageLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.toast_message_legacy, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ToastMessageLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToastMessageLegacyBinding>inflateInternal(inflater, R.layout.toast_message_legacy, null, false, component);
  }

  public static ToastMessageLegacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ToastMessageLegacyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToastMessageLegacyBinding)bind(component, view, R.layout.toast_message_legacy);
  }
}
