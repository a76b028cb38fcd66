/*
 * Gives typed access to the toolbar, search field, state layout and list of the event search
 * screen, and builds that binding from R.layout.event_my_events_search_fragment. Bindings are made
 * either by inflating the layout or by binding a view tree that was already inflated from it. The
 * default-component overloads delegate to deprecated overloads taking an explicit component, which
 * call ViewDataBinding with the layout id. EventMyEventsSearchFragmentBindingImpl supplies the
 * views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.CustomTypeFaceEditText;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class EventMyEventsSearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceEditText edittextSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive already resolved and cast by the subclass. The parameter order here, not the
   * order of the views in the layout, is what the subclass must match.
   */
  protected EventMyEventsSearchFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceEditText edittextSearch, RecyclerView recyclerview,
      StateLayout stateLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittextSearch = edittextSearch;
    this.recyclerview = recyclerview;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static EventMyEventsSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventMyEventsSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated tree to root at once. The binding's root is
    // still the fragment layout's own top view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.event_my_events_search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EventMyEventsSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventMyEventsSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent at all, which suits a fragment that returns the root view for the framework
    // to attach.
    return ViewDataBinding.inflateInternal(inflater, R.layout.event_my_events_search_fragment, null, false, component);
  }

  public static EventMyEventsSearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventMyEventsSearchFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from event_my_events_search_fragment; the returned object is cast to this
    // type, so a view from another layout would not yield this binding.
    return (EventMyEventsSearchFragmentBinding)bind(component, view, R.layout.event_my_events_search_fragment);
  }
}
