/*
 * Gives typed access to the views of the event_location_lat_lng_fragment layout: a MapView, a text
 * view held as mapPinDragInfo, a state layout and a toolbar. inflate builds the layout from its
 * resource id and bind wraps a view already inflated from it. Each forwards to ViewDataBinding,
 * passing the default component when none is given. No bindable variables are declared, so callers
 * use the fields directly.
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

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;
import com.google.android.gms.maps.MapView;

public abstract class EventLocationLatLngFragmentBinding extends ViewDataBinding {
  /**
   * Shows nothing until its host forwards lifecycle calls such as onCreate and onResume to it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final CustomTypeFaceTextView mapPinDragInfo;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each view the subclass located once in its final field.
   */
  protected EventLocationLatLngFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapView map, CustomTypeFaceTextView mapPinDragInfo,
      StateLayout stateLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
    this.mapPinDragInfo = mapPinDragInfo;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static EventLocationLatLngFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventLocationLatLngFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only provides layout parameters; the caller attaches the
    // result.
    return ViewDataBinding.<EventLocationLatLngFragmentBinding>inflateInternal(inflater, R.layout.event_location_lat_lng_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EventLocationLatLngFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventLocationLatLngFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<EventLocationLatLngFragmentBinding>inflateInternal(inflater, R.layout.event_location_lat_lng_fragment, null, false, component);
  }

  @NonNull
  public static EventLocationLatLngFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventLocationLatLngFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, since the result is cast to this type.
    return (EventLocationLatLngFragmentBinding)bind(component, view, R.layout.event_location_lat_lng_fragment);
  }
}
