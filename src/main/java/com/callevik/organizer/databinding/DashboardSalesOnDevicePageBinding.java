/*
 * Describes the dashboard_sales_on_device_page layout as eight final view references: lists,
 * texts, an image and linear layouts. DashboardSalesOnDevicePageBindingImpl finds these views in
 * the inflated tree and passes them to the protected constructor. Static inflate overloads create
 * the tree from the layout, and bind overloads wrap a tree that already exists. Each overload
 * without a component argument forwards DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart, and only those counterparts call into ViewDataBinding with the layout id.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.organizer.R;

public abstract class DashboardSalesOnDevicePageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView salesCount;

  @NonNull
  public final TextView salesTotal;

  @NonNull
  public final ImageView showDetails;

  @NonNull
  public final LinearLayout totalsDetails;

  @NonNull
  public final RecyclerView totalsRecyclerView;

  @NonNull
  public final LinearLayout totalsRow;

  /**
   * Parameters follow the alphabetical order of the field names, not the slot order of the binding
   * array. The subclass casts each slot to the matching parameter, so reordering parameters needs
   * the same change there.
   */
  protected DashboardSalesOnDevicePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, RecyclerView recyclerView, TextView salesCount,
      TextView salesTotal, ImageView showDetails, LinearLayout totalsDetails,
      RecyclerView totalsRecyclerView, LinearLayout totalsRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.recyclerView = recyclerView;
    this.salesCount = salesCount;
    this.salesTotal = salesTotal;
    this.showDetails = showDetails;
    this.totalsDetails = totalsDetails;
    this.totalsRecyclerView = totalsRecyclerView;
    this.totalsRow = totalsRow;
  }

  /**
   * Returns the binding for the new tree. When attachToRoot is true, the inflated layout is also
   * added to root as a child.
   */
  @NonNull
  public static DashboardSalesOnDevicePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardSalesOnDevicePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardSalesOnDevicePageBinding>inflateInternal(inflater, R.layout.dashboard_sales_on_device_page, root, attachToRoot, component);
  }

  /**
   * Has no parent, so the inflated root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static DashboardSalesOnDevicePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardSalesOnDevicePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardSalesOnDevicePageBinding>inflateInternal(inflater, R.layout.dashboard_sales_on_device_page, null, false, component);
  }

  /**
   * Gives the binding for a view already inflated from this layout. The cast of the base result
   * assumes the view matches that layout.
   */
  public static DashboardSalesOnDevicePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardSalesOnDevicePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DashboardSalesOnDevicePageBinding)bind(component, view, R.layout.dashboard_sales_on_device_page);
  }
}
