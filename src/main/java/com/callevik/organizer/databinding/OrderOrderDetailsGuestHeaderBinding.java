package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.LabeledValue;
import com.callevik.organizer.R;

public abstract class OrderOrderDetailsGuestHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView orderDetailEmail;

  @NonNull
  public final LabeledValue orderDetailEventName;

  @NonNull
  public final CustomTypeFaceTextView orderDetailName;

  @NonNull
  public final LabeledValue orderDetailOrder;

  protected OrderOrderDetailsGuestHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTypeFaceTextView orderDetailEmail,
      LabeledValue orderDetailEventName,
      CustomTypeFaceTextView orderDetailName,
      LabeledValue orderDetailOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderDetailEmail = orderDetailEmail;
    this.orderDetailEventName = orderDetailEventName;
    this.orderDetailName = orderDetailName;
    this.orderDetailOrder = orderDetailOrder;
  }

  @NonNull
  public static OrderOrderDetailsGuestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.order_order_details_guest_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static OrderOrderDetailsGuestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderOrderDetailsGuestHeaderBinding>inflateInternal(inflater, R.layout.order_order_details_guest_header, root, attachToRoot, component);
  }

  @NonNull
  public static OrderOrderDetailsGuestHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.order_order_details_guest_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static OrderOrderDetailsGuestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderOrderDetailsGuestHeaderBinding>inflateInternal(inflater, R.layout.order_order_details_guest_header, null, false, component);
  }

  public static OrderOrderDetailsGuestHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static OrderOrderDetailsGuestHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderOrderDetailsGuestHeaderBinding)bind(component, view, R.layout.order_order_details_guest_header);
  }
}
