/*
 * Gives typed access to the settings_title_holder layout: two text views and a text view named
 * betaBadge. An instance is made either by inflating the layout through an inflate overload or by
 * wrapping an already inflated view with bind. Each path calls into the ViewDataBinding base with
 * R.layout.settings_title_holder, which picks the concrete binding. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that take one.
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

public abstract class SettingsTitleHolderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView betaBadge;

  @NonNull
  public final CustomTypeFaceTextView text1;

  @NonNull
  public final CustomTypeFaceTextView text2;

  /**
   * Keeps the three views located by the subclass; _localFieldCount goes to the base as the number
   * of observed fields.
   */
  protected SettingsTitleHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTypeFaceTextView betaBadge, CustomTypeFaceTextView text1,
      CustomTypeFaceTextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betaBadge = betaBadge;
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public static SettingsTitleHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated title
    // row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsTitleHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsTitleHolderBinding>inflateInternal(inflater, R.layout.settings_title_holder, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsTitleHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsTitleHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsTitleHolderBinding>inflateInternal(inflater, R.layout.settings_title_holder, null, false, component);
  }

  public static SettingsTitleHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsTitleHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base looks up the settings_title_holder binding for the view, and the result is cast to
    // this type.
    return (SettingsTitleHolderBinding)bind(component, view, R.layout.settings_title_holder);
  }
}
