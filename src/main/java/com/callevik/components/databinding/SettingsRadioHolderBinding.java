/*
 * Declares the typed handle for the settings_radio_holder layout: a RadioButton and two text
 * views, text1 and text2. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id. The bind overloads wrap a view that is already inflated. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). The subclass constructor
 * assigns each final field once, so callers reach the row's views directly.
 */
package com.callevik.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.components.R;
import com.callevik.components.ui.CustomTypeFaceTextView;

public abstract class SettingsRadioHolderBinding extends ViewDataBinding {
  /**
   * Radio control of the row, assigned once by the constructor.
   */
  @NonNull
  public final RadioButton radio;

  /**
   * First text line of the row; text2 below is the second.
   */
  @NonNull
  public final CustomTypeFaceTextView text1;

  @NonNull
  public final CustomTypeFaceTextView text2;

  /**
   * Parameters follow field order radio, text1, text2, and subclasses must pass the views in that
   * order.
   */
  protected SettingsRadioHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radio, CustomTypeFaceTextView text1, CustomTypeFaceTextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radio = radio;
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public static SettingsRadioHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsRadioHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<SettingsRadioHolderBinding>inflateInternal(inflater, R.layout.settings_radio_holder, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsRadioHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsRadioHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<SettingsRadioHolderBinding>inflateInternal(inflater, R.layout.settings_radio_holder, null, false, component);
  }

  public static SettingsRadioHolderBinding bind(@NonNull View view) {
    // Binds to an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsRadioHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the lookup is keyed to settings_radio_holder.
    return (SettingsRadioHolderBinding)bind(component, view, R.layout.settings_radio_holder);
  }
}
