/*
 * Exposes the views of the order_refund_reason_holder layout as typed final fields: a RadioButton
 * and two CustomTypeFaceTextView views. Static factories inflate that layout or bind a view
 * already inflated from it. The fields are set once through the protected constructor by the
 * concrete subclass. Each public overload without a component argument supplies DataBindingUtil's
 * default component and delegates to a deprecated overload, which calls ViewDataBinding with this
 * layout id.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class OrderRefundReasonHolderBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton checkbox;

  @NonNull
  public final CustomTypeFaceTextView text1;

  @NonNull
  public final CustomTypeFaceTextView text2;

  /**
   * The parameters follow field order (checkbox, text1, text2). The subclass must pass its slots
   * in this order, not in slot order.
   */
  protected OrderRefundReasonHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton checkbox, CustomTypeFaceTextView text1,
      CustomTypeFaceTextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public static OrderRefundReasonHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The inflated row is added to root only if attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRefundReasonHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation for this binding type passes through this call or the parentless one below,
    // and both use the same layout id.
    return ViewDataBinding.<OrderRefundReasonHolderBinding>inflateInternal(inflater, R.layout.order_refund_reason_holder, root, attachToRoot, component);
  }

  @NonNull
  public static OrderRefundReasonHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRefundReasonHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned tree has no parent.
    return ViewDataBinding.<OrderRefundReasonHolderBinding>inflateInternal(inflater, R.layout.order_refund_reason_holder, null, false, component);
  }

  public static OrderRefundReasonHolderBinding bind(@NonNull View view) {
    // Binds an existing view using the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderRefundReasonHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from order_refund_reason_holder. A binding of another class
    // throws ClassCastException here.
    return (OrderRefundReasonHolderBinding)bind(component, view, R.layout.order_refund_reason_holder);
  }
}
