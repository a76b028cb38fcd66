/*
 * Typed holder for the settings_link_holder layout: a row image and two text views of the custom
 * typeface class, held as public final fields. The static inflate overloads build the tree from
 * R.layout.settings_link_holder, either under a parent or detached. bind returns the binding for a
 * tree inflated earlier from the same layout. Overloads that omit the component supply
 * DataBindingUtil's default one, so every path ends in ViewDataBinding with this layout id.
 */
package com.callevik.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.components.R;
import com.callevik.components.ui.CustomTypeFaceTextView;

public abstract class SettingsLinkHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView settingsRowImage;

  @NonNull
  public final CustomTypeFaceTextView text1;

  @NonNull
  public final CustomTypeFaceTextView text2;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track.
   */
  protected SettingsLinkHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView settingsRowImage, CustomTypeFaceTextView text1, CustomTypeFaceTextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsRowImage = settingsRowImage;
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public static SettingsLinkHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root still supplies the layout parameters for
    // the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsLinkHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsLinkHolderBinding>inflateInternal(inflater, R.layout.settings_link_holder, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsLinkHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: no parent, no attaching, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsLinkHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsLinkHolderBinding>inflateInternal(inflater, R.layout.settings_link_holder, null, false, component);
  }

  public static SettingsLinkHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsLinkHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a settings_link_holder tree, because the result is cast to
    // this class.
    return (SettingsLinkHolderBinding)bind(component, view, R.layout.settings_link_holder);
  }
}
