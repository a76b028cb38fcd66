/*
 * Declares the typed handle for the settings_title_holder layout, which has two text lines, text1
 * and text2, and a betaBadge text view. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads attach to a view that is
 * already inflated. Overloads that omit the component pass DataBindingUtil.getDefaultComponent().
 * The subclass constructor assigns all three final fields, so callers can set text on each one
 * directly.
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

public abstract class SettingsTitleHolderBinding extends ViewDataBinding {
  /**
   * Badge text view; its visibility and text are left to the caller.
   */
  @NonNull
  public final CustomTypeFaceTextView betaBadge;

  /**
   * Main title line of the header.
   */
  @NonNull
  public final CustomTypeFaceTextView text1;

  @NonNull
  public final CustomTypeFaceTextView text2;

  /**
   * Subclasses pass betaBadge first, then text1 and text2, matching the field order.
   */
  protected SettingsTitleHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTypeFaceTextView betaBadge, CustomTypeFaceTextView text1, CustomTypeFaceTextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betaBadge = betaBadge;
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public static SettingsTitleHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsTitleHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot makes root the parent of the inflated tree; false only borrows root's
    // layout parameters.
    return ViewDataBinding.<SettingsTitleHolderBinding>inflateInternal(inflater, R.layout.settings_title_holder, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsTitleHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsTitleHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for placing the returned root.
    return ViewDataBinding.<SettingsTitleHolderBinding>inflateInternal(inflater, R.layout.settings_title_holder, null, false, component);
  }

  public static SettingsTitleHolderBinding bind(@NonNull View view) {
    // Wraps an already inflated title view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsTitleHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses settings_title_holder, so the returned binding is this type.
    return (SettingsTitleHolderBinding)bind(component, view, R.layout.settings_title_holder);
  }
}
