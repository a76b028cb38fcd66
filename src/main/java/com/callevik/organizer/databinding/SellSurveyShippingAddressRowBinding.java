/*
 * Wraps the sell_survey_shipping_address_row layout, whose one looked-up view is an
 * AddressEditView exposed as address. The inflate overloads create a new row, while the bind
 * overloads attach to a row that already exists. Both routes go through the data binding library,
 * which calls the protected constructor with the found view, and both use DataBindingUtil's
 * default component unless one is passed in.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;
import com.callevik.organizer.common.ui.AddressEditView;

public abstract class SellSurveyShippingAddressRowBinding extends ViewDataBinding {
  @NonNull
  public final AddressEditView address;

  /**
   * Stores the AddressEditView that a subclass found in the row.
   */
  protected SellSurveyShippingAddressRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AddressEditView address) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
  }

  /**
   * root gives the row its layout parameters. With attachToRoot false the row comes back
   * unattached for the caller to place.
   */
  @NonNull
  public static SellSurveyShippingAddressRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. This passes component through to inflateInternal along with
   * R.layout.sell_survey_shipping_address_row.
   */
  @Deprecated
  @NonNull
  public static SellSurveyShippingAddressRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SellSurveyShippingAddressRowBinding>inflateInternal(inflater, R.layout.sell_survey_shipping_address_row, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row has no container layout parameters until the caller adds it.
   */
  @NonNull
  public static SellSurveyShippingAddressRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellSurveyShippingAddressRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SellSurveyShippingAddressRowBinding>inflateInternal(inflater, R.layout.sell_survey_shipping_address_row, null, false, component);
  }

  /**
   * Reuses a row view already inflated from this layout instead of inflating another.
   */
  @NonNull
  public static SellSurveyShippingAddressRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellSurveyShippingAddressRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of a sell_survey_shipping_address_row tree.
    return (SellSurveyShippingAddressRowBinding)bind(component, view, R.layout.sell_survey_shipping_address_row);
  }
}
