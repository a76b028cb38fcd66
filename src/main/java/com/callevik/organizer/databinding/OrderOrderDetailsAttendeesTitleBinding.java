/*
 * Binds the order_order_details_attendees_title layout, which has no id-bearing views and so
 * exposes no view fields. The inflate overloads create the view from
 * R.layout.order_order_details_attendees_title, and the bind overloads wrap a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * The root is reachable through the getRoot method that ViewDataBinding provides.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public abstract class OrderOrderDetailsAttendeesTitleBinding extends ViewDataBinding {
  protected OrderOrderDetailsAttendeesTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static OrderOrderDetailsAttendeesTitleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderOrderDetailsAttendeesTitleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<OrderOrderDetailsAttendeesTitleBinding>inflateInternal(inflater, R.layout.order_order_details_attendees_title, root, attachToRoot, component);
  }

  public static OrderOrderDetailsAttendeesTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderOrderDetailsAttendeesTitleBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent leaves the view unattached, and the root element's layout_ attributes are not
    // applied.
    return ViewDataBinding.<OrderOrderDetailsAttendeesTitleBinding>inflateInternal(inflater, R.layout.order_order_details_attendees_title, null, false, component);
  }

  public static OrderOrderDetailsAttendeesTitleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderOrderDetailsAttendeesTitleBinding bind(View view, Object component) {
    // Returns the binding for a view inflated from this layout, narrowed from ViewDataBinding.
    return (OrderOrderDetailsAttendeesTitleBinding)bind(component, view, R.layout.order_order_details_attendees_title);
  }
}
