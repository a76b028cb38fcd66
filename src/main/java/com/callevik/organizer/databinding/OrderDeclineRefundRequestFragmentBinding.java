/*
 * Gives typed, final access to the views of the order_decline_refund_request_fragment layout: a
 * continue button, a labeled message input, a recycler view, a state layout and a toolbar. The
 * inflate overloads create the views from R.layout.order_decline_refund_request_fragment, and the
 * bind overloads wrap a view that is already inflated. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The subclass supplies the view references once,
 * through the protected constructor.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class OrderDeclineRefundRequestFragmentBinding extends ViewDataBinding {
  public final CustomTypeFaceButton buttonContinue;

  public final LabeledEditText messageLayout;

  public final RecyclerView recyclerview;

  public final StateLayout stateLayout;

  public final Toolbar toolbar;

  /**
   * The view arguments are assigned to the fields in the order given, and _localFieldCount goes to
   * ViewDataBinding as the number of observable fields to track.
   */
  protected OrderDeclineRefundRequestFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceButton buttonContinue,
      LabeledEditText messageLayout, RecyclerView recyclerview, StateLayout stateLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.messageLayout = messageLayout;
    this.recyclerview = recyclerview;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  public static OrderDeclineRefundRequestFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only contributes layout parameters and the caller must add the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDeclineRefundRequestFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<OrderDeclineRefundRequestFragmentBinding>inflateInternal(inflater, R.layout.order_decline_refund_request_fragment, root, attachToRoot, component);
  }

  public static OrderDeclineRefundRequestFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDeclineRefundRequestFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so layout_ attributes on the layout's root element are not applied and
    // the view starts unattached.
    return ViewDataBinding.<OrderDeclineRefundRequestFragmentBinding>inflateInternal(inflater, R.layout.order_decline_refund_request_fragment, null, false, component);
  }

  public static OrderDeclineRefundRequestFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDeclineRefundRequestFragmentBinding bind(View view, Object component) {
    // Returns the binding for a view inflated from order_decline_refund_request_fragment, narrowed
    // from ViewDataBinding.
    return (OrderDeclineRefundRequestFragmentBinding)bind(component, view, R.layout.order_decline_refund_request_fragment);
  }
}
