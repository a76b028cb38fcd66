/*
 * Declares the typed handle for the settings_section_holder layout: a section title text view and
 * a LinearLayout, settingsList. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with that layout id. The bind overloads wrap a view that is already inflated. Overloads without
 * a component use DataBindingUtil.getDefaultComponent(). Both fields are final, so a section keeps
 * the same title view and list container for its whole life.
 */
package com.callevik.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.components.R;
import com.callevik.components.ui.CustomTypeFaceTextView;

public abstract class SettingsSectionHolderBinding extends ViewDataBinding {
  /**
   * Container view of the section, exposed as a LinearLayout so callers can add child rows to it.
   */
  @NonNull
  public final LinearLayout settingsList;

  /**
   * Header text of the section.
   */
  @NonNull
  public final CustomTypeFaceTextView settingsTitle;

  /**
   * Views arrive in the order settingsList, then settingsTitle, matching the fields.
   */
  protected SettingsSectionHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout settingsList, CustomTypeFaceTextView settingsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsList = settingsList;
    this.settingsTitle = settingsTitle;
  }

  @NonNull
  public static SettingsSectionHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsSectionHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root only shapes layout
    // parameters.
    return ViewDataBinding.<SettingsSectionHolderBinding>inflateInternal(inflater, R.layout.settings_section_holder, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsSectionHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsSectionHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no container layout parameters.
    return ViewDataBinding.<SettingsSectionHolderBinding>inflateInternal(inflater, R.layout.settings_section_holder, null, false, component);
  }

  public static SettingsSectionHolderBinding bind(@NonNull View view) {
    // Uses the default component to wrap an existing section view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsSectionHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by settings_section_holder, so the result casts to this class.
    return (SettingsSectionHolderBinding)bind(component, view, R.layout.settings_section_holder);
  }
}
