/*
 * Gives typed, final access to the views of the order_order_details_adapter_request_section
 * layout. These are six labeled values for a refund request's amount, attendee, id, message,
 * reason and status, the enclosing LinearLayout, and three text views. The inflate overloads
 * create the views from R.layout.order_order_details_adapter_request_section, and the bind
 * overloads wrap a view that is already inflated. The overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent(). The subclass passes every view to the protected
 * constructor, which assigns each field once.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.LabeledValue;
import com.callevik.organizer.R;

public abstract class OrderOrderDetailsAdapterRequestSectionBinding extends ViewDataBinding {
  public final LabeledValue refundRequestAmountTitle;

  public final LabeledValue refundRequestAttendeeTitle;

  public final LabeledValue refundRequestIdTitle;

  /**
   * This is the layout's root view; the subclass fills it from slot 0, the root slot.
   */
  public final LinearLayout refundRequestLayout;

  public final LabeledValue refundRequestMessageTitle;

  public final LabeledValue refundRequestReasonTitle;

  public final LabeledValue refundRequestStatusTitle;

  public final CustomTypeFaceTextView refundRequestsItemsMoreThanOne;

  public final CustomTypeFaceTextView refundRequestsMoreThanOne;

  public final CustomTypeFaceTextView requestRefundTitle;

  /**
   * There are ten view parameters. Because several share the type LabeledValue, a subclass that
   * swaps two of them still compiles but fills the wrong fields, so the argument order matters.
   */
  protected OrderOrderDetailsAdapterRequestSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LabeledValue refundRequestAmountTitle,
      LabeledValue refundRequestAttendeeTitle, LabeledValue refundRequestIdTitle,
      LinearLayout refundRequestLayout, LabeledValue refundRequestMessageTitle,
      LabeledValue refundRequestReasonTitle, LabeledValue refundRequestStatusTitle,
      CustomTypeFaceTextView refundRequestsItemsMoreThanOne,
      CustomTypeFaceTextView refundRequestsMoreThanOne,
      CustomTypeFaceTextView requestRefundTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refundRequestAmountTitle = refundRequestAmountTitle;
    this.refundRequestAttendeeTitle = refundRequestAttendeeTitle;
    this.refundRequestIdTitle = refundRequestIdTitle;
    this.refundRequestLayout = refundRequestLayout;
    this.refundRequestMessageTitle = refundRequestMessageTitle;
    this.refundRequestReasonTitle = refundRequestReasonTitle;
    this.refundRequestStatusTitle = refundRequestStatusTitle;
    this.refundRequestsItemsMoreThanOne = refundRequestsItemsMoreThanOne;
    this.refundRequestsMoreThanOne = refundRequestsMoreThanOne;
    this.requestRefundTitle = requestRefundTitle;
  }

  public static OrderOrderDetailsAdapterRequestSectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root supplies only layout parameters and the returned view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderOrderDetailsAdapterRequestSectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.order_order_details_adapter_request_section and returns its binding typed
    // as this class.
    return ViewDataBinding.<OrderOrderDetailsAdapterRequestSectionBinding>inflateInternal(inflater, R.layout.order_order_details_adapter_request_section, root, attachToRoot, component);
  }

  public static OrderOrderDetailsAdapterRequestSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderOrderDetailsAdapterRequestSectionBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the view is returned unattached and the root element's layout_
    // attributes are not applied.
    return ViewDataBinding.<OrderOrderDetailsAdapterRequestSectionBinding>inflateInternal(inflater, R.layout.order_order_details_adapter_request_section, null, false, component);
  }

  public static OrderOrderDetailsAdapterRequestSectionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderOrderDetailsAdapterRequestSectionBinding bind(View view, Object component) {
    // Returns the binding for a view inflated from this layout, narrowed from ViewDataBinding.
    return (OrderOrderDetailsAdapterRequestSectionBinding)bind(component, view, R.layout.order_order_details_adapter_request_section);
  }
}
