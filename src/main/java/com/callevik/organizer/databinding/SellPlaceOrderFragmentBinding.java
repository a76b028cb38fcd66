/*
 * Exposes the place-order screen's views as fields: a toolbar, a notification bar, a state layout,
 * a Compose error view, the changeDue and totalPaid texts, the email and place-order buttons, an
 * overlay image and a top LinearLayout. Static factories inflate the layout or bind an existing
 * view. The plain overloads add the default component and defer to the deprecated ones, which pass
 * the layout id to ViewDataBinding to build the concrete binding.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.TopButtonNotificationView;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class SellPlaceOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView changeDue;

  @NonNull
  public final CustomTypeFaceButton email;

  /**
   * Holds a ComposeView, so this slot of the view-based layout hosts Compose content.
   */
  @NonNull
  public final ComposeView errorLayout;

  @NonNull
  public final TopButtonNotificationView notificationBar;

  @NonNull
  public final ImageView overlayCompleteImage;

  @NonNull
  public final CustomTypeFaceButton placeOrder;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final CustomTypeFaceTextView totalPaid;

  /**
   * The concrete bindings pass views by position in this exact order, and may pass null for views
   * their layout lacks.
   */
  protected SellPlaceOrderFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceTextView changeDue, CustomTypeFaceButton email,
      ComposeView errorLayout, TopButtonNotificationView notificationBar,
      ImageView overlayCompleteImage, CustomTypeFaceButton placeOrder, StateLayout stateLayout,
      Toolbar toolbar, LinearLayout topLayout, CustomTypeFaceTextView totalPaid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeDue = changeDue;
    this.email = email;
    this.errorLayout = errorLayout;
    this.notificationBar = notificationBar;
    this.overlayCompleteImage = overlayCompleteImage;
    this.placeOrder = placeOrder;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.totalPaid = totalPaid;
  }

  @NonNull
  public static SellPlaceOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellPlaceOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the resource inflated; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<SellPlaceOrderFragmentBinding>inflateInternal(inflater, R.layout.sell_place_order_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SellPlaceOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellPlaceOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SellPlaceOrderFragmentBinding>inflateInternal(inflater, R.layout.sell_place_order_fragment, null, false, component);
  }

  @NonNull
  public static SellPlaceOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellPlaceOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library finds or creates for view; view must come from this layout.
    return (SellPlaceOrderFragmentBinding)bind(component, view, R.layout.sell_place_order_fragment);
  }
}
