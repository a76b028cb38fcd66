/*
 * Gives typed access to the twelve named views of the settings_toggle_holder layout: a
 * SwitchCompat toggle, two text views, an error text view, a LinearLayout named
 * layoutPaymentsIcons and seven icon ImageView fields. Callers get an instance either by inflating
 * the layout through an inflate overload or by wrapping an existing view with bind. Every path
 * ends in the ViewDataBinding base with R.layout.settings_toggle_holder, which resolves the
 * concrete binding. Overloads with no component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that accept one.
 */
package com.callevik.legacy.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.R;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;

public abstract class SettingsToggleHolderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView errorText;

  @NonNull
  public final ImageView iconAmericanExpress;

  @NonNull
  public final ImageView iconApplePay;

  @NonNull
  public final ImageView iconGooglePay;

  @NonNull
  public final ImageView iconMastercard;

  @NonNull
  public final ImageView iconSamsungPay;

  @NonNull
  public final ImageView iconVisa;

  @NonNull
  public final ImageView iconVisaDebit;

  @NonNull
  public final LinearLayout layoutPaymentsIcons;

  @NonNull
  public final CustomTypeFaceTextView text1;

  @NonNull
  public final CustomTypeFaceTextView text2;

  @NonNull
  public final SwitchCompat toggle;

  /**
   * Assigns the twelve views the subclass collected, one field per parameter in the same order;
   * _localFieldCount is forwarded to the base as the count of observed fields.
   */
  protected SettingsToggleHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTypeFaceTextView errorText, ImageView iconAmericanExpress, ImageView iconApplePay,
      ImageView iconGooglePay, ImageView iconMastercard, ImageView iconSamsungPay,
      ImageView iconVisa, ImageView iconVisaDebit, LinearLayout layoutPaymentsIcons,
      CustomTypeFaceTextView text1, CustomTypeFaceTextView text2, SwitchCompat toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorText = errorText;
    this.iconAmericanExpress = iconAmericanExpress;
    this.iconApplePay = iconApplePay;
    this.iconGooglePay = iconGooglePay;
    this.iconMastercard = iconMastercard;
    this.iconSamsungPay = iconSamsungPay;
    this.iconVisa = iconVisa;
    this.iconVisaDebit = iconVisaDebit;
    this.layoutPaymentsIcons = layoutPaymentsIcons;
    this.text1 = text1;
    this.text2 = text2;
    this.toggle = toggle;
  }

  @NonNull
  public static SettingsToggleHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsToggleHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsToggleHolderBinding>inflateInternal(inflater, R.layout.settings_toggle_holder, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsToggleHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload with no parent and attachToRoot false, so the returned root is
    // detached and the caller has to add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsToggleHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both the parent and the component are fixed here, and R.layout.settings_toggle_holder
    // decides which binding class the base returns.
    return ViewDataBinding.<SettingsToggleHolderBinding>inflateInternal(inflater, R.layout.settings_toggle_holder, null, false, component);
  }

  public static SettingsToggleHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsToggleHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base resolves the settings_toggle_holder binding on the given view, and the result is
    // cast to this type.
    return (SettingsToggleHolderBinding)bind(component, view, R.layout.settings_toggle_holder);
  }
}
