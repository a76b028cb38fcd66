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

public abstract class OrderOrderDetailsOrderHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LabeledValue orderDetailDate;

  @NonNull
  public final CustomTypeFaceTextView orderDetailEmail;

  @NonNull
  public final LabeledValue orderDetailEventName;

  @NonNull
  public final LabeledValue orderDetailMod;

  @NonNull
  public final CustomTypeFaceTextView orderDetailName;

  @NonNull
  public final LabeledValue orderDetailOrder;

  @NonNull
  public final LabeledValue orderDetailPayment;

  @NonNull
  public final LabeledValue orderDetailSale;

  protected OrderOrderDetailsOrderHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabeledValue orderDetailDate,
      CustomTypeFaceTextView orderDetailEmail,
      LabeledValue orderDetailEventName,
      LabeledValue orderDetailMod,
      CustomTypeFaceTextView orderDetailName,
      LabeledValue orderDetailOrder,
      LabeledValue orderDetailPayment,
      LabeledValue orderDetailSale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderDetailDate = orderDetailDate;
    this.orderDetailEmail = orderDetailEmail;
    this.orderDetailEventName = orderDetailEventName;
    this.orderDetailMod = orderDetailMod;
    this.orderDetailName = orderDetailName;
    this.orderDetailOrder = orderDetailOrder;
    this.orderDetailPayment = orderDetailPayment;
    this.orderDetailSale = orderDetailSale;
  }

  @NonNull
  public static OrderOrderDetailsOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.order_order_details_order_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static OrderOrderDetailsOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderOrderDetailsOrderHeaderBinding>inflateInternal(inflater, R.layout.order_order_details_order_header, root, attachToRoot, component);
  }

  @NonNull
  public static OrderOrderDetailsOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.order_order_details_order_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static OrderOrderDetailsOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderOrderDetailsOrderHeaderBinding>inflateInternal(inflater, R.layout.order_order_details_order_header, null, false, component);
  }

  public static OrderOrderDetailsOrderHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static OrderOrderDetailsOrderHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderOrderDetailsOrderHeaderBinding)bind(component, view, R.layout.order_order_details_order_header);
  }
}
