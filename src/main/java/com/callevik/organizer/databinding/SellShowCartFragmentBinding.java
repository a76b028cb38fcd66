/*
 * Gives typed access to the cart screen's views in the sell_show_cart_fragment layout: a modal
 * toolbar view, an order-expiry timer bar and a toolbar. Every static inflate or bind method ends
 * in the data binding runtime with this layout's id. SellShowCartFragmentBindingImpl then passes
 * the views it found into the protected constructor. They are kept in final fields for the
 * binding's life.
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

import com.callevik.legacy.components.ui.ModalToolbarView;
import com.callevik.organizer.R;
import com.callevik.organizer.sell.ui.OrderExpireTimerNotificationBar;

public abstract class SellShowCartFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ModalToolbarView modalToolbar;

  @NonNull
  public final OrderExpireTimerNotificationBar timeRemaining;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view is stored as passed in, and _localFieldCount goes to the base class.
   */
  protected SellShowCartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ModalToolbarView modalToolbar, OrderExpireTimerNotificationBar timeRemaining,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modalToolbar = modalToolbar;
    this.timeRemaining = timeRemaining;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SellShowCartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot controls whether the view is added to root or only
    // takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellShowCartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates sell_show_cart_fragment and returns the binding created for it.
    return ViewDataBinding.<SellShowCartFragmentBinding>inflateInternal(inflater, R.layout.sell_show_cart_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SellShowCartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellShowCartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no container layout params.
    return ViewDataBinding.<SellShowCartFragmentBinding>inflateInternal(inflater, R.layout.sell_show_cart_fragment, null, false, component);
  }

  public static SellShowCartFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellShowCartFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime match an already inflated view to the right binding class.
    return (SellShowCartFragmentBinding)bind(component, view, R.layout.sell_show_cart_fragment);
  }
}
