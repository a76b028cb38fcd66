/*
 * Declares the typed handle for the settings_toggle_holder layout: two text lines, text1 and
 * text2, and a SwitchCompat named toggle. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a view that is
 * already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). Subclasses assign all three final fields once through the
 * protected constructor, so a holder keeps the same views for its whole life.
 */
package com.callevik.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.components.R;
import com.callevik.components.ui.CustomTypeFaceTextView;

public abstract class SettingsToggleHolderBinding extends ViewDataBinding {
  /**
   * Primary label of the toggle row.
   */
  @NonNull
  public final CustomTypeFaceTextView text1;

  /**
   * Secondary label, shown under or beside text1 depending on the layout.
   */
  @NonNull
  public final CustomTypeFaceTextView text2;

  /**
   * Switch control that holds the on/off state of the row.
   */
  @NonNull
  public final SwitchCompat toggle;

  /**
   * Views arrive in the order text1, text2, toggle, matching the field order.
   */
  protected SettingsToggleHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTypeFaceTextView text1, CustomTypeFaceTextView text2, SwitchCompat toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
    this.text2 = text2;
    this.toggle = toggle;
  }

  @NonNull
  public static SettingsToggleHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsToggleHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<SettingsToggleHolderBinding>inflateInternal(inflater, R.layout.settings_toggle_holder, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsToggleHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsToggleHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root that has no container layout parameters.
    return ViewDataBinding.<SettingsToggleHolderBinding>inflateInternal(inflater, R.layout.settings_toggle_holder, null, false, component);
  }

  public static SettingsToggleHolderBinding bind(@NonNull View view) {
    // Binds an existing toggle row with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsToggleHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by settings_toggle_holder, so the cast to this class holds.
    return (SettingsToggleHolderBinding)bind(component, view, R.layout.settings_toggle_holder);
  }
}
