/*
 * Declares the typed view handle for the settings_link_radio_holder layout: a title, a subtitle, a
 * call-to-action text and a RadioButton. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view that has
 * already been inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Concrete subclasses fill the four final fields through
 * the protected constructor, so callers reach the views without any findViewById lookups.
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

public abstract class SettingsLinkRadioHolderBinding extends ViewDataBinding {
  /**
   * Text view for the row's call to action; like every field here, it is set once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final CustomTypeFaceTextView callToAction;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final CustomTypeFaceTextView subtitle;

  @NonNull
  public final CustomTypeFaceTextView title;

  /**
   * Subclasses pass views already found in the inflated tree; _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected SettingsLinkRadioHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceTextView callToAction, RadioButton radio,
      CustomTypeFaceTextView subtitle, CustomTypeFaceTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callToAction = callToAction;
    this.radio = radio;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static SettingsLinkRadioHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, so behaviour matches the four-argument
    // overload whenever no component was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsLinkRadioHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false root only
    // supplies layout parameters.
    return ViewDataBinding.<SettingsLinkRadioHolderBinding>inflateInternal(inflater, R.layout.settings_link_radio_holder, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsLinkRadioHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsLinkRadioHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root has no parent and no parent-derived layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<SettingsLinkRadioHolderBinding>inflateInternal(inflater, R.layout.settings_link_radio_holder, null, false, component);
  }

  public static SettingsLinkRadioHolderBinding bind(@NonNull View view) {
    // Wraps an existing view that was inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsLinkRadioHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by settings_link_radio_holder, whose binding type
    // is this class.
    return (SettingsLinkRadioHolderBinding)bind(component, view, R.layout.settings_link_radio_holder);
  }
}
