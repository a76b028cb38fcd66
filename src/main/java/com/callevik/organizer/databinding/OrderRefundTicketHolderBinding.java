/*
 * Declares the typed view fields for one ticket row of the refund list, along with the static
 * factories that inflate or attach the row's layout. One field is a nested binding for an included
 * warning layout rather than a plain view. Each inflate and bind overload ends in a
 * ViewDataBinding call with the row's layout id. Overloads without a component pass the default
 * one from DataBindingUtil.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceEditText;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class OrderRefundTicketHolderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceEditText amountEdit;

  @NonNull
  public final CustomTypeFaceTextView attendeeName;

  @NonNull
  public final CustomTypeFaceTextView badge;

  @NonNull
  public final CustomTypeFaceTextView barcode;

  /**
   * A child binding, not a view: its root sits inside this row, and it keeps its own rebind state,
   * which the subclass forwards to.
   */
  @NonNull
  public final WaringViewBinding checkedIn;

  @NonNull
  public final CustomTypeFaceTextView price;

  @NonNull
  public final CustomTypeFaceTextView refundAmount;

  @NonNull
  public final CheckBox selection;

  @NonNull
  public final LinearLayout selectionWrapper;

  @NonNull
  public final CustomTypeFaceTextView ticketType;

  /**
   * Ten views and bindings in a fixed parameter order; a subclass must pass its mapped slots in
   * exactly this order, because the casts are not checked against field names.
   */
  protected OrderRefundTicketHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceEditText amountEdit, CustomTypeFaceTextView attendeeName,
      CustomTypeFaceTextView badge, CustomTypeFaceTextView barcode, WaringViewBinding checkedIn,
      CustomTypeFaceTextView price, CustomTypeFaceTextView refundAmount, CheckBox selection,
      LinearLayout selectionWrapper, CustomTypeFaceTextView ticketType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEdit = amountEdit;
    this.attendeeName = attendeeName;
    this.badge = badge;
    this.barcode = barcode;
    this.checkedIn = checkedIn;
    this.price = price;
    this.refundAmount = refundAmount;
    this.selection = selection;
    this.selectionWrapper = selectionWrapper;
    this.ticketType = ticketType;
  }

  @NonNull
  public static OrderRefundTicketHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so any app-wide binding component set
    // there is applied to the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRefundTicketHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here with the row's layout id; root provides layout parameters even
    // when attachToRoot is false.
    return ViewDataBinding.<OrderRefundTicketHolderBinding>inflateInternal(inflater, R.layout.order_refund_ticket_holder, root, attachToRoot, component);
  }

  @NonNull
  public static OrderRefundTicketHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, which suits callers that attach the row themselves, such as a list
    // adapter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRefundTicketHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the row root gets no layout parameters from a parent.
    return ViewDataBinding.<OrderRefundTicketHolderBinding>inflateInternal(inflater, R.layout.order_refund_ticket_holder, null, false, component);
  }

  @NonNull
  public static OrderRefundTicketHolderBinding bind(@NonNull View view) {
    // For a row view already inflated elsewhere; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRefundTicketHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass resolves the binding for this layout id, and the result is cast to the row
    // type.
    return (OrderRefundTicketHolderBinding)bind(component, view, R.layout.order_refund_ticket_holder);
  }
}
