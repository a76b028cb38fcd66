/*
 * Holds typed references to the views of the dashboard_will_call_progress_overlay_fragment layout,
 * including a custom-typeface title and button, a StateLayout and a RecyclerView. inflate creates
 * the view tree from that layout and bind attaches to an existing one; either way the result is
 * cast to this class. The component-free overloads supply DataBindingUtil.getDefaultComponent(),
 * so a component set there reaches every binding created through them. The fields are final and
 * assigned once in the protected constructor.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class DashboardWillCallProgressOverlayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CustomTypeFaceButton printTicketsLink;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final CustomTypeFaceTextView title;

  /**
   * Takes the five views in the alphabetical order of their field names and stores them without
   * checking them.
   */
  protected DashboardWillCallProgressOverlayFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, CustomTypeFaceButton printTicketsLink,
      RecyclerView recyclerView, StateLayout stateLayout, CustomTypeFaceTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.printTicketsLink = printTicketsLink;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.title = title;
  }

  /**
   * When attachToRoot is true, the layout is added under root. The returned binding still wraps
   * the views inflated from the layout, not root itself.
   */
  @NonNull
  public static DashboardWillCallProgressOverlayFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardWillCallProgressOverlayFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardWillCallProgressOverlayFragmentBinding>inflateInternal(inflater, R.layout.dashboard_will_call_progress_overlay_fragment, root, attachToRoot, component);
  }

  /**
   * Uses no parent and no attachment, so the caller places the root view, for example as a
   * fragment's returned view.
   */
  @NonNull
  public static DashboardWillCallProgressOverlayFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardWillCallProgressOverlayFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DashboardWillCallProgressOverlayFragmentBinding>inflateInternal(inflater, R.layout.dashboard_will_call_progress_overlay_fragment, null, false, component);
  }

  /**
   * Wraps an existing view. The cast of the base result assumes the view was inflated from the
   * overlay layout.
   */
  public static DashboardWillCallProgressOverlayFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardWillCallProgressOverlayFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DashboardWillCallProgressOverlayFragmentBinding)bind(component, view, R.layout.dashboard_will_call_progress_overlay_fragment);
  }
}
