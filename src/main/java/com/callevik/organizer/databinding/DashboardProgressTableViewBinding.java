package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.ArcProgressBar;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class DashboardProgressTableViewBinding extends ViewDataBinding {
  @NonNull
  public final ArcProgressBar progressIndicator;

  @NonNull
  public final CustomTypeFaceTextView progressText;

  @NonNull
  public final CustomTypeFaceTextView progressTitle;

  protected DashboardProgressTableViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcProgressBar progressIndicator,
      CustomTypeFaceTextView progressText,
      CustomTypeFaceTextView progressTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressIndicator = progressIndicator;
    this.progressText = progressText;
    this.progressTitle = progressTitle;
  }

  @NonNull
  public static DashboardProgressTableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dashboard_progress_table_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DashboardProgressTableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardProgressTableViewBinding>inflateInternal(inflater, R.layout.dashboard_progress_table_view, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardProgressTableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dashboard_progress_table_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DashboardProgressTableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardProgressTableViewBinding>inflateInternal(inflater, R.layout.dashboard_progress_table_view, null, false, component);
  }

  public static DashboardProgressTableViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DashboardProgressTableViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DashboardProgressTableViewBinding)bind(component, view, R.layout.dashboard_progress_table_view);
  }
}
