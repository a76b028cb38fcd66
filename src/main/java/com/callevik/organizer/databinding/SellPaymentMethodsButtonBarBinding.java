/*
 * Holds typed references to the views of the sell_payment_methods_button_bar layout: two buttons,
 * a divider view, a LinearLayout and an error TextView. It also provides static factories that
 * obtain the binding. Inflate and bind calls without a component fetch DataBindingUtil's default
 * component and forward it to the deprecated overloads. Those overloads call ViewDataBinding with
 * the layout id.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.organizer.R;

public abstract class SellPaymentMethodsButtonBarBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton bbarButton1;

  @NonNull
  public final CustomTypeFaceButton bbarButton2;

  @NonNull
  public final View bbarDivider;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final TextView errorText;

  /**
   * The views arrive in alphabetical order of field name, so bbarButton2 comes before bbarDivider.
   * A subclass must keep this order.
   */
  protected SellPaymentMethodsButtonBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceButton bbarButton1, CustomTypeFaceButton bbarButton2,
      View bbarDivider, LinearLayout buttonBar, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bbarButton1 = bbarButton1;
    this.bbarButton2 = bbarButton2;
    this.bbarDivider = bbarDivider;
    this.buttonBar = buttonBar;
    this.errorText = errorText;
  }

  @NonNull
  public static SellPaymentMethodsButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both inflate routes meet in the overload that takes a component, so each route names the
    // layout id in only one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static SellPaymentMethodsButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. Either way, root helps
    // LayoutInflater resolve the layout_ attributes of the root element.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sell_payment_methods_button_bar, root, attachToRoot, component);
  }

  @NonNull
  public static SellPaymentMethodsButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static SellPaymentMethodsButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached and its root layout_
    // attributes are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sell_payment_methods_button_bar, null, false, component);
  }

  public static SellPaymentMethodsButtonBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static SellPaymentMethodsButtonBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of the button bar layout, because the base bind
    // chooses the binding from that layout id.
    return (SellPaymentMethodsButtonBarBinding)bind(component, view, R.layout.sell_payment_methods_button_bar);
  }
}
