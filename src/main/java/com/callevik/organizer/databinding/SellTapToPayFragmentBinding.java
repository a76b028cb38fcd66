/*
 * Exposes four views of the sell_tap_to_pay_fragment layout: a done button, a cash amount view, a
 * state layout and a toolbar. The static inflate overloads create the layout and the bind
 * overloads wrap an existing one. Both routes end in the data binding library, which passes the
 * looked-up views to the protected constructor to store as final fields. Callers that pass no
 * component get DataBindingUtil's default.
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

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.organizer.R;
import com.callevik.organizer.sell.ui.CustomCashAmountView;
import com.callevik.shared.ui.StateLayout;

public abstract class SellTapToPayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton buttonDone;

  @NonNull
  public final CustomCashAmountView customCashAmountView;

  /**
   * Holds the layout's root view. SellTapToPayFragmentBindingImpl fills it from slot 0 of the
   * mapped array.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The four views arrive in the order buttonDone, customCashAmountView, stateLayout, toolbar,
   * which a subclass must follow when casting its slots.
   */
  protected SellTapToPayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTypeFaceButton buttonDone, CustomCashAmountView customCashAmountView,
      StateLayout stateLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.customCashAmountView = customCashAmountView;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  /**
   * Uses root for layout parameters and adds the result to it only when attachToRoot is true.
   */
  @NonNull
  public static SellTapToPayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. This inflates R.layout.sell_tap_to_pay_fragment through inflateInternal with the
   * given component.
   */
  @Deprecated
  @NonNull
  public static SellTapToPayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SellTapToPayFragmentBinding>inflateInternal(inflater, R.layout.sell_tap_to_pay_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root itself.
   */
  @NonNull
  public static SellTapToPayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellTapToPayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SellTapToPayFragmentBinding>inflateInternal(inflater, R.layout.sell_tap_to_pay_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated tap-to-pay view rather than inflating a new one.
   */
  @NonNull
  public static SellTapToPayFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellTapToPayFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding. It holds when view is the root of this layout.
    return (SellTapToPayFragmentBinding)bind(component, view, R.layout.sell_tap_to_pay_fragment);
  }
}
