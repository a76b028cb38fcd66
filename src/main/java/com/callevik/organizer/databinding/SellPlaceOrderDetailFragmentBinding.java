/*
 * Exposes the order-detail layout's changeDue and totalPaid text views, its email and place-order
 * buttons and an overlay image, and provides static factories to inflate that layout or bind an
 * existing view to it. The plain overloads supply the library's default component to the
 * deprecated ones, which pass the layout id to ViewDataBinding. The concrete binding it creates
 * maps the views and fills these fields through the constructor.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class SellPlaceOrderDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView changeDue;

  @NonNull
  public final CustomTypeFaceButton email;

  @NonNull
  public final ImageView overlayCompleteImage;

  @NonNull
  public final CustomTypeFaceButton placeOrder;

  @NonNull
  public final CustomTypeFaceTextView totalPaid;

  /**
   * Parameter order must match the call from the concrete binding, which passes views by position:
   * change due, email, overlay image, place order, total paid.
   */
  protected SellPlaceOrderDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceTextView changeDue, CustomTypeFaceButton email,
      ImageView overlayCompleteImage, CustomTypeFaceButton placeOrder,
      CustomTypeFaceTextView totalPaid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeDue = changeDue;
    this.email = email;
    this.overlayCompleteImage = overlayCompleteImage;
    this.placeOrder = placeOrder;
    this.totalPaid = totalPaid;
  }

  @NonNull
  public static SellPlaceOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellPlaceOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SellPlaceOrderDetailFragmentBinding>inflateInternal(inflater, R.layout.sell_place_order_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SellPlaceOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellPlaceOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the view is created with no parent and is not attached.
    return ViewDataBinding.<SellPlaceOrderDetailFragmentBinding>inflateInternal(inflater, R.layout.sell_place_order_detail_fragment, null, false, component);
  }

  @NonNull
  public static SellPlaceOrderDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellPlaceOrderDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for view as this type; the cast relies on view having been inflated from
    // this layout.
    return (SellPlaceOrderDetailFragmentBinding)bind(component, view, R.layout.sell_place_order_detail_fragment);
  }
}
