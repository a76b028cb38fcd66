package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public abstract class OrderOrderDetailsNoAttendeesBinding extends ViewDataBinding {
  protected OrderOrderDetailsNoAttendeesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OrderOrderDetailsNoAttendeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.order_order_details_no_attendees, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static OrderOrderDetailsNoAttendeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderOrderDetailsNoAttendeesBinding>inflateInternal(inflater, R.layout.order_order_details_no_attendees, root, attachToRoot, component);
  }

  @NonNull
  public static OrderOrderDetailsNoAttendeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.order_order_details_no_attendees, null, false, component)
   */
  @NonNull
  @Deprecated
  public static OrderOrderDetailsNoAttendeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderOrderDetailsNoAttendeesBinding>inflateInternal(inflater, R.layout.order_order_details_no_attendees, null, false, component);
  }

  public static OrderOrderDetailsNoAttendeesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static OrderOrderDetailsNoAttendeesBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderOrderDetailsNoAttendeesBinding)bind(component, view, R.layout.order_order_details_no_attendees);
  }
}
