/*
 * Gives typed references to the five views of the sell_survey_buyer_details_address_fragment
 * layout: an address editor, a modal toolbar, a save button, an order timer bar and a toolbar.
 * Callers can then reach these views without looking them up by id. Every static inflate and bind
 * overload ends in a ViewDataBinding helper that inflates or wraps this layout and returns the
 * concrete subclass. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and otherwise behave the same. The view fields are final
 * and are set once in the constructor.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.ModalToolbarView;
import com.callevik.organizer.R;
import com.callevik.organizer.common.ui.AddressEditView;
import com.callevik.organizer.sell.ui.OrderExpireTimerNotificationBar;

/**
 * Abstract, so inflate and bind always return a concrete subclass that finds the views and passes
 * them to the protected constructor.
 */
public abstract class SellSurveyBuyerDetailsAddressFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AddressEditView address;

  @NonNull
  public final ModalToolbarView modalToolbar;

  @NonNull
  public final ImageButton saveMenu;

  @NonNull
  public final OrderExpireTimerNotificationBar timeRemaining;

  @NonNull
  public final Toolbar toolbar;

  protected SellSurveyBuyerDetailsAddressFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AddressEditView address, ModalToolbarView modalToolbar,
      ImageButton saveMenu, OrderExpireTimerNotificationBar timeRemaining, Toolbar toolbar) {
    // _localFieldCount tells the base class how many observable fields to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.modalToolbar = modalToolbar;
    this.saveMenu = saveMenu;
    this.timeRemaining = timeRemaining;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SellSurveyBuyerDetailsAddressFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters for the layout's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellSurveyBuyerDetailsAddressFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id picks which XML is inflated, and the generic type argument fixes the return
    // type, so no cast is needed here.
    return ViewDataBinding.<SellSurveyBuyerDetailsAddressFragmentBinding>inflateInternal(inflater, R.layout.sell_survey_buyer_details_address_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SellSurveyBuyerDetailsAddressFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellSurveyBuyerDetailsAddressFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the top view's layout_ attributes have no container to apply to
    // until the caller adds the view to one.
    return ViewDataBinding.<SellSurveyBuyerDetailsAddressFragmentBinding>inflateInternal(inflater, R.layout.sell_survey_buyer_details_address_fragment, null, false, component);
  }

  public static SellSurveyBuyerDetailsAddressFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellSurveyBuyerDetailsAddressFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one. The
    // cast is needed because the base bind method returns ViewDataBinding.
    return (SellSurveyBuyerDetailsAddressFragmentBinding)bind(component, view, R.layout.sell_survey_buyer_details_address_fragment);
  }
}
