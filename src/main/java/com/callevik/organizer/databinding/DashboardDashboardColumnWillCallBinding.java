package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.callevik.organizer.dashboard.ui.ProgressTable;

public abstract class DashboardDashboardColumnWillCallBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton printTicketsLink;

  @NonNull
  public final ProgressTable willCallTable;

  @NonNull
  public final CustomTypeFaceTextView willCallTotalText;

  protected DashboardDashboardColumnWillCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTypeFaceButton printTicketsLink,
      ProgressTable willCallTable,
      CustomTypeFaceTextView willCallTotalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.printTicketsLink = printTicketsLink;
    this.willCallTable = willCallTable;
    this.willCallTotalText = willCallTotalText;
  }

  @NonNull
  public static DashboardDashboardColumnWillCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dashboard_dashboard_column_will_call, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DashboardDashboardColumnWillCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardDashboardColumnWillCallBinding>inflateInternal(inflater, R.layout.dashboard_dashboard_column_will_call, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardDashboardColumnWillCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dashboard_dashboard_column_will_call, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DashboardDashboardColumnWillCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardDashboardColumnWillCallBinding>inflateInternal(inflater, R.layout.dashboard_dashboard_column_will_call, null, false, component);
  }

  public static DashboardDashboardColumnWillCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DashboardDashboardColumnWillCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (DashboardDashboardColumnWillCallBinding)bind(component, view, R.layout.dashboard_dashboard_column_will_call);
  }
}
