/*
 * Gives typed, non-null access to the thirteen id-bearing views of the
 * order_refund_request_fragment layout: two buttons, two text views, seven labeled values, a state
 * layout and a toolbar. An instance comes from inflate, which builds a new view tree from that
 * layout, or from bind, which wraps a tree that was already inflated. Both paths go through the
 * data binding library, which creates the concrete subclass and fills every field through the
 * protected constructor. Each field is final, so it keeps the view found at construction for the
 * whole life of the binding.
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
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.LabeledValue;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class OrderRefundRequestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton buttonDecline;

  @NonNull
  public final CustomTypeFaceButton buttonRefund;

  @NonNull
  public final LabeledValue orderDetailDate;

  @NonNull
  public final CustomTypeFaceTextView orderDetailEmail;

  @NonNull
  public final LabeledValue orderDetailEventName;

  @NonNull
  public final CustomTypeFaceTextView orderDetailName;

  @NonNull
  public final LabeledValue orderDetailOrder;

  @NonNull
  public final LabeledValue orderDetailPayment;

  @NonNull
  public final LabeledValue refundRequestId;

  @NonNull
  public final LabeledValue refundRequestNotes;

  @NonNull
  public final LabeledValue refundRequestReason;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only subclasses call this. Views arrive in alphabetical field order, not layout order, so a
   * subclass must pass each view to the parameter of the same name. Several parameters share a
   * type, so a swapped argument would still compile but wire the wrong widget.
   */
  protected OrderRefundRequestFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceButton buttonDecline, CustomTypeFaceButton buttonRefund,
      LabeledValue orderDetailDate, CustomTypeFaceTextView orderDetailEmail,
      LabeledValue orderDetailEventName, CustomTypeFaceTextView orderDetailName,
      LabeledValue orderDetailOrder, LabeledValue orderDetailPayment, LabeledValue refundRequestId,
      LabeledValue refundRequestNotes, LabeledValue refundRequestReason, StateLayout stateLayout,
      Toolbar toolbar) {
    // The local field count sets how many observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDecline = buttonDecline;
    this.buttonRefund = buttonRefund;
    this.orderDetailDate = orderDetailDate;
    this.orderDetailEmail = orderDetailEmail;
    this.orderDetailEventName = orderDetailEventName;
    this.orderDetailName = orderDetailName;
    this.orderDetailOrder = orderDetailOrder;
    this.orderDetailPayment = orderDetailPayment;
    this.refundRequestId = refundRequestId;
    this.refundRequestNotes = refundRequestNotes;
    this.refundRequestReason = refundRequestReason;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static OrderRefundRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The parent supplies layout params for the new root and, when
    // attachToRoot is true, also becomes its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRefundRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<OrderRefundRequestFragmentBinding>inflateInternal(inflater, R.layout.order_refund_request_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderRefundRequestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRefundRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderRefundRequestFragmentBinding>inflateInternal(inflater, R.layout.order_refund_request_fragment, null, false, component);
  }

  public static OrderRefundRequestFragmentBinding bind(@NonNull View view) {
    // The view must have been inflated from order_refund_request_fragment, because that layout id
    // is what selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderRefundRequestFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id, not the view, decides which binding class is built, which is why the result
    // can be cast to this type.
    return (OrderRefundRequestFragmentBinding)bind(component, view, R.layout.order_refund_request_fragment);
  }
}
