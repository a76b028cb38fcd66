/*
 * Typed handle to the event editing screen: a toolbar with an image, a StateLayout, a
 * RecyclerView, a custom FAB menu and a trash FloatingActionButton. The static inflate methods
 * create R.layout.event_edit_fragment, and bind wraps a root that already exists. The
 * non-deprecated overloads add the default component and forward to the deprecated ones, which
 * call ViewDataBinding.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.CustomFabMenu;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract base. The matching Impl class supplies the view lookup and the empty rebind cycle.
 */
public abstract class EventEditFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomFabMenu customFabMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImageview;

  @NonNull
  public final FloatingActionButton trashFab;

  /**
   * Fields are assigned once from views the subclass resolved, so each stays fixed for the life of
   * the binding.
   */
  protected EventEditFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFabMenu customFabMenu, RecyclerView recyclerView, StateLayout stateLayout,
      Toolbar toolbar, ImageView toolbarImageview, FloatingActionButton trashFab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customFabMenu = customFabMenu;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    this.toolbarImageview = toolbarImageview;
    this.trashFab = trashFab;
  }

  @NonNull
  public static EventEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for the root's layout parameters. attachToRoot decides whether the root
    // is added to that parent straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventEditFragmentBinding>inflateInternal(inflater, R.layout.event_edit_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EventEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<EventEditFragmentBinding>inflateInternal(inflater, R.layout.event_edit_fragment, null, false, component);
  }

  public static EventEditFragmentBinding bind(@NonNull View view) {
    // Needs the root view of event_edit_fragment, since the lookup goes by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventEditFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventEditFragmentBinding)bind(component, view, R.layout.event_edit_fragment);
  }
}
