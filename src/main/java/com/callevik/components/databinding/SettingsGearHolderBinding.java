/*
 * Typed holder for the settings_gear_holder layout, exposing an image view and two text views of
 * the custom typeface class. The inflate overloads create a new tree from
 * R.layout.settings_gear_holder, either attached to a parent, sized by it, or standalone. bind
 * instead wraps a tree already inflated from that layout. Each overload without a component
 * argument fetches DataBindingUtil's default component and forwards to the matching overload that
 * takes one.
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

public abstract class SettingsGearHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomTypeFaceTextView text1;

  @NonNull
  public final CustomTypeFaceTextView text2;

  /**
   * The subclass finds the three views before this runs. The fields are public and final, so
   * callers reach the views without looking them up.
   */
  protected SettingsGearHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, CustomTypeFaceTextView text1, CustomTypeFaceTextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public static SettingsGearHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; in that case attachToRoot has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsGearHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsGearHolderBinding>inflateInternal(inflater, R.layout.settings_gear_holder, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsGearHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsGearHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached tree with no parent layout parameters.
    return ViewDataBinding.<SettingsGearHolderBinding>inflateInternal(inflater, R.layout.settings_gear_holder, null, false, component);
  }

  public static SettingsGearHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsGearHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the settings_gear_holder layout id and casts it.
    return (SettingsGearHolderBinding)bind(component, view, R.layout.settings_gear_holder);
  }
}
