/*
 * Gives typed access to the views of the settings_radio_holder layout: a radio button and two text
 * views. An instance comes either from inflating the layout through an inflate overload or from
 * wrapping an existing view with bind. Every path ends in the ViewDataBinding base with
 * R.layout.settings_radio_holder, which selects the concrete binding. Overloads lacking a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that accept one.
 */
package com.callevik.legacy.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.R;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;

public abstract class SettingsRadioHolderBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radio;

  @NonNull
  public final CustomTypeFaceTextView text1;

  @NonNull
  public final CustomTypeFaceTextView text2;

  /**
   * Assigns the three views the subclass found; _localFieldCount is handed to the base as the
   * count of observed fields.
   */
  protected SettingsRadioHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radio, CustomTypeFaceTextView text1, CustomTypeFaceTextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radio = radio;
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public static SettingsRadioHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is also added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsRadioHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsRadioHolderBinding>inflateInternal(inflater, R.layout.settings_radio_holder, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsRadioHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with attachToRoot false, so the returned root view is detached
    // until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsRadioHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsRadioHolderBinding>inflateInternal(inflater, R.layout.settings_radio_holder, null, false, component);
  }

  public static SettingsRadioHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsRadioHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base looks up the binding for settings_radio_holder on this view, and the result is cast
    // to this type.
    return (SettingsRadioHolderBinding)bind(component, view, R.layout.settings_radio_holder);
  }
}
