/*
 * Exposes final references to six views of the event_create_first_event_fragment layout, plus
 * static methods that inflate that layout or wrap a view tree already inflated from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * Those reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. A
 * subclass supplies the views through the protected constructor, in that constructor's parameter
 * order.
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

import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class EventCreateFirstEventFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView balloon;

  @NonNull
  public final ImageView balloonBg;

  @NonNull
  public final ImageView balloonShadow;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * balloon, balloonBg and balloonShadow are all ImageView, so swapping two of them still compiles
   * but binds the wrong view.
   */
  protected EventCreateFirstEventFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView balloon, ImageView balloonBg, ImageView balloonShadow,
      FloatingActionButton fab, StateLayout stateLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balloon = balloon;
    this.balloonBg = balloonBg;
    this.balloonShadow = balloonShadow;
    this.fab = fab;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  /**
   * A parent passed with false lets LayoutInflater build the root's layout params from it without
   * adding the view.
   */
  @NonNull
  public static EventCreateFirstEventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCreateFirstEventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventCreateFirstEventFragmentBinding>inflateInternal(inflater, R.layout.event_create_first_event_fragment, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller must add the returned root view itself.
   */
  @NonNull
  public static EventCreateFirstEventFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCreateFirstEventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventCreateFirstEventFragmentBinding>inflateInternal(inflater, R.layout.event_create_first_event_fragment, null, false, component);
  }

  /**
   * Wraps an existing view tree of this layout rather than inflating a new one.
   */
  public static EventCreateFirstEventFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventCreateFirstEventFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EventCreateFirstEventFragmentBinding)bind(component, view, R.layout.event_create_first_event_fragment);
  }
}
