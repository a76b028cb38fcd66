/*
 * Gives typed access to the ten views of the sell_pick_a_seat_fragment layout: a WebView, a
 * StateLayout, a close button, a fees warning, and two sets of order total container, total view
 * and loading indicator. The second set's names carry a new prefix. Static inflate and bind
 * methods without a component argument pass DataBindingUtil's default component to deprecated
 * overloads, which call into ViewDataBinding with the layout id. The fields are final and are
 * assigned once by the subclass constructor.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.LoadingView;
import com.callevik.organizer.R;
import com.callevik.organizer.sell.ui.CustomOrderTotalView;
import com.callevik.shared.ui.StateLayout;

public abstract class SellPickASeatFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView closeButton;

  @NonNull
  public final CustomOrderTotalView customOrderTotalView;

  @NonNull
  public final CustomTypeFaceTextView feesAndTaxesWarning;

  @NonNull
  public final LoadingView loadingIndicator;

  @NonNull
  public final CustomOrderTotalView newCustomOrderTotalView;

  @NonNull
  public final LoadingView newLoadingIndicator;

  @NonNull
  public final RelativeLayout newOrderTotalContainer;

  @NonNull
  public final FrameLayout orderTotalContainer;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final WebView webview;

  /**
   * The ten views follow the alphabetical order of the field names, not their order in the layout.
   * _localFieldCount is the number of observable fields for the base class.
   */
  protected SellPickASeatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTypeFaceTextView closeButton, CustomOrderTotalView customOrderTotalView,
      CustomTypeFaceTextView feesAndTaxesWarning, LoadingView loadingIndicator,
      CustomOrderTotalView newCustomOrderTotalView, LoadingView newLoadingIndicator,
      RelativeLayout newOrderTotalContainer, FrameLayout orderTotalContainer, StateLayout stateLayout,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.customOrderTotalView = customOrderTotalView;
    this.feesAndTaxesWarning = feesAndTaxesWarning;
    this.loadingIndicator = loadingIndicator;
    this.newCustomOrderTotalView = newCustomOrderTotalView;
    this.newLoadingIndicator = newLoadingIndicator;
    this.newOrderTotalContainer = newOrderTotalContainer;
    this.orderTotalContainer = orderTotalContainer;
    this.stateLayout = stateLayout;
    this.webview = webview;
  }

  @NonNull
  public static SellPickASeatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the overload that takes a component, so only the inflateInternal calls name
    // the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static SellPickASeatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root only resolves the root
    // element's layout_ attributes and the view is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sell_pick_a_seat_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SellPickASeatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static SellPickASeatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means LayoutInflater drops the root's layout_ attributes, so the caller gets a
    // detached view that receives default layout parameters once it is added.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sell_pick_a_seat_fragment, null, false, component);
  }

  public static SellPickASeatFragmentBinding bind(@NonNull View view) {
    // Takes the same default-component path as the inflate methods, applied to a view that already
    // exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static SellPickASeatFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of sell_pick_a_seat_fragment, because the base bind
    // selects the binding by this layout id.
    return (SellPickASeatFragmentBinding)bind(component, view, R.layout.sell_pick_a_seat_fragment);
  }
}
