/*
 * Exposes nine views of the sell_main_fragment layout as final fields, among them the root
 * LinearLayout as topLayout. Static factories either inflate the layout or bind a view already
 * inflated from it. Factories without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads, which hand the layout id to ViewDataBinding to build the concrete
 * binding. Callers hold the returned instance and reach each view through its field.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;
import com.callevik.organizer.sell.ui.LoadingStateBar;
import com.callevik.organizer.sell.ui.OrderExpireTimerNotificationBar;
import com.callevik.organizer.sell.ui.PaymentMethodsButtonBar;

public abstract class SellMainFragmentBinding extends ViewDataBinding {
  /**
   * All nine fields are assigned once in the constructor and cannot be reassigned afterwards.
   */
  @NonNull
  public final PaymentMethodsButtonBar buttonBar;

  @NonNull
  public final LoadingStateBar loadingBar;

  @NonNull
  public final FrameLayout ticketsContainer;

  @NonNull
  public final OrderExpireTimerNotificationBar timeRemaining;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout toolbarView;

  /**
   * Receives the layout's root view, so it is the same view as getRoot().
   */
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView txtEventDate;

  /**
   * Arguments are stored in the given order, and the subclass must pass them to match this
   * parameter list rather than the layout order.
   */
  protected SellMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PaymentMethodsButtonBar buttonBar, LoadingStateBar loadingBar, FrameLayout ticketsContainer,
      OrderExpireTimerNotificationBar timeRemaining, Toolbar toolbar, TextView toolbarTitle,
      LinearLayout toolbarView, LinearLayout topLayout, TextView txtEventDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBar = buttonBar;
    this.loadingBar = loadingBar;
    this.ticketsContainer = ticketsContainer;
    this.timeRemaining = timeRemaining;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarView = toolbarView;
    this.topLayout = topLayout;
    this.txtEventDate = txtEventDate;
  }

  @NonNull
  public static SellMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates sell_main_fragment by its id; the type argument fixes the return type.
    return ViewDataBinding.<SellMainFragmentBinding>inflateInternal(inflater, R.layout.sell_main_fragment, root,
                attachToRoot, component);
  }

  @NonNull
  public static SellMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SellMainFragmentBinding>inflateInternal(inflater, R.layout.sell_main_fragment, null, false, component);
  }

  public static SellMainFragmentBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding ViewDataBinding builds, and the cast returns it as this
    // type.
    return (SellMainFragmentBinding)bind(component, view, R.layout.sell_main_fragment);
  }
}
