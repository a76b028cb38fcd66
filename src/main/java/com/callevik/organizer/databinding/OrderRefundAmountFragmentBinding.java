/*
 * Exposes the views of the order_refund_amount_fragment layout as typed final fields and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * passes the call to its component-taking twin. That twin hands the layout id to the
 * ViewDataBinding base, which builds the concrete binding that fills these fields.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class OrderRefundAmountFragmentBinding extends ViewDataBinding {

  @NonNull
  public final CustomTypeFaceButton buttonNext;

  @NonNull
  public final CustomTypeFaceButton buttonPrevious;

  @NonNull
  public final CustomTypeFaceTextView selectionCount;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives each view already located and cast by the subclass. The local field count goes to the
   * base, which sizes its list of observed fields from it.
   */
  protected OrderRefundAmountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTypeFaceButton buttonNext, CustomTypeFaceButton buttonPrevious,
      CustomTypeFaceTextView selectionCount, StateLayout stateLayout, Toolbar toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.buttonPrevious = buttonPrevious;
    this.selectionCount = selectionCount;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With it false, root, if given,
   * only supplies layout parameters for the top view.
   */
  @NonNull
  public static OrderRefundAmountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static OrderRefundAmountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil with the given component and
    // returns the binding created for its top view, cast to this type.
    return ViewDataBinding.<OrderRefundAmountFragmentBinding>inflateInternal(inflater, R.layout.order_refund_amount_fragment, root, attachToRoot, component);
  }

  /**
   * Passes no parent and false, so the top view gets no layout parameters from a container until
   * it is added to one.
   */
  @NonNull
  public static OrderRefundAmountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static OrderRefundAmountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderRefundAmountFragmentBinding>inflateInternal(inflater, R.layout.order_refund_amount_fragment, null, false, component);
  }

  /**
   * The view must be the top view inflated from order_refund_amount_fragment, because the layout
   * id decides which binding is built for it.
   */
  public static OrderRefundAmountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static OrderRefundAmountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding built for this layout id extends this class.
    return (OrderRefundAmountFragmentBinding)bind(component, view, R.layout.order_refund_amount_fragment);
  }
}
