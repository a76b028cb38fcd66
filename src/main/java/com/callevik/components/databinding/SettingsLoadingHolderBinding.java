/*
 * Declares the typed handle for the settings_loading_holder layout, which exposes a single text
 * view, text1. The inflate overloads all reach ViewDataBinding.inflateInternal with that layout
 * id. The bind overloads attach to a view that already exists. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), so both routes give the same result when no custom
 * component is set.
 */
package com.callevik.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.components.R;
import com.callevik.components.ui.CustomTypeFaceTextView;

public abstract class SettingsLoadingHolderBinding extends ViewDataBinding {
  /**
   * The only child view exposed; it is final and set by the subclass constructor.
   */
  @NonNull
  public final CustomTypeFaceTextView text1;

  protected SettingsLoadingHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceTextView text1) {
    // The base class records the root view and how many observable fields subclasses track.
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }

  @NonNull
  public static SettingsLoadingHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsLoadingHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates settings_loading_holder, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<SettingsLoadingHolderBinding>inflateInternal(inflater, R.layout.settings_loading_holder, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsLoadingHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsLoadingHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and no attach leaves the returned root detached for the caller to
    // add.
    return ViewDataBinding.<SettingsLoadingHolderBinding>inflateInternal(inflater, R.layout.settings_loading_holder, null, false, component);
  }

  public static SettingsLoadingHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsLoadingHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by settings_loading_holder, which is why the result can be cast to this
    // type.
    return (SettingsLoadingHolderBinding)bind(component, view, R.layout.settings_loading_holder);
  }
}
