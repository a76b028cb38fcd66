/*
 * Gives typed access to the event_show_remaining_fragment layout: a modal container, a checkbox
 * and the binding of an included cancel-and-done button row, which is itself a binding object
 * rather than a plain view. Instances come from the inflate overloads, which build the view tree
 * from the layout resource, or from bind, which wraps a tree inflated elsewhere. Overloads lacking
 * a component argument forward DataBindingUtil's default component. A subclass resolves the views
 * and passes them to the protected constructor.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceCheckBox;
import com.callevik.legacy.components.ui.ModalLayout;
import com.callevik.organizer.R;

public abstract class EventShowRemainingFragmentBinding extends ViewDataBinding {
  /**
   * This is the nested binding for the included button row, and its own views are reached through
   * it, not through this class.
   */
  @NonNull
  public final EventEditCancelAndDoneButtonsBinding buttons;

  @NonNull
  public final ModalLayout modalLayout;

  @NonNull
  public final CustomTypeFaceCheckBox showRemainingCheckbox;

  /**
   * The argument order must match the parameters, since each argument lands in the field of the
   * same name.
   */
  protected EventShowRemainingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EventEditCancelAndDoneButtonsBinding buttons, ModalLayout modalLayout,
      CustomTypeFaceCheckBox showRemainingCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
    this.modalLayout = modalLayout;
    this.showRemainingCheckbox = showRemainingCheckbox;
  }

  @NonNull
  public static EventShowRemainingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.event_show_remaining_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EventShowRemainingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.event_show_remaining_fragment under root and returns the
    // binding typed as this class.
    return ViewDataBinding.<EventShowRemainingFragmentBinding>inflateInternal(inflater, R.layout.event_show_remaining_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EventShowRemainingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.event_show_remaining_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EventShowRemainingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree stays detached until the caller adds getRoot() to
    // a parent.
    return ViewDataBinding.<EventShowRemainingFragmentBinding>inflateInternal(inflater, R.layout.event_show_remaining_fragment, null, false, component);
  }

  public static EventShowRemainingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EventShowRemainingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the resulting binding to this type.
    return (EventShowRemainingFragmentBinding)bind(component, view, R.layout.event_show_remaining_fragment);
  }
}
