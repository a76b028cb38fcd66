/*
 * Wraps a view built from the dashboard_sales_on_device_event_holder layout and exposes two text
 * views and a RecyclerView as final typed fields. Callers get an instance through inflate, which
 * builds the views from that layout, or through bind, which attaches to a view already inflated
 * from it. Both paths name the same layout id, so the fields refer to views of that layout. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() along to the
 * deprecated forms, which make the actual ViewDataBinding call.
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
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.organizer.R;

public abstract class DashboardSalesOnDeviceEventHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Keeps the three views in the order they are passed. _localFieldCount tells the base class how
   * many observable fields this binding tracks.
   */
  protected DashboardSalesOnDeviceEventHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView eventDate, TextView eventName, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventDate = eventDate;
    this.eventName = eventName;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DashboardSalesOnDeviceEventHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardSalesOnDeviceEventHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardSalesOnDeviceEventHolderBinding>inflateInternal(inflater, R.layout.dashboard_sales_on_device_event_holder, root, attachToRoot, component);
  }

  /**
   * Passes null as the parent and false for attaching. The new view therefore has no parent, and
   * no layout params from one, until the caller adds it to a container.
   */
  @NonNull
  public static DashboardSalesOnDeviceEventHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardSalesOnDeviceEventHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardSalesOnDeviceEventHolderBinding>inflateInternal(inflater, R.layout.dashboard_sales_on_device_event_holder, null, false, component);
  }

  /**
   * Attaches to an existing view instead of inflating. The result is cast, which assumes the view
   * came from the event holder layout.
   */
  public static DashboardSalesOnDeviceEventHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardSalesOnDeviceEventHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DashboardSalesOnDeviceEventHolderBinding)bind(component, view, R.layout.dashboard_sales_on_device_event_holder);
  }
}
