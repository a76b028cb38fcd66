/*
 * Typed handle to the date display settings layout: two checkboxes and an embedded cancel/done
 * buttons binding. The static inflate overloads create the views from
 * R.layout.event_date_display_settings_fragment, and the bind overloads attach to a view that is
 * already inflated. Each non-deprecated overload fills in the default binding component and
 * forwards to its deprecated twin, which calls ViewDataBinding. The concrete subclass decides
 * which view goes into each field.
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
import com.callevik.organizer.R;

/**
 * Abstract so callers depend only on the fields and factory methods. The matching Impl class
 * supplies the view lookup and the rebind behaviour.
 */
public abstract class EventDateDisplaySettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EventEditCancelAndDoneButtonsBinding buttons;

  @NonNull
  public final CustomTypeFaceCheckBox hideEnd;

  @NonNull
  public final CustomTypeFaceCheckBox hideStart;

  /**
   * The subclass resolves every view before calling this, so the final fields are set once and are
   * never reassigned.
   */
  protected EventDateDisplaySettingsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EventEditCancelAndDoneButtonsBinding buttons,
      CustomTypeFaceCheckBox hideEnd, CustomTypeFaceCheckBox hideStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
    this.hideEnd = hideEnd;
    this.hideStart = hideStart;
  }

  @NonNull
  public static EventDateDisplaySettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for the inflated root's layout parameters, and attachToRoot decides
    // whether the root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventDateDisplaySettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, cast to this type by the type argument.
    return ViewDataBinding.<EventDateDisplaySettingsFragmentBinding>inflateInternal(inflater, R.layout.event_date_display_settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EventDateDisplaySettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventDateDisplaySettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventDateDisplaySettingsFragmentBinding>inflateInternal(inflater, R.layout.event_date_display_settings_fragment, null, false, component);
  }

  public static EventDateDisplaySettingsFragmentBinding bind(@NonNull View view) {
    // The view is expected to be the root of event_date_display_settings_fragment, since the
    // lookup goes by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventDateDisplaySettingsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EventDateDisplaySettingsFragmentBinding)bind(component, view, R.layout.event_date_display_settings_fragment);
  }
}
