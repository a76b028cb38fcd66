/*
 * Declares the typed view fields for a refund type row and the static factories that inflate or
 * attach the row's layout. The views are a title, a comment, a radio button and a wrapper around
 * them. Every overload ends in a ViewDataBinding call with the same layout id, and it uses
 * DataBindingUtil's default component when none is passed.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class OrderRefundTypeHolderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView comment;

  @NonNull
  public final RadioButton selection;

  @NonNull
  public final LinearLayout selectionWrapper;

  @NonNull
  public final CustomTypeFaceTextView title;

  /**
   * A subclass must pass the four views in this parameter order; they are stored as final fields
   * unchanged.
   */
  protected OrderRefundTypeHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTypeFaceTextView comment, RadioButton selection, LinearLayout selectionWrapper,
      CustomTypeFaceTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.selection = selection;
    this.selectionWrapper = selectionWrapper;
    this.title = title;
  }

  @NonNull
  public static OrderRefundTypeHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and passes on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRefundTypeHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout parameters even when the row is not attached to it.
    return ViewDataBinding.<OrderRefundTypeHolderBinding>inflateInternal(inflater, R.layout.order_refund_type_holder, root, attachToRoot, component);
  }

  @NonNull
  public static OrderRefundTypeHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRefundTypeHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row root gets no parent layout parameters.
    return ViewDataBinding.<OrderRefundTypeHolderBinding>inflateInternal(inflater, R.layout.order_refund_type_holder, null, false, component);
  }

  @NonNull
  public static OrderRefundTypeHolderBinding bind(@NonNull View view) {
    // For a row view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRefundTypeHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass resolves the binding for this layout id, and the result is cast to this type.
    return (OrderRefundTypeHolderBinding)bind(component, view, R.layout.order_refund_type_holder);
  }
}
