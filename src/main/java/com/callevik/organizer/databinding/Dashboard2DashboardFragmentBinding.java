/*
 * Holds typed references to the FlexboxLayout and Toolbar of the dashboard2_dashboard_fragment
 * layout, with static factories that inflate that layout or bind to a view already inflated from
 * it. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which alone call ViewDataBinding.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;
import com.google.android.flexbox.FlexboxLayout;

public abstract class Dashboard2DashboardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout layout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * layout and toolbar are stored as given; _localFieldCount goes straight to ViewDataBinding.
   */
  protected Dashboard2DashboardFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout layout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static Dashboard2DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Dashboard2DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: a non-null root supplies layout
    // parameters, and attachToRoot true adds the view to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dashboard2_dashboard_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static Dashboard2DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Dashboard2DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the view is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dashboard2_dashboard_fragment, null, false, component);
  }

  public static Dashboard2DashboardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dashboard2DashboardFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (Dashboard2DashboardFragmentBinding)bind(component, view, R.layout.dashboard2_dashboard_fragment);
  }
}
