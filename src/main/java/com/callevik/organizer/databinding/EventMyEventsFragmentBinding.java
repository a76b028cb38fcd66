/*
 * Exposes the views of the event_my_events_fragment layout (fab, view pager, state layout, tab
 * layout and toolbar) as final fields, along with static factories that inflate the layout or bind
 * an existing view tree to it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id. The non-deprecated overloads supply DataBindingUtil's default component. A
 * subclass locates the views and hands them to the protected constructor in a fixed order.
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
import androidx.viewpager.widget.ViewPager;

import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class EventMyEventsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The fields are assigned once here, so they refer to the views of this one inflation; each new
   * inflate yields a new binding with new views.
   */
  protected EventMyEventsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, ViewPager pager, StateLayout stateLayout, TabLayout tabLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.pager = pager;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static EventMyEventsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventMyEventsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have LayoutInflater's usual meaning: a non-null root lends layout
    // params, and true also adds the inflated tree to it.
    return ViewDataBinding.<EventMyEventsFragmentBinding>inflateInternal(inflater, R.layout.event_my_events_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EventMyEventsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventMyEventsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is built detached.
    return ViewDataBinding.<EventMyEventsFragmentBinding>inflateInternal(inflater, R.layout.event_my_events_fragment, null, false, component);
  }

  public static EventMyEventsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventMyEventsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for view, which assumes the view came from
    // event_my_events_fragment.
    return (EventMyEventsFragmentBinding)bind(component, view, R.layout.event_my_events_fragment);
  }
}
