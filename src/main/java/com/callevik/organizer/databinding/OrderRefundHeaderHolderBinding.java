/*
 * Exposes the views of order_refund_header_holder, a selection checkbox, two labels and the
 * LinearLayout wrapping them, as final fields. It also supplies static ways to inflate the layout
 * or bind to a view already inflated from it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking ones. Those delegate
 * to ViewDataBinding with R.layout.order_refund_header_holder, and the binding created there
 * assigns the fields.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class OrderRefundHeaderHolderBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox selection;

  @NonNull
  public final CustomTypeFaceTextView selectionCount;

  @NonNull
  public final CustomTypeFaceTextView selectionLabel;

  @NonNull
  public final LinearLayout selectionWrapper;

  /**
   * Each view arrives found and cast by the subclass. The local field count sets how many
   * observable fields the base watches.
   */
  protected OrderRefundHeaderHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox selection, CustomTypeFaceTextView selectionCount,
      CustomTypeFaceTextView selectionLabel, LinearLayout selectionWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selection = selection;
    this.selectionCount = selectionCount;
    this.selectionLabel = selectionLabel;
    this.selectionWrapper = selectionWrapper;
  }

  /**
   * When attachToRoot is true the new views are added under root. When it is false, root only
   * supplies layout parameters, if it is non-null.
   */
  @NonNull
  public static OrderRefundHeaderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static OrderRefundHeaderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the binding happen in the base, keyed by this layout id and using
    // the supplied component.
    return ViewDataBinding.<OrderRefundHeaderHolderBinding>inflateInternal(inflater, R.layout.order_refund_header_holder, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the top view has no container layout parameters yet.
   */
  @NonNull
  public static OrderRefundHeaderHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static OrderRefundHeaderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<OrderRefundHeaderHolderBinding>inflateInternal(inflater, R.layout.order_refund_header_holder, null, false, component);
  }

  /**
   * view must be the top view of an inflated order_refund_header_holder, since the layout id
   * decides the binding produced.
   */
  public static OrderRefundHeaderHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static OrderRefundHeaderHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base returns a ViewDataBinding. The cast holds because the binding for this layout
    // extends this class.
    return (OrderRefundHeaderHolderBinding)bind(component, view, R.layout.order_refund_header_holder);
  }
}
