/*
 * Gives typed, non-null access to four views of the order_refund_review_fragment layout: a
 * continue button, a RecyclerView, a state layout and a toolbar. inflate builds a new view tree
 * from that layout, and bind wraps one that already exists. Both go through the data binding
 * library, which constructs the concrete subclass and passes the views to the protected
 * constructor, where each final field is set once.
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

public abstract class OrderRefundReviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton buttonContinue;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive in alphabetical field order, which differs from the slot order in the subclass's
   * id table, so each argument must be matched by name.
   */
  protected OrderRefundReviewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceButton buttonContinue, RecyclerView recyclerview,
      StateLayout stateLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.recyclerview = recyclerview;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static OrderRefundReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given with attachToRoot false, the inflater still uses the parent to build
    // layout params for the root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRefundReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the explicit-component overload; the other inflate methods pass
    // DataBindingUtil.getDefaultComponent() here.
    return ViewDataBinding.<OrderRefundReviewFragmentBinding>inflateInternal(inflater, R.layout.order_refund_review_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderRefundReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRefundReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the root is returned detached and carries no container layout
    // params.
    return ViewDataBinding.<OrderRefundReviewFragmentBinding>inflateInternal(inflater, R.layout.order_refund_review_fragment, null, false, component);
  }

  public static OrderRefundReviewFragmentBinding bind(@NonNull View view) {
    // The layout id passed along selects the binding class, so the view must have been inflated
    // from order_refund_review_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderRefundReviewFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OrderRefundReviewFragmentBinding)bind(component, view, R.layout.order_refund_review_fragment);
  }
}
