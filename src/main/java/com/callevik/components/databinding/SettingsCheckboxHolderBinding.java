/*
 * Typed holder for the settings_checkbox_holder layout, giving direct access to its checkbox and
 * two text views. Instances are created only through the static factories. inflate builds the tree
 * from R.layout.settings_checkbox_holder and returns the binding, while bind returns the binding
 * for a tree already inflated from that layout. Overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that accept one, so
 * both paths end in the same library call.
 */
package com.callevik.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.components.R;
import com.callevik.components.ui.CustomTypeFaceTextView;

public abstract class SettingsCheckboxHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final CustomTypeFaceTextView text1;

  @NonNull
  public final CustomTypeFaceTextView text2;

  /**
   * The parameter order is checkbox, text1, text2; SettingsCheckboxHolderBindingImpl fills them
   * from bindings slots 3, 1 and 2.
   */
  protected SettingsCheckboxHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkbox, CustomTypeFaceTextView text1,
      CustomTypeFaceTextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public static SettingsCheckboxHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false it only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsCheckboxHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsCheckboxHolderBinding>inflateInternal(inflater, R.layout.settings_checkbox_holder, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsCheckboxHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsCheckboxHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the tree is neither attached nor given parent layout parameters.
    return ViewDataBinding.<SettingsCheckboxHolderBinding>inflateInternal(inflater, R.layout.settings_checkbox_holder, null, false, component);
  }

  public static SettingsCheckboxHolderBinding bind(@NonNull View view) {
    // Finds the binding for the view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsCheckboxHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view should be the root of a settings_checkbox_holder tree.
    return (SettingsCheckboxHolderBinding)bind(component, view, R.layout.settings_checkbox_holder);
  }
}
