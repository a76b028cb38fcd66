/*
 * Gives typed access to the settings_section_holder layout: a title text view and a LinearLayout
 * named settingsList. Callers either inflate the layout through an inflate overload or wrap an
 * existing view with bind. All paths reach the ViewDataBinding base with
 * R.layout.settings_section_holder, which chooses the concrete binding. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads
 * that take one.
 */
package com.callevik.legacy.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.R;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;

public abstract class SettingsSectionHolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout settingsList;

  @NonNull
  public final CustomTypeFaceTextView settingsTitle;

  /**
   * Stores the list container and title found by the subclass; _localFieldCount is forwarded to
   * the base as the number of observed fields.
   */
  protected SettingsSectionHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout settingsList, CustomTypeFaceTextView settingsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsList = settingsList;
    this.settingsTitle = settingsTitle;
  }

  @NonNull
  public static SettingsSectionHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters; when true, the inflated
    // section is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsSectionHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsSectionHolderBinding>inflateInternal(inflater, R.layout.settings_section_holder, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsSectionHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the path with no parent and attachToRoot false, so the section root comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsSectionHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsSectionHolderBinding>inflateInternal(inflater, R.layout.settings_section_holder, null, false, component);
  }

  public static SettingsSectionHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsSectionHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base resolves the binding registered for settings_section_holder on the view, and the
    // result is cast to this type.
    return (SettingsSectionHolderBinding)bind(component, view, R.layout.settings_section_holder);
  }
}
