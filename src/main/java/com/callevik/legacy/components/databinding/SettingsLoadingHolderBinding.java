/*
 * Gives typed access to the views of the settings_loading_holder layout, which exposes a single
 * text view. Callers get an instance by inflating the layout through an inflate overload or by
 * wrapping an already inflated view with bind. Both paths end in the ViewDataBinding base, which
 * resolves the concrete binding for R.layout.settings_loading_holder. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one.
 */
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

public abstract class SettingsLoadingHolderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView text1;

  /**
   * Only stores the view the subclass looked up; _localFieldCount goes to the base as the number
   * of observed fields the subclass tracks.
   */
  protected SettingsLoadingHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTypeFaceTextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }

  @NonNull
  public static SettingsLoadingHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsLoadingHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsLoadingHolderBinding>inflateInternal(inflater, R.layout.settings_loading_holder, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsLoadingHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsLoadingHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsLoadingHolderBinding>inflateInternal(inflater, R.layout.settings_loading_holder, null, false, component);
  }

  public static SettingsLoadingHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsLoadingHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base resolves the binding registered for settings_loading_holder on the given view, and
    // the result is cast to this type.
    return (SettingsLoadingHolderBinding)bind(component, view, R.layout.settings_loading_holder);
  }
}
