/*
 * Keeps typed handles to five views of the sell_pay_mercadopago_point_fragment layout, among them
 * the openPoint button and the order total view, and supplies static factories that create the
 * binding. Inflate calls without a component look up DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal. bind(view) follows the same path through the base bind. The
 * fields are final and are set once by a subclass constructor.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.organizer.R;
import com.callevik.organizer.sell.ui.CustomAmountView;
import com.callevik.shared.ui.StateLayout;

public abstract class SellPayMercadopagoPointFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout myEventsPayCreditCardHeaderViewGroup;

  @NonNull
  public final CustomTypeFaceButton openPoint;

  @NonNull
  public final CustomAmountView orderTotalView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A subclass supplies the views in alphabetical order of the field names, matching this
   * parameter list. _localFieldCount is the number of observable fields the base class will watch.
   */
  protected SellPayMercadopagoPointFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout myEventsPayCreditCardHeaderViewGroup,
      CustomTypeFaceButton openPoint, CustomAmountView orderTotalView, StateLayout stateLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myEventsPayCreditCardHeaderViewGroup = myEventsPayCreditCardHeaderViewGroup;
    this.openPoint = openPoint;
    this.orderTotalView = orderTotalView;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SellPayMercadopagoPointFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the overload that takes a component, so both routes end at a single
    // inflateInternal call with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static SellPayMercadopagoPointFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only helps LayoutInflater
    // resolve the root element's layout_ attributes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sell_pay_mercadopago_point_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SellPayMercadopagoPointFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static SellPayMercadopagoPointFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached. LayoutInflater drops the root
    // element's layout_ attributes until a parent supplies new parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sell_pay_mercadopago_point_fragment, null, false, component);
  }

  public static SellPayMercadopagoPointFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static SellPayMercadopagoPointFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout, because the base bind picks the
    // binding by that layout id.
    return (SellPayMercadopagoPointFragmentBinding)bind(component, view, R.layout.sell_pay_mercadopago_point_fragment);
  }
}
