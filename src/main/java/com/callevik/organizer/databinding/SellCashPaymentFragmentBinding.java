/*
 * Exposes the toolbar, cash amount view, custom keyboard and done button of the
 * sell_cash_payment_fragment layout as final fields, set once through the protected constructor by
 * a subclass. The static inflate and bind overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * name this layout's id, and the library uses that id to choose and construct the concrete
 * binding.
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
import com.callevik.organizer.common.ui.CustomKeyboard;
import com.callevik.organizer.sell.ui.CustomCashAmountView;

public abstract class SellCashPaymentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton buttonDone;

  @NonNull
  public final CustomCashAmountView customCashAmountView;

  @NonNull
  public final CustomKeyboard customKeyboard;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass shown
   * passes 0.
   */
  protected SellCashPaymentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceButton buttonDone,
      CustomCashAmountView customCashAmountView, CustomKeyboard customKeyboard, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.customCashAmountView = customCashAmountView;
    this.customKeyboard = customKeyboard;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true the inflated view is added to root immediately; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static SellCashPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellCashPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SellCashPaymentFragmentBinding>inflateInternal(inflater, R.layout.sell_cash_payment_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to place getRoot() in a
   * container.
   */
  @NonNull
  public static SellCashPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellCashPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SellCashPaymentFragmentBinding>inflateInternal(inflater, R.layout.sell_cash_payment_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from sell_cash_payment_fragment rather than inflating a new one.
   */
  public static SellCashPaymentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellCashPaymentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding to this type for the given layout id.
    return (SellCashPaymentFragmentBinding)bind(component, view, R.layout.sell_cash_payment_fragment);
  }
}
