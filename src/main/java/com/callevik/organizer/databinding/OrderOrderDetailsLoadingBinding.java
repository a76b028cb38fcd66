package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public abstract class OrderOrderDetailsLoadingBinding extends ViewDataBinding {
  protected OrderOrderDetailsLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OrderOrderDetailsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.order_order_details_loading, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static OrderOrderDetailsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderOrderDetailsLoadingBinding>inflateInternal(inflater, R.layout.order_order_details_loading, root, attachToRoot, component);
  }

  @NonNull
  public static OrderOrderDetailsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.order_order_details_loading, null, false, component)
   */
  @NonNull
  @Deprecated
  public static OrderOrderDetailsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderOrderDetailsLoadingBinding>inflateInternal(inflater, R.layout.order_order_details_loading, null, false, component);
  }

  public static OrderOrderDetailsLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static OrderOrderDetailsLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderOrderDetailsLoadingBinding)bind(component, view, R.layout.order_order_details_loading);
  }
}
