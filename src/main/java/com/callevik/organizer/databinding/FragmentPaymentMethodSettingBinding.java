/*
 * Binds fragment_payment_method_setting, whose only view reached through this class is the
 * ComposeView layout, so a fragment can inflate it and render its content with Compose. Instances
 * come from the static methods: inflate when the views must be created, and bind when they already
 * exist. The overloads without a component substitute DataBindingUtil.getDefaultComponent().
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public abstract class FragmentPaymentMethodSettingBinding extends ViewDataBinding {
  /**
   * Final and assigned exactly once, by the protected constructor, from the view the concrete
   * binding found.
   */
  @NonNull
  public final ComposeView layout;

  protected FragmentPaymentMethodSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  @NonNull
  public static FragmentPaymentMethodSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root at once. Passing false leaves that
    // to the caller, as a fragment's onCreateView normally requires.
    return ViewDataBinding.<FragmentPaymentMethodSettingBinding>inflateInternal(inflater, R.layout.fragment_payment_method_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentMethodSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentMethodSettingBinding>inflateInternal(inflater, R.layout.fragment_payment_method_setting, null, false, component);
  }

  public static FragmentPaymentMethodSettingBinding bind(@NonNull View view) {
    // If no default component was set on DataBindingUtil, null is passed through unchanged.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentMethodSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPaymentMethodSettingBinding)bind(component, view, R.layout.fragment_payment_method_setting);
  }
}
