/*
 * Gives typed access to the toolbar, state layout, list and continue button of
 * order_refund_fragment. It also provides static factories to inflate that layout or bind to its
 * existing top view. Factories without a component supply DataBindingUtil.getDefaultComponent()
 * and call the component-taking overloads. Those overloads ask ViewDataBinding to inflate or bind
 * using R.layout.order_refund_fragment, and the resulting binding fills the four fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class OrderRefundFragmentBinding extends ViewDataBinding {

  @NonNull
  public final CustomTypeFaceButton buttonContinue;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass locates and casts each view before calling this. The local field count sizes the
   * base's tracking of observed fields.
   */
  protected OrderRefundFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTypeFaceButton buttonContinue, RecyclerView recyclerview, StateLayout stateLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.recyclerview = recyclerview;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  /**
   * If attachToRoot is true the tree joins root. Otherwise root, when non-null, only lends layout
   * parameters to the top view.
   */
  @NonNull
  public static OrderRefundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static OrderRefundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal performs the inflation with the supplied component and returns the binding
    // for the top view.
    return ViewDataBinding.<OrderRefundFragmentBinding>inflateInternal(inflater, R.layout.order_refund_fragment, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the top view's layout parameters are not applied until it is
   * added to a container.
   */
  @NonNull
  public static OrderRefundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static OrderRefundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderRefundFragmentBinding>inflateInternal(inflater, R.layout.order_refund_fragment, null, false, component);
  }

  /**
   * The argument must be the top view inflated from order_refund_fragment, since the layout id
   * picks which binding is built.
   */
  public static OrderRefundFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static OrderRefundFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the binding built for this layout id extends this class.
    return (OrderRefundFragmentBinding)bind(component, view, R.layout.order_refund_fragment);
  }
}
