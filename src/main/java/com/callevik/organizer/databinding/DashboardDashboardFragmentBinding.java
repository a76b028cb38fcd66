package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomSwipeRefreshLayout;
import com.callevik.legacy.components.ui.TopButtonNotificationView;
import com.callevik.legacy.components.ui.TopLinkNotificationView;
import com.callevik.organizer.R;

public abstract class DashboardDashboardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DashboardDashboardColumnLeftBinding columnLeft;

  @NonNull
  public final DashboardDashboardColumnRightBinding columnRight;

  @NonNull
  public final DashboardDashboardColumnWillCallBinding columnWillCall;

  @NonNull
  public final ScrollView dashboardScrollView;

  @NonNull
  public final TopButtonNotificationView filtersApplied;

  @NonNull
  public final TopLinkNotificationView refundPending;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @Nullable
  public final TextView toolbarTitle;

  @Nullable
  public final LinearLayout toolbarView;

  @Nullable
  public final TextView txtEventDate;

  protected DashboardDashboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DashboardDashboardColumnLeftBinding columnLeft,
      DashboardDashboardColumnRightBinding columnRight,
      DashboardDashboardColumnWillCallBinding columnWillCall,
      ScrollView dashboardScrollView,
      TopButtonNotificationView filtersApplied,
      TopLinkNotificationView refundPending,
      CustomSwipeRefreshLayout swipeRefreshLayout,
      Toolbar toolbar,
      TextView toolbarTitle,
      LinearLayout toolbarView,
      TextView txtEventDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.columnLeft = columnLeft;
    this.columnRight = columnRight;
    this.columnWillCall = columnWillCall;
    this.dashboardScrollView = dashboardScrollView;
    this.filtersApplied = filtersApplied;
    this.refundPending = refundPending;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarView = toolbarView;
    this.txtEventDate = txtEventDate;
  }

  @NonNull
  public static DashboardDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dashboard_dashboard_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DashboardDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardDashboardFragmentBinding>inflateInternal(inflater, R.layout.dashboard_dashboard_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dashboard_dashboard_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DashboardDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardDashboardFragmentBinding>inflateInternal(inflater, R.layout.dashboard_dashboard_fragment, null, false, component);
  }

  public static DashboardDashboardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DashboardDashboardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DashboardDashboardFragmentBinding)bind(component, view, R.layout.dashboard_dashboard_fragment);
  }
}
