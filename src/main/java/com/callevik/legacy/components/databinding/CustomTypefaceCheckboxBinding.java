package com.callevik.legacy.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.R;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;

/**
 * Binding for the custom_typeface_checkbox layout; it holds the checkbox, radio, reveal image,
 * switch and the two text views.
 */
public abstract class CustomTypefaceCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatRadioButton customRadio;

  @NonNull
  public final ImageView customReveal;

  @NonNull
  public final SwitchCompat customSwitch;

  @NonNull
  public final CustomTypeFaceTextView text;

  @NonNull
  public final CustomTypeFaceTextView title;

  /**
   * Argument order must match the Impl's slot casts; text and title share a type, so swapping them
   * would still compile.
   */
  protected CustomTypefaceCheckboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkbox, AppCompatRadioButton customRadio,
      ImageView customReveal, SwitchCompat customSwitch, CustomTypeFaceTextView text,
      CustomTypeFaceTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.customRadio = customRadio;
    this.customReveal = customReveal;
    this.customSwitch = customSwitch;
    this.text = text;
    this.title = title;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only provides layout params.
   */
  @NonNull
  public static CustomTypefaceCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTypefaceCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties inflate to bind; both must name custom_typeface_checkbox.
    return ViewDataBinding.<CustomTypefaceCheckboxBinding>inflateInternal(inflater, R.layout.custom_typeface_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTypefaceCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTypefaceCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with a null parent, so no parent layout params apply.
    return ViewDataBinding.<CustomTypefaceCheckboxBinding>inflateInternal(inflater, R.layout.custom_typeface_checkbox, null, false, component);
  }

  public static CustomTypefaceCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomTypefaceCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails for a view inflated from any other layout.
    return (CustomTypefaceCheckboxBinding)bind(component, view, R.layout.custom_typeface_checkbox);
  }
}
