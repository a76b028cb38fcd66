/*
 * Gives typed access to six text views of the order_refund_review_header_holder layout: buyer
 * name, order number, payment method, refund amount, refund total and ticket total. An instance
 * comes from inflate, which builds the row from the layout, or from bind, which wraps a row
 * already inflated. The data binding library creates the concrete subclass and fills the fields
 * through the protected constructor. All six fields share one type, so nothing but the parameter
 * order guards against a view landing in the wrong field.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class OrderRefundReviewHeaderHolderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView buyerName;

  @NonNull
  public final CustomTypeFaceTextView orderNumber;

  @NonNull
  public final CustomTypeFaceTextView paymentMethod;

  @NonNull
  public final CustomTypeFaceTextView refundAmount;

  @NonNull
  public final CustomTypeFaceTextView refundTotal;

  @NonNull
  public final CustomTypeFaceTextView totalTickets;

  /**
   * Arguments follow alphabetical field order, not slot order. For example, refundTotal is the
   * fifth parameter even though its slot in the subclass table is 1.
   */
  protected OrderRefundReviewHeaderHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceTextView buyerName, CustomTypeFaceTextView orderNumber,
      CustomTypeFaceTextView paymentMethod, CustomTypeFaceTextView refundAmount,
      CustomTypeFaceTextView refundTotal, CustomTypeFaceTextView totalTickets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyerName = buyerName;
    this.orderNumber = orderNumber;
    this.paymentMethod = paymentMethod;
    this.refundAmount = refundAmount;
    this.refundTotal = refundTotal;
    this.totalTickets = totalTickets;
  }

  @NonNull
  public static OrderRefundReviewHeaderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent supplied, the row root takes the parent's layout params. Pass attachToRoot
    // false when something else will add the row to that parent later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRefundReviewHeaderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the header layout and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<OrderRefundReviewHeaderHolderBinding>inflateInternal(inflater, R.layout.order_refund_review_header_holder, root, attachToRoot, component);
  }

  @NonNull
  public static OrderRefundReviewHeaderHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRefundReviewHeaderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no container layout params and is not attached.
    return ViewDataBinding.<OrderRefundReviewHeaderHolderBinding>inflateInternal(inflater, R.layout.order_refund_review_header_holder, null, false, component);
  }

  public static OrderRefundReviewHeaderHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderRefundReviewHeaderHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing row. The layout id picks the binding class, and the result is cast to this
    // type.
    return (OrderRefundReviewHeaderHolderBinding)bind(component, view, R.layout.order_refund_review_header_holder);
  }
}
