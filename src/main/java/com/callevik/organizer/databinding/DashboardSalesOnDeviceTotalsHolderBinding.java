/*
 * Binds the four text views of the dashboard_sales_on_device_totals_holder layout to final fields,
 * so callers reach them without searching the view tree. inflate builds the views from that layout
 * and bind wraps views already built from it; both pass the same layout id to ViewDataBinding. The
 * overloads without a component argument delegate with DataBindingUtil.getDefaultComponent(), and
 * the deprecated overloads make the underlying call.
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

public abstract class DashboardSalesOnDeviceTotalsHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView paymentSoldName;

  @NonNull
  public final TextView paymentSoldTotal;

  @NonNull
  public final TextView refundsTotal;

  @NonNull
  public final TextView total;

  protected DashboardSalesOnDeviceTotalsHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView paymentSoldName, TextView paymentSoldTotal,
      TextView refundsTotal, TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentSoldName = paymentSoldName;
    this.paymentSoldTotal = paymentSoldTotal;
    this.refundsTotal = refundsTotal;
    this.total = total;
  }

  /**
   * When attachToRoot is true, the inflated layout becomes a child of root. When it is false, root
   * only shapes the layout params.
   */
  @NonNull
  public static DashboardSalesOnDeviceTotalsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardSalesOnDeviceTotalsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardSalesOnDeviceTotalsHolderBinding>inflateInternal(inflater, R.layout.dashboard_sales_on_device_totals_holder, root, attachToRoot, component);
  }

  /**
   * Builds the tree with no parent, leaving it detached. The caller must add the root view to a
   * container for it to be shown.
   */
  @NonNull
  public static DashboardSalesOnDeviceTotalsHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardSalesOnDeviceTotalsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardSalesOnDeviceTotalsHolderBinding>inflateInternal(inflater, R.layout.dashboard_sales_on_device_totals_holder, null, false, component);
  }

  public static DashboardSalesOnDeviceTotalsHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component first and the view second to the base bind, then casts the result. The
   * cast assumes the view came from this layout.
   */
  @Deprecated
  public static DashboardSalesOnDeviceTotalsHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DashboardSalesOnDeviceTotalsHolderBinding)bind(component, view, R.layout.dashboard_sales_on_device_totals_holder);
  }
}
