/*
 * Declares the typed fields of the event capacity layout and the static entry points that produce
 * them. Every inflate overload ends in inflateInternal with the event_capacity_fragment layout id,
 * and bind hands an existing view to the base bind. The overloads without a component pass
 * DataBindingUtil's default component. buttons is the binding of an included layout, not a plain
 * view.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.legacy.components.ui.ModalLayout;
import com.callevik.organizer.R;

public abstract class EventCapacityFragmentBinding extends ViewDataBinding {
  /**
   * Child binding for the included cancel/done layout; its views are reached through it.
   */
  public final EventEditCancelAndDoneButtonsBinding buttons;

  public final LabeledEditText eventCapacity;

  public final ModalLayout modalLayout;

  /**
   * Subclasses pass views already found in the inflated tree. _localFieldCount is the number of
   * observed fields they will register.
   */
  protected EventCapacityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EventEditCancelAndDoneButtonsBinding buttons, LabeledEditText eventCapacity,
      ModalLayout modalLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
    this.eventCapacity = eventCapacity;
    this.modalLayout = modalLayout;
  }

  @NonNull
  public static EventCapacityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCapacityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventCapacityFragmentBinding>inflateInternal(inflater, R.layout.event_capacity_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EventCapacityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCapacityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no parent layout parameters and stays detached.
    return ViewDataBinding.<EventCapacityFragmentBinding>inflateInternal(inflater, R.layout.event_capacity_fragment, null, false, component);
  }

  public static EventCapacityFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventCapacityFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from event_capacity_fragment, the layout id passed to the
    // base bind.
    return (EventCapacityFragmentBinding)bind(component, view, R.layout.event_capacity_fragment);
  }
}
