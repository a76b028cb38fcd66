/*
 * Gives typed access to the four text views of the dashboard_sales_on_device_detail_holder layout.
 * It can inflate that layout or wrap a view that was already inflated from it. Every inflate and
 * bind overload ends in a ViewDataBinding call keyed by that one layout id. The overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent() and pass it to their
 * deprecated counterparts. A subclass hands the views it found in the tree to the protected
 * constructor, and the final fields keep them for the life of the binding.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public abstract class DashboardSalesOnDeviceDetailHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView paymentSoldName;

  @NonNull
  public final TextView paymentSoldTotal;

  @NonNull
  public final TextView refunds;

  @NonNull
  public final TextView refundsTotal;

  protected DashboardSalesOnDeviceDetailHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView paymentSoldName, TextView paymentSoldTotal, TextView refunds,
      TextView refundsTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentSoldName = paymentSoldName;
    this.paymentSoldTotal = paymentSoldTotal;
    this.refunds = refunds;
    this.refundsTotal = refundsTotal;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it. With a null root it gets neither.
   */
  @NonNull
  public static DashboardSalesOnDeviceDetailHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardSalesOnDeviceDetailHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardSalesOnDeviceDetailHolderBinding>inflateInternal(inflater, R.layout.dashboard_sales_on_device_detail_holder, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardSalesOnDeviceDetailHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardSalesOnDeviceDetailHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DashboardSalesOnDeviceDetailHolderBinding>inflateInternal(inflater, R.layout.dashboard_sales_on_device_detail_holder, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast of the base result assumes the view was
   * inflated from this same layout.
   */
  public static DashboardSalesOnDeviceDetailHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardSalesOnDeviceDetailHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DashboardSalesOnDeviceDetailHolderBinding)bind(component, view, R.layout.dashboard_sales_on_device_detail_holder);
  }
}
