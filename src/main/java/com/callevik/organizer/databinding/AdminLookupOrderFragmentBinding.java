/*
 * Gives typed access to the four views of the admin_lookup_order_fragment layout: a toolbar, a
 * state layout, an order-id text field and a continue button. The inflate overloads create the
 * view tree from that layout through ViewDataBinding.inflateInternal and return its binding. The
 * bind overloads wrap a tree that was already inflated from the same layout. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(), and the concrete subclass fixes
 * the view references once in its constructor.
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

public abstract class AdminLookupOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton buttonContinue;

  @NonNull
  public final LabeledEditText orderId;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only through a subclass's super call, since the class is abstract. It receives views
   * already located in the inflated tree, plus the number of observed fields the base class should
   * track.
   */
  protected AdminLookupOrderFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceButton buttonContinue, LabeledEditText orderId,
      StateLayout stateLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.orderId = orderId;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  /**
   * Uses LayoutInflater rules: when attachToRoot is false, root lends only layout parameters and
   * the root view stays detached from it.
   */
  @NonNull
  public static AdminLookupOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AdminLookupOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdminLookupOrderFragmentBinding>inflateInternal(inflater, R.layout.admin_lookup_order_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no container layout parameters and the caller must
   * attach it.
   */
  @NonNull
  public static AdminLookupOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AdminLookupOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdminLookupOrderFragmentBinding>inflateInternal(inflater, R.layout.admin_lookup_order_fragment, null, false, component);
  }

  /**
   * The layout id decides which binding is created, so the view must be the root of a tree
   * inflated from admin_lookup_order_fragment for the cast to succeed.
   */
  public static AdminLookupOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdminLookupOrderFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdminLookupOrderFragmentBinding)bind(component, view, R.layout.admin_lookup_order_fragment);
  }
}
