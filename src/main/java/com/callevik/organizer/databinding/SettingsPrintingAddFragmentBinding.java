/*
 * Exposes the cancel and OK buttons, the printer address field and the printer brand spinner of
 * the settings_printing_add_fragment layout as typed fields. Instances come from the static
 * inflate overloads, which inflate that layout via ViewDataBinding.inflateInternal, or from bind,
 * which wraps an existing view tree. A concrete subclass, SettingsPrintingAddFragmentBindingImpl,
 * maps the found views to these fields through its constructor.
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
import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.legacy.components.ui.LabeledSpinner;
import com.callevik.organizer.R;

public abstract class SettingsPrintingAddFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton buttonCancel;

  @NonNull
  public final CustomTypeFaceButton buttonOk;

  @NonNull
  public final LabeledEditText printerAddress;

  @NonNull
  public final LabeledSpinner printerBrand;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * shown passes 0. The four views are stored as given, so their order in the argument list must
   * match the caller's casts.
   */
  protected SettingsPrintingAddFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceButton buttonCancel, CustomTypeFaceButton buttonOk,
      LabeledEditText printerAddress, LabeledSpinner printerBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.printerAddress = printerAddress;
    this.printerBrand = printerBrand;
  }

  @NonNull
  public static SettingsPrintingAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsPrintingAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed per call here; the non-deprecated three-argument form routes to this
    // overload with the default component.
    return ViewDataBinding.<SettingsPrintingAddFragmentBinding>inflateInternal(inflater, R.layout.settings_printing_add_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsPrintingAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsPrintingAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsPrintingAddFragmentBinding>inflateInternal(inflater, R.layout.settings_printing_add_fragment, null, false, component);
  }

  public static SettingsPrintingAddFragmentBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view already inflated from
    // settings_printing_add_fragment, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsPrintingAddFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SettingsPrintingAddFragmentBinding)bind(component, view, R.layout.settings_printing_add_fragment);
  }
}
