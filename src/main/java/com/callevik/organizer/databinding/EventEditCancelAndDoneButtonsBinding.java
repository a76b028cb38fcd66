/*
 * Typed handle to the cancel/done buttons layout, which holds two CustomTypeFaceButton fields. The
 * layout is used both on its own and as an include in other bindings. The inflate overloads create
 * it from R.layout.event_edit_cancel_and_done_buttons, and the bind overloads wrap a view that
 * already exists. The non-deprecated forms add the default component and delegate to the
 * deprecated ones, which call ViewDataBinding.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.organizer.R;

/**
 * Abstract type that parent bindings keep when they include this layout, for example as the
 * buttons field of the date display settings binding.
 */
public abstract class EventEditCancelAndDoneButtonsBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton cancel;

  @NonNull
  public final CustomTypeFaceButton done;

  /**
   * Both buttons are resolved by the subclass before this runs and never change after.
   */
  protected EventEditCancelAndDoneButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceButton cancel, CustomTypeFaceButton done) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.done = done;
  }

  @NonNull
  public static EventEditCancelAndDoneButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventEditCancelAndDoneButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the buttons layout into the given parent, or returns it detached when attachToRoot
    // is false.
    return ViewDataBinding.<EventEditCancelAndDoneButtonsBinding>inflateInternal(inflater, R.layout.event_edit_cancel_and_done_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static EventEditCancelAndDoneButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventEditCancelAndDoneButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the buttons layout with no parent, so the caller must attach the root view.
    return ViewDataBinding.<EventEditCancelAndDoneButtonsBinding>inflateInternal(inflater, R.layout.event_edit_cancel_and_done_buttons, null, false, component);
  }

  /**
   * Wraps an existing view, which must be the root of the buttons layout because the lookup uses
   * that layout id.
   */
  public static EventEditCancelAndDoneButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventEditCancelAndDoneButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EventEditCancelAndDoneButtonsBinding)bind(component, view, R.layout.event_edit_cancel_and_done_buttons);
  }
}
