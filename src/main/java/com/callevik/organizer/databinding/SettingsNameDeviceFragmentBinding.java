/*
 * Exposes the device name input, a StateLayout and the toolbar of the device naming settings
 * screen as public final fields. It provides the inflate and bind entry points for
 * R.layout.settings_name_device_fragment. Every inflate overload ends in inflateInternal with that
 * layout id, and the overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). SettingsNameDeviceFragmentBindingImpl fills the fields
 * through the protected constructor, passing slot 3, then slot 2, then slot 1.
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

import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class SettingsNameDeviceFragmentBinding extends ViewDataBinding {
  /**
   * Both deviceName and stateLayout are custom view types, so the matching tags in the layout must
   * be those exact classes, or the subclass's casts fail.
   */
  @NonNull
  public final LabeledEditText deviceName;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameter order (name input, state layout, toolbar) differs from the slot order in the
   * subclass table, where the toolbar takes slot 1. Only the order here decides which field each
   * view lands in.
   */
  protected SettingsNameDeviceFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LabeledEditText deviceName, StateLayout stateLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceName = deviceName;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SettingsNameDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsNameDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because it takes an explicit component; it inflates the fixed device naming
    // layout.
    return ViewDataBinding.<SettingsNameDeviceFragmentBinding>inflateInternal(inflater, R.layout.settings_name_device_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsNameDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsNameDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, and its root is not sized by any parent.
    return ViewDataBinding.<SettingsNameDeviceFragmentBinding>inflateInternal(inflater, R.layout.settings_name_device_fragment, null, false, component);
  }

  public static SettingsNameDeviceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsNameDeviceFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having come from this layout.
    return (SettingsNameDeviceFragmentBinding)bind(component, view, R.layout.settings_name_device_fragment);
  }
}
