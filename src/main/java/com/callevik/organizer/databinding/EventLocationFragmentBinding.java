/*
 * Gives typed access to the views of the event_location_fragment layout, which include a venue
 * field, an address editor, a show-map checkbox and a MapView inside a state layout and scroll
 * view. inflate builds the layout from its resource id and bind wraps a view already inflated from
 * it. Each overload without a component passes DataBindingUtil's default one. A subclass supplies
 * the located views to the constructor, and no bindable variables exist, so callers work with
 * these views directly.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceCheckBox;
import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.organizer.R;
import com.callevik.organizer.common.ui.AddressEditView;
import com.callevik.shared.ui.StateLayout;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class EventLocationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AddressEditView address;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * A MapView only draws once its host forwards lifecycle calls such as onCreate and onResume to
   * it; nothing here does that.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final CustomTypeFaceCheckBox showMap;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LabeledEditText venue;

  /**
   * Each argument is stored once in its final field; the subclass decides which located view goes
   * where.
   */
  protected EventLocationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AddressEditView address, FloatingActionButton fab, MapView map,
      NestedScrollView scrollview, CustomTypeFaceCheckBox showMap, StateLayout stateLayout,
      Toolbar toolbar, LabeledEditText venue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.fab = fab;
    this.map = map;
    this.scrollview = scrollview;
    this.showMap = showMap;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    this.venue = venue;
  }

  @NonNull
  public static EventLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only provides layout parameters; the caller attaches the
    // result.
    return ViewDataBinding.<EventLocationFragmentBinding>inflateInternal(inflater, R.layout.event_location_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EventLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached.
    return ViewDataBinding.<EventLocationFragmentBinding>inflateInternal(inflater, R.layout.event_location_fragment, null, false, component);
  }

  @NonNull
  public static EventLocationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventLocationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, since the result is cast to this type.
    return (EventLocationFragmentBinding)bind(component, view, R.layout.event_location_fragment);
  }
}
