/*
 * Exposes the views of the dashboard_sales_on_device_ticket_holder layout as eight final
 * references to its text views, image, linear layouts and RecyclerView. Instances come from
 * inflate, which builds a fresh tree from the layout, or from bind, which wraps a tree built
 * earlier. DashboardSalesOnDeviceTicketHolderBindingImpl finds the views and supplies them to the
 * protected constructor. Every public overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent(), so component handling lives only in the deprecated
 * overloads that call ViewDataBinding with the layout id.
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

public abstract class DashboardSalesOnDeviceTicketHolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView showDetails;

  @NonNull
  public final LinearLayout ticketDetails;

  @NonNull
  public final TextView ticketName;

  @NonNull
  public final TextView ticketSold;

  @NonNull
  public final TextView ticketTotal;

  @NonNull
  public final LinearLayout titleRow;

  /**
   * In the subclass, content receives the tree's root view, so it is the same object as the
   * binding's root. The other seven views are descendants found by id. As in the other bindings,
   * parameters follow the alphabetical order of the field names.
   */
  protected DashboardSalesOnDeviceTicketHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, RecyclerView recyclerView, ImageView showDetails,
      LinearLayout ticketDetails, TextView ticketName, TextView ticketSold, TextView ticketTotal,
      LinearLayout titleRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.recyclerView = recyclerView;
    this.showDetails = showDetails;
    this.ticketDetails = ticketDetails;
    this.ticketName = ticketName;
    this.ticketSold = ticketSold;
    this.ticketTotal = ticketTotal;
    this.titleRow = titleRow;
  }

  /**
   * root may be null. In that case no layout params come from a parent, and attachToRoot has
   * nothing to attach to.
   */
  @NonNull
  public static DashboardSalesOnDeviceTicketHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardSalesOnDeviceTicketHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardSalesOnDeviceTicketHolderBinding>inflateInternal(inflater, R.layout.dashboard_sales_on_device_ticket_holder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the resulting root to a container before it
   * can be shown.
   */
  @NonNull
  public static DashboardSalesOnDeviceTicketHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardSalesOnDeviceTicketHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardSalesOnDeviceTicketHolderBinding>inflateInternal(inflater, R.layout.dashboard_sales_on_device_ticket_holder, null, false, component);
  }

  /**
   * Wraps a view that already exists rather than building one. The cast assumes the view was
   * inflated from the ticket holder layout.
   */
  public static DashboardSalesOnDeviceTicketHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardSalesOnDeviceTicketHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DashboardSalesOnDeviceTicketHolderBinding)bind(component, view, R.layout.dashboard_sales_on_device_ticket_holder);
  }
}
