/*
 * Provides typed access to the controls of the settings_printing_details_fragment layout. These
 * are the forget and OK buttons, three checkboxes for tickets, receipts and section, and a printer
 * name field split into its TextInputLayout wrapper and inner edit text. Instances are created by
 * the inflate overloads through ViewDataBinding.inflateInternal, or by bind on an existing tree.
 * Fields are assigned once, in the constructor.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceCheckBox;
import com.callevik.legacy.components.ui.CustomTypeFaceEditText;
import com.callevik.organizer.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SettingsPrintingDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton buttonForget;

  @NonNull
  public final CustomTypeFaceButton buttonOk;

  @NonNull
  public final CustomTypeFaceCheckBox checkboxReceipts;

  @NonNull
  public final CustomTypeFaceCheckBox checkboxSection;

  @NonNull
  public final CustomTypeFaceCheckBox checkboxTickets;

  /**
   * printerName is the outer TextInputLayout, which carries hint and error display.
   * printerNameText below is the edit text that holds the typed content.
   */
  @NonNull
  public final TextInputLayout printerName;

  @NonNull
  public final CustomTypeFaceEditText printerNameText;

  /**
   * The three checkboxes share a type, as do the two buttons, so argument order is the only thing
   * tying each view to its field. The subclass shown passes them in this order from its bindings
   * array.
   */
  protected SettingsPrintingDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceButton buttonForget, CustomTypeFaceButton buttonOk,
      CustomTypeFaceCheckBox checkboxReceipts, CustomTypeFaceCheckBox checkboxSection,
      CustomTypeFaceCheckBox checkboxTickets, TextInputLayout printerName,
      CustomTypeFaceEditText printerNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonForget = buttonForget;
    this.buttonOk = buttonOk;
    this.checkboxReceipts = checkboxReceipts;
    this.checkboxSection = checkboxSection;
    this.checkboxTickets = checkboxTickets;
    this.printerName = printerName;
    this.printerNameText = printerNameText;
  }

  @NonNull
  public static SettingsPrintingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsPrintingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsPrintingDetailsFragmentBinding>inflateInternal(inflater, R.layout.settings_printing_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsPrintingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsPrintingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters on the layout's root element are not applied
    // until the view is added to a container.
    return ViewDataBinding.<SettingsPrintingDetailsFragmentBinding>inflateInternal(inflater, R.layout.settings_printing_details_fragment, null, false, component);
  }

  public static SettingsPrintingDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsPrintingDetailsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from settings_printing_details_fragment, using the given
    // component.
    return (SettingsPrintingDetailsFragmentBinding)bind(component, view, R.layout.settings_printing_details_fragment);
  }
}
