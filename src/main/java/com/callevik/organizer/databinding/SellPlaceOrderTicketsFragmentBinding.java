/*
 * Gives typed access to the five views of the sell_place_order_tickets_fragment layout: a
 * check-in-all button, a Compose host for a check-in sheet, a list, a state layout and a timebound
 * scanner status panel. Callers get an instance through the static inflate or bind methods. Each
 * of those ends in the data binding runtime, given this layout's resource id.
 * SellPlaceOrderTicketsFragmentBindingImpl then finds the views in the tree and passes them into
 * the protected constructor. The fields are final and set once there, so a binding keeps pointing
 * at the same view objects for its whole life.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.organizer.R;
import com.callevik.organizer.scanner.ui.timeBound.TimeboundScanningCheckInStatusView;
import com.callevik.shared.ui.StateLayout;

public abstract class SellPlaceOrderTicketsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton checkInAllButton;

  @NonNull
  public final ComposeView checkInBottomSheet;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final StateLayout ticketsStateLayout;

  @NonNull
  public final TimeboundScanningCheckInStatusView timeboundScannerStatusPanel;

  /**
   * The views arrive already found and cast by the subclass, and _localFieldCount goes to the base
   * class unchanged.
   */
  protected SellPlaceOrderTicketsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceButton checkInAllButton, ComposeView checkInBottomSheet,
      RecyclerView recyclerview, StateLayout ticketsStateLayout,
      TimeboundScanningCheckInStatusView timeboundScannerStatusPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInAllButton = checkInAllButton;
    this.checkInBottomSheet = checkInBottomSheet;
    this.recyclerview = recyclerview;
    this.ticketsStateLayout = ticketsStateLayout;
    this.timeboundScannerStatusPanel = timeboundScannerStatusPanel;
  }

  @NonNull
  public static SellPlaceOrderTicketsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when root is given, the inflated view takes layout params from
    // it and is added to it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellPlaceOrderTicketsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime creates for this
    // layout id, typed as this class.
    return ViewDataBinding.<SellPlaceOrderTicketsFragmentBinding>inflateInternal(inflater, R.layout.sell_place_order_tickets_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SellPlaceOrderTicketsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellPlaceOrderTicketsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is left detached, so the caller
    // must add it to a container.
    return ViewDataBinding.<SellPlaceOrderTicketsFragmentBinding>inflateInternal(inflater, R.layout.sell_place_order_tickets_fragment, null, false, component);
  }

  public static SellPlaceOrderTicketsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellPlaceOrderTicketsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the layout id lets the runtime choose the binding
    // class that matches this view.
    return (SellPlaceOrderTicketsFragmentBinding)bind(component, view, R.layout.sell_place_order_tickets_fragment);
  }
}
