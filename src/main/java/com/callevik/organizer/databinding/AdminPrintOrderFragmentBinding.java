/*
 * Gives typed access to the four views of the admin_print_order_fragment layout: a toolbar, a
 * state layout, an order-id text field and a continue button. The inflate overloads inflate that
 * layout through ViewDataBinding.inflateInternal and return the binding created for it. The bind
 * overloads attach a binding to a tree that was already inflated from the same layout. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), and the concrete
 * subclass's constructor sets the view references once.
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

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class AdminPrintOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton buttonContinue;

  @NonNull
  public final LabeledEditText orderId;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from a subclass's super call, because the class is abstract. It stores views the
   * subclass has already found, and passes the observed-field count to the base class.
   */
  protected AdminPrintOrderFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceButton buttonContinue, LabeledEditText orderId,
      StateLayout stateLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.orderId = orderId;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  /**
   * Uses LayoutInflater rules: with attachToRoot false, root only supplies layout parameters and
   * does not receive the root view.
   */
  @NonNull
  public static AdminPrintOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AdminPrintOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdminPrintOrderFragmentBinding>inflateInternal(inflater, R.layout.admin_print_order_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the root view and provide its layout
   * parameters.
   */
  @NonNull
  public static AdminPrintOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AdminPrintOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdminPrintOrderFragmentBinding>inflateInternal(inflater, R.layout.admin_print_order_fragment, null, false, component);
  }

  /**
   * The layout id selects the binding class, so the view must be the root of a tree inflated from
   * admin_print_order_fragment for the cast to hold.
   */
  public static AdminPrintOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdminPrintOrderFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdminPrintOrderFragmentBinding)bind(component, view, R.layout.admin_print_order_fragment);
  }
}
