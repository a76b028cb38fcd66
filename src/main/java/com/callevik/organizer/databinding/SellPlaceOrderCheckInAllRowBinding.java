/*
 * Exposes the single check-in-all button of the check-in-all row layout, plus static factories
 * that inflate that layout or bind an existing view to it. Each plain overload adds the library's
 * default component and delegates to a deprecated overload. That overload passes the layout id to
 * ViewDataBinding, which builds the concrete binding.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class SellPlaceOrderCheckInAllRowBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView checkInAllButton;

  /**
   * Stores the button view supplied by the concrete binding after it has mapped the layout; the
   * local field count goes unchanged to ViewDataBinding.
   */
  protected SellPlaceOrderCheckInAllRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceTextView checkInAllButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInAllButton = checkInAllButton;
  }

  @NonNull
  public static SellPlaceOrderCheckInAllRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root or only uses it for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellPlaceOrderCheckInAllRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SellPlaceOrderCheckInAllRowBinding>inflateInternal(inflater, R.layout.sell_place_order_check_in_all_row, root, attachToRoot, component);
  }

  @NonNull
  public static SellPlaceOrderCheckInAllRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellPlaceOrderCheckInAllRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view is not yet in any
    // hierarchy.
    return ViewDataBinding.<SellPlaceOrderCheckInAllRowBinding>inflateInternal(inflater, R.layout.sell_place_order_check_in_all_row, null, false, component);
  }

  @NonNull
  public static SellPlaceOrderCheckInAllRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellPlaceOrderCheckInAllRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SellPlaceOrderCheckInAllRowBinding)bind(component, view, R.layout.sell_place_order_check_in_all_row);
  }
}
