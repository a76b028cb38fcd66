/*
 * Gives typed access to the views of the settings_internal_delivery_method_fragment layout: a
 * recycler view, two linear layouts and a StateLayout, held as final fields set once by the
 * constructor. Every inflate and bind overload funnels into ViewDataBinding with that one layout
 * resource. The overloads without a component argument pass DataBindingUtil's default component
 * instead.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class SettingsInternalDeliveryMethodFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout settingsList;

  @NonNull
  public final LinearLayout settingsWrapper;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Called by the concrete subclass with views already located in the inflated hierarchy;
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected SettingsInternalDeliveryMethodFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview, LinearLayout settingsList,
      LinearLayout settingsWrapper, StateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.settingsList = settingsList;
    this.settingsWrapper = settingsWrapper;
    this.stateLayout = stateLayout;
  }

  /**
   * Uses root for layout parameters and, when attachToRoot is true, as the parent the new view
   * hierarchy is added to.
   */
  @NonNull
  public static SettingsInternalDeliveryMethodFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsInternalDeliveryMethodFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsInternalDeliveryMethodFragmentBinding>inflateInternal(inflater, R.layout.settings_internal_delivery_method_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the result is never attached and gets no
   * layout parameters from a container.
   */
  @NonNull
  public static SettingsInternalDeliveryMethodFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsInternalDeliveryMethodFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SettingsInternalDeliveryMethodFragmentBinding>inflateInternal(inflater, R.layout.settings_internal_delivery_method_fragment, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout; the cast in the two-argument form assumes the
   * view came from settings_internal_delivery_method_fragment.
   */
  public static SettingsInternalDeliveryMethodFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsInternalDeliveryMethodFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SettingsInternalDeliveryMethodFragmentBinding)bind(component, view, R.layout.settings_internal_delivery_method_fragment);
  }
}
