/*
 * Gives typed access to the single RecyclerView of the settings_printer_selection_fragment layout.
 * Callers either inflate the layout afresh or wrap an existing view with bind. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and the shorter overloads
 * fill in DataBindingUtil.getDefaultComponent() as the component.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.organizer.R;

public abstract class SettingsPrinterSelectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The recyclerview reference is fixed at construction and never reassigned, so callers that keep
   * the binding can reuse it for the life of the view.
   */
  protected SettingsPrinterSelectionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static SettingsPrinterSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the new tree
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsPrinterSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsPrinterSelectionFragmentBinding>inflateInternal(inflater, R.layout.settings_printer_selection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsPrinterSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsPrinterSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsPrinterSelectionFragmentBinding>inflateInternal(inflater, R.layout.settings_printer_selection_fragment, null, false, component);
  }

  public static SettingsPrinterSelectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsPrinterSelectionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view whose tree came from settings_printer_selection_fragment; the layout id tells
    // the binding machinery which binding type to build before the cast.
    return (SettingsPrinterSelectionFragmentBinding)bind(component, view, R.layout.settings_printer_selection_fragment);
  }
}
