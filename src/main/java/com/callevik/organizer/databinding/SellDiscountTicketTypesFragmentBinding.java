/*
 * Holds final references to six views of the discount ticket types screen: a continue button, a
 * modal toolbar, a recycler list, a save button, a state layout and a toolbar. Static inflate and
 * bind methods create the binding for the sell_discount_ticket_types_fragment layout. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent(). The other overloads
 * call inflateInternal or the base bind with that layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.ModalToolbarView;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class SellDiscountTicketTypesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton buttonContinue;

  @NonNull
  public final ModalToolbarView modalToolbar;

  /**
   * The binding sets no adapter or layout manager on this list, so callers must do it.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageButton saveMenu;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are in alphabetical field order, and subclasses must pass views in that order.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected SellDiscountTicketTypesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceButton buttonContinue, ModalToolbarView modalToolbar,
      RecyclerView recyclerview, ImageButton saveMenu, StateLayout stateLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.modalToolbar = modalToolbar;
    this.recyclerview = recyclerview;
    this.saveMenu = saveMenu;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SellDiscountTicketTypesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sell_discount_ticket_types_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SellDiscountTicketTypesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and the binding still refers
    // to the inflated layout root.
    return ViewDataBinding.<SellDiscountTicketTypesFragmentBinding>inflateInternal(inflater, R.layout.sell_discount_ticket_types_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SellDiscountTicketTypesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sell_discount_ticket_types_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SellDiscountTicketTypesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached.
    return ViewDataBinding.<SellDiscountTicketTypesFragmentBinding>inflateInternal(inflater, R.layout.sell_discount_ticket_types_fragment, null, false, component);
  }

  public static SellDiscountTicketTypesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SellDiscountTicketTypesFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from sell_discount_ticket_types_fragment.
    return (SellDiscountTicketTypesFragmentBinding)bind(component, view, R.layout.sell_discount_ticket_types_fragment);
  }
}
