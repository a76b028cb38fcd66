package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.CustomFabMenu;
import com.callevik.legacy.components.ui.CustomSwipeRefreshLayout;
import com.callevik.organizer.R;
import com.callevik.organizer.scanner.ui.timeBound.TimeboundScanningCheckInStatusView;
import com.callevik.shared.ui.StateLayout;

public abstract class OrderOrderDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView checkInBottomSheet;

  @NonNull
  public final CustomFabMenu orderDetailsCustomFabMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TimeboundScanningCheckInStatusView timeboundScannerStatusPanel;

  @NonNull
  public final Toolbar toolbar;

  protected OrderOrderDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView checkInBottomSheet,
      CustomFabMenu orderDetailsCustomFabMenu,
      RecyclerView recyclerView,
      StateLayout stateLayout,
      CustomSwipeRefreshLayout swipeRefreshLayout,
      TimeboundScanningCheckInStatusView timeboundScannerStatusPanel,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInBottomSheet = checkInBottomSheet;
    this.orderDetailsCustomFabMenu = orderDetailsCustomFabMenu;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.timeboundScannerStatusPanel = timeboundScannerStatusPanel;
    this.toolbar = toolbar;
  }

  @NonNull
  public static OrderOrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.order_order_details_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static OrderOrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderOrderDetailsFragmentBinding>inflateInternal(inflater, R.layout.order_order_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderOrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.order_order_details_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static OrderOrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderOrderDetailsFragmentBinding>inflateInternal(inflater, R.layout.order_order_details_fragment, null, false, component);
  }

  public static OrderOrderDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static OrderOrderDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderOrderDetailsFragmentBinding)bind(component, view, R.layout.order_order_details_fragment);
  }
}
