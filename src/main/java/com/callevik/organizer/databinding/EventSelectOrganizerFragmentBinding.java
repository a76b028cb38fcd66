/*
 * Exposes the organizer-selection screen's views as fields: a FloatingActionButton, a
 * RecyclerView, a StateLayout and a Toolbar. Instances come from inflating
 * event_select_organizer_fragment via ViewDataBinding.inflateInternal or from binding an existing
 * tree via ViewDataBinding.bind. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate. EventSelectOrganizerFragmentBindingImpl
 * finds the views and passes them to the protected constructor.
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

import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class EventSelectOrganizerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order is fab, recyclerview, stateLayout, toolbar; the Impl subclass matches this
   * order with bindings[4], [3], [2] and [1].
   */
  protected EventSelectOrganizerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fab, RecyclerView recyclerview,
      StateLayout stateLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.recyclerview = recyclerview;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  /**
   * If attachToRoot is true and root is non-null, the inflated tree is attached to root; otherwise
   * root only provides layout parameters.
   */
  @NonNull
  public static EventSelectOrganizerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventSelectOrganizerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventSelectOrganizerFragmentBinding>inflateInternal(inflater, R.layout.event_select_organizer_fragment, root, attachToRoot, component);
  }

  /**
   * Passes a null parent with attachToRoot false, so the root view is not attached and gets no
   * container layout parameters.
   */
  @NonNull
  public static EventSelectOrganizerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventSelectOrganizerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventSelectOrganizerFragmentBinding>inflateInternal(inflater, R.layout.event_select_organizer_fragment, null, false, component);
  }

  public static EventSelectOrganizerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the library resolves the view through this layout id to a binding of
   * this type.
   */
  @Deprecated
  public static EventSelectOrganizerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EventSelectOrganizerFragmentBinding)bind(component, view, R.layout.event_select_organizer_fragment);
  }
}
