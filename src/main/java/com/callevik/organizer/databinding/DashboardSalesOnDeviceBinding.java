package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class DashboardSalesOnDeviceBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView datesPeriod;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  protected DashboardSalesOnDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTypeFaceTextView datesPeriod,
      StateLayout stateLayout,
      TabLayout tabLayout,
      Toolbar toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datesPeriod = datesPeriod;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DashboardSalesOnDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dashboard_sales_on_device, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DashboardSalesOnDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardSalesOnDeviceBinding>inflateInternal(inflater, R.layout.dashboard_sales_on_device, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardSalesOnDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dashboard_sales_on_device, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DashboardSalesOnDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardSalesOnDeviceBinding>inflateInternal(inflater, R.layout.dashboard_sales_on_device, null, false, component);
  }

  public static DashboardSalesOnDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DashboardSalesOnDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DashboardSalesOnDeviceBinding)bind(component, view, R.layout.dashboard_sales_on_device);
  }
}
