/*
 * Gives typed, final access to the views of the order_confirmation_fragment layout: a continue
 * button, an email input layout and its edit text, a send-tickets check box, a state layout and a
 * toolbar. The static inflate overloads build the view tree from
 * R.layout.order_confirmation_fragment through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a view that has already been inflated. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and passes them to
 * the protected constructor, which sets each field once.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceCheckBox;
import com.callevik.legacy.components.ui.CustomTypeFaceEditText;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;
import com.google.android.material.textfield.TextInputLayout;

public abstract class OrderConfirmationFragmentBinding extends ViewDataBinding {
  public final CustomTypeFaceButton orderConfirmationContinue;

  public final TextInputLayout orderConfirmationEmail;

  public final CustomTypeFaceEditText orderConfirmationEmailEdittext;

  public final CustomTypeFaceCheckBox orderConfirmationSendTickets;

  public final StateLayout stateLayout;

  public final Toolbar toolbar;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes 0. The view arguments are stored as given, so their order must match the fields they
   * fill.
   */
  protected OrderConfirmationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTypeFaceButton orderConfirmationContinue, TextInputLayout orderConfirmationEmail,
      CustomTypeFaceEditText orderConfirmationEmailEdittext,
      CustomTypeFaceCheckBox orderConfirmationSendTickets, StateLayout stateLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderConfirmationContinue = orderConfirmationContinue;
    this.orderConfirmationEmail = orderConfirmationEmail;
    this.orderConfirmationEmailEdittext = orderConfirmationEmailEdittext;
    this.orderConfirmationSendTickets = orderConfirmationSendTickets;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  public static OrderConfirmationFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it; the caller adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderConfirmationFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<OrderConfirmationFragmentBinding>inflateInternal(inflater, R.layout.order_confirmation_fragment, root, attachToRoot, component);
  }

  public static OrderConfirmationFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderConfirmationFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // A null root with attachToRoot false means layout_ attributes on the layout's root element
    // get no parent to apply to, and the returned view has no parent.
    return ViewDataBinding.<OrderConfirmationFragmentBinding>inflateInternal(inflater, R.layout.order_confirmation_fragment, null, false, component);
  }

  public static OrderConfirmationFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderConfirmationFragmentBinding bind(View view, Object component) {
    // Looks up or creates the binding for a view inflated from order_confirmation_fragment, and
    // narrows the ViewDataBinding result to this type.
    return (OrderConfirmationFragmentBinding)bind(component, view, R.layout.order_confirmation_fragment);
  }
}
