/*
 * Exposes five views of the refund-type order layout as typed final fields: the continue button, a
 * RecyclerView, a selection-count text, a StateLayout and a toolbar. Instances come only from the
 * static inflate or bind methods. The overloads without a component use DataBindingUtil's default
 * component and forward to the overloads that hand R.layout.order_refund_type_fragment to the base
 * class. Fields are assigned once and never reassigned.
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

import com.callevik.components.ui.CustomTypeFaceButton;
import com.callevik.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class OrderRefundTypeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton buttonContinue;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final CustomTypeFaceTextView selectionCount;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view is matched to its field by position, so the order must match what the subclass
   * passes. Every parameter here has a distinct type, so a swap would show up as a type error.
   */
  protected OrderRefundTypeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceButton buttonContinue, RecyclerView recyclerview,
      CustomTypeFaceTextView selectionCount, StateLayout stateLayout, Toolbar toolbar) {
    // The local field count is 0 from the subclass, so the base class watches no observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.recyclerview = recyclerview;
    this.selectionCount = selectionCount;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static OrderRefundTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderRefundTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id binds this type to its XML; inflateInternal inflates it and returns the
    // matching binding.
    return inflateInternal(inflater, R.layout.order_refund_type_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderRefundTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderRefundTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree has no parent, and the caller must attach getRoot() itself.
    return inflateInternal(inflater, R.layout.order_refund_type_fragment, null, false, component);
  }

  @NonNull
  public static OrderRefundTypeFragmentBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; it creates no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderRefundTypeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The ViewDataBinding the base class returns for this layout id is cast to this type.
    return (OrderRefundTypeFragmentBinding)bind(component, view, R.layout.order_refund_type_fragment);
  }
}
