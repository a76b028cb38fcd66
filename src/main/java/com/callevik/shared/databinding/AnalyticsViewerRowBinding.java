package com.callevik.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.shared.R;

public abstract class AnalyticsViewerRowBinding extends ViewDataBinding {
  @NonNull
  public final ListView analyticsViewerList;

  @NonNull
  public final ImageView viewerListener;

  @NonNull
  public final CustomTypeFaceTextView visorGaAction;

  @NonNull
  public final CustomTypeFaceTextView visorGaLabel;

  @NonNull
  public final CustomTypeFaceTextView visorGaTitle;

  protected AnalyticsViewerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView analyticsViewerList,
      ImageView viewerListener,
      CustomTypeFaceTextView visorGaAction,
      CustomTypeFaceTextView visorGaLabel,
      CustomTypeFaceTextView visorGaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analyticsViewerList = analyticsViewerList;
    this.viewerListener = viewerListener;
    this.visorGaAction = visorGaAction;
    this.visorGaLabel = visorGaLabel;
    this.visorGaTitle = visorGaTitle;
  }

  @NonNull
  public static AnalyticsViewerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.analytics_viewer_row, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AnalyticsViewerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnalyticsViewerRowBinding>inflateInternal(inflater, R.layout.analytics_viewer_row, root, attachToRoot, component);
  }

  @NonNull
  public static AnalyticsViewerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.analytics_viewer_row, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AnalyticsViewerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnalyticsViewerRowBinding>inflateInternal(inflater, R.layout.analytics_viewer_row, null, false, component);
  }

  public static AnalyticsViewerRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AnalyticsViewerRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (AnalyticsViewerRowBinding)bind(component, view, R.layout.analytics_viewer_row);
  }
}
