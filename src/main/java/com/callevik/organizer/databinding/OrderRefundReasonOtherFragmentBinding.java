/*
 * Exposes the views of the order_refund_reason_other_fragment layout as typed final fields,
 * including the LabeledEditText reason. Static factories either inflate the layout or bind a view
 * already inflated from it. The concrete subclass supplies the views once through the protected
 * constructor. Public overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which call ViewDataBinding with this layout
 * id.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.organizer.R;

public abstract class OrderRefundReasonOtherFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton buttonContinue;

  @NonNull
  public final LabeledEditText reason;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow field order, so the subclass passes slot 3 (the button) first and slot 1
   * (the toolbar) last. The _localFieldCount argument is 0 in the shown subclass.
   */
  protected OrderRefundReasonOtherFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceButton buttonContinue, LabeledEditText reason,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.reason = reason;
    this.toolbar = toolbar;
  }

  @NonNull
  public static OrderRefundReasonOtherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The view is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRefundReasonOtherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is where this binding type is tied to order_refund_reason_other_fragment. The
    // parentless overload below uses the same id.
    return ViewDataBinding.<OrderRefundReasonOtherFragmentBinding>inflateInternal(inflater, R.layout.order_refund_reason_other_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderRefundReasonOtherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRefundReasonOtherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachment, so the caller receives a detached view tree
    // to place itself.
    return ViewDataBinding.<OrderRefundReasonOtherFragmentBinding>inflateInternal(inflater, R.layout.order_refund_reason_other_fragment, null, false, component);
  }

  public static OrderRefundReasonOtherFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderRefundReasonOtherFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to have come from order_refund_reason_other_fragment. A different
    // binding class causes a ClassCastException.
    return (OrderRefundReasonOtherFragmentBinding)bind(component, view, R.layout.order_refund_reason_other_fragment);
  }
}
