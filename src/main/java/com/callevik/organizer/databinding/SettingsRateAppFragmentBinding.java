/*
 * Exposes the accept and discard buttons and an ImageView held as buttonCancel from the
 * settings_rate_app_fragment layout. The static inflate overloads create the view tree via
 * ViewDataBinding.inflateInternal and return its binding, while bind attaches to a tree that
 * already exists. The overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.organizer.R;

public abstract class SettingsRateAppFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton buttonAccept;

  /**
   * Unlike the other two controls, this is an ImageView, not a CustomTypeFaceButton, so methods of
   * that button class are not available on it.
   */
  @NonNull
  public final ImageView buttonCancel;

  @NonNull
  public final CustomTypeFaceButton buttonDiscard;

  /**
   * Assigns each view once. The fields are final, so a binding never points to a different view
   * after construction.
   */
  protected SettingsRateAppFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceButton buttonAccept, ImageView buttonCancel,
      CustomTypeFaceButton buttonDiscard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
    this.buttonCancel = buttonCancel;
    this.buttonDiscard = buttonDiscard;
  }

  @NonNull
  public static SettingsRateAppFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsRateAppFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsRateAppFragmentBinding>inflateInternal(inflater, R.layout.settings_rate_app_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsRateAppFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsRateAppFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the root detached, so the caller attaches binding.getRoot() itself.
    return ViewDataBinding.<SettingsRateAppFragmentBinding>inflateInternal(inflater, R.layout.settings_rate_app_fragment, null, false, component);
  }

  public static SettingsRateAppFragmentBinding bind(@NonNull View view) {
    // Uses the default component, then returns the binding the base class builds or finds for the
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsRateAppFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SettingsRateAppFragmentBinding)bind(component, view, R.layout.settings_rate_app_fragment);
  }
}
