package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;
import com.callevik.organizer.dashboard.ui.ProgressTableView;

public abstract class DashboardProgressTableRowBinding extends ViewDataBinding {
  @NonNull
  public final ProgressTableView progress;

  protected DashboardProgressTableRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressTableView progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  @NonNull
  public static DashboardProgressTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dashboard_progress_table_row, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DashboardProgressTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardProgressTableRowBinding>inflateInternal(inflater, R.layout.dashboard_progress_table_row, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardProgressTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dashboard_progress_table_row, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DashboardProgressTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardProgressTableRowBinding>inflateInternal(inflater, R.layout.dashboard_progress_table_row, null, false, component);
  }

  public static DashboardProgressTableRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DashboardProgressTableRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (DashboardProgressTableRowBinding)bind(component, view, R.layout.dashboard_progress_table_row);
  }
}
