/*
 * Describes the event_my_events_list_fragment layout as final fields: a swipe-to-refresh
 * container, a state layout, a recycler view, a continue button, a linear layout, and the binding
 * of an included tap-to-pay banner. Static inflate and bind methods create or attach a binding for
 * that layout, and every inflate path ends in ViewDataBinding.inflateInternal. Because the banner
 * is exposed as its own binding rather than as a view, callers reach its views through
 * idTapToPayBanner.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.CustomSwipeRefreshLayout;
import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class EventMyEventsListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton buttonContinue;

  /**
   * A nested binding, not a view. The subclass registers it, so its invalidation and rebinds
   * follow this binding's.
   */
  @NonNull
  public final TapToPayBannerBinding idTapToPayBanner;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  /**
   * The subclass passes 1 for _localFieldCount: the one slot used to observe idTapToPayBanner.
   */
  protected EventMyEventsListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceButton buttonContinue,
      TapToPayBannerBinding idTapToPayBanner, LinearLayout linearLayout, RecyclerView recyclerview,
      StateLayout stateLayout, CustomSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.idTapToPayBanner = idTapToPayBanner;
    this.linearLayout = linearLayout;
    this.recyclerview = recyclerview;
    this.stateLayout = stateLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static EventMyEventsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component. A non-null root with attachToRoot false
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventMyEventsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventMyEventsListFragmentBinding>inflateInternal(inflater, R.layout.event_my_events_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EventMyEventsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventMyEventsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach.
    return ViewDataBinding.<EventMyEventsListFragmentBinding>inflateInternal(inflater, R.layout.event_my_events_list_fragment, null, false, component);
  }

  public static EventMyEventsListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventMyEventsListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding for view under this layout id, so the view must be the root of
    // event_my_events_list_fragment.
    return (EventMyEventsListFragmentBinding)bind(component, view, R.layout.event_my_events_list_fragment);
  }
}
