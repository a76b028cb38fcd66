package com.callevik.legacy.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.R;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;

/**
 * Typed handle for settings_version_section, exposing its title and version text views.
 */
public abstract class SettingsVersionSectionBinding extends ViewDataBinding {

  @NonNull
  public final CustomTypeFaceTextView settingsTitle;

  @NonNull
  public final CustomTypeFaceTextView settingsVersion;

  /**
   * The subclass passes views already mapped from the layout, so both fields are final and
   * non-null.
   */
  protected SettingsVersionSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTypeFaceTextView settingsTitle, CustomTypeFaceTextView settingsVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsTitle = settingsTitle;
    this.settingsVersion = settingsVersion;
  }

  @NonNull
  public static SettingsVersionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; the deprecated overload lets callers pass their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsVersionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot true has nothing to attach to, so the caller must pass a
    // parent in that case.
    return ViewDataBinding.<SettingsVersionSectionBinding>inflateInternal(inflater, R.layout.settings_version_section, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsVersionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsVersionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params from the root element are not resolved against any container.
    return ViewDataBinding.<SettingsVersionSectionBinding>inflateInternal(inflater, R.layout.settings_version_section, null, false, component);
  }

  public static SettingsVersionSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsVersionSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library reject a view that was inflated from a different layout.
    return (SettingsVersionSectionBinding)bind(component, view, R.layout.settings_version_section);
  }
}
