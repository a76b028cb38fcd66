/*
 * Gives typed access to the sell_ticket_class_price_view layout: a LinearLayout container and
 * three text views named for the price, an old price and a free price. Inflate overloads create
 * the layout and bind overloads wrap an existing one. Both end in the data binding library, which
 * calls the protected constructor with the views it found. Overloads without a component argument
 * fall back to DataBindingUtil's default component.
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

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class SellTicketClassPriceViewBinding extends ViewDataBinding {
  /**
   * Holds the layout's root. SellTicketClassPriceViewBindingImpl passes slot 0 here.
   */
  @NonNull
  public final LinearLayout priceInfoViewGroup;

  @NonNull
  public final CustomTypeFaceTextView ticketClassOldPrice;

  @NonNull
  public final CustomTypeFaceTextView ticketClassPrice;

  @NonNull
  public final CustomTypeFaceTextView ticketClassPriceFree;

  /**
   * The parameters are in alphabetical order, not slot order. For example, ticketClassOldPrice
   * comes from slot 3 and ticketClassPriceFree from slot 1, so a subclass must match them by name.
   */
  protected SellTicketClassPriceViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout priceInfoViewGroup,
      CustomTypeFaceTextView ticketClassOldPrice, CustomTypeFaceTextView ticketClassPrice,
      CustomTypeFaceTextView ticketClassPriceFree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceInfoViewGroup = priceInfoViewGroup;
    this.ticketClassOldPrice = ticketClassOldPrice;
    this.ticketClassPrice = ticketClassPrice;
    this.ticketClassPriceFree = ticketClassPriceFree;
  }

  /**
   * root gives layout parameters, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static SellTicketClassPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. This inflates R.layout.sell_ticket_class_price_view via inflateInternal using the
   * given component.
   */
  @Deprecated
  @NonNull
  public static SellTicketClassPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SellTicketClassPriceViewBinding>inflateInternal(inflater, R.layout.sell_ticket_class_price_view, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the returned view has no container layout parameters.
   */
  @NonNull
  public static SellTicketClassPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellTicketClassPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SellTicketClassPriceViewBinding>inflateInternal(inflater, R.layout.sell_ticket_class_price_view, null, false, component);
  }

  /**
   * Wraps an existing price view rather than inflating a new one.
   */
  @NonNull
  public static SellTicketClassPriceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellTicketClassPriceViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when view is the root of a sell_ticket_class_price_view tree.
    return (SellTicketClassPriceViewBinding)bind(component, view, R.layout.sell_ticket_class_price_view);
  }
}
