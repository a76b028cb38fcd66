/*
 * Binds the settings_printing_and_mod_fragment layout to typed fields: two fragment containers
 * named mod and printing, a state layout and a toolbar. As in the other binding classes here, the
 * inflate overloads inflate that layout through ViewDataBinding.inflateInternal and bind wraps an
 * existing view. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class SettingsPrintingAndModFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView mod;

  @NonNull
  public final FragmentContainerView printing;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Both containers share a type, so swapping the mod and printing arguments would still compile
   * but would point each field at the wrong container.
   */
  protected SettingsPrintingAndModFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView mod, FragmentContainerView printing,
      StateLayout stateLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mod = mod;
    this.printing = printing;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SettingsPrintingAndModFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsPrintingAndModFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot through unchanged; when it is true, the new tree is added to root before
    // the binding is returned.
    return ViewDataBinding.<SettingsPrintingAndModFragmentBinding>inflateInternal(inflater, R.layout.settings_printing_and_mod_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsPrintingAndModFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsPrintingAndModFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsPrintingAndModFragmentBinding>inflateInternal(inflater, R.layout.settings_printing_and_mod_fragment, null, false, component);
  }

  public static SettingsPrintingAndModFragmentBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component, so callers need not name
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsPrintingAndModFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SettingsPrintingAndModFragmentBinding)bind(component, view, R.layout.settings_printing_and_mod_fragment);
  }
}
