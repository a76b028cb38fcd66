/*
 * Exposes the views of the order_refund_reason_fragment layout, including the refundTotal text
 * view, as typed final fields. Static factories either inflate that layout or bind a view that was
 * already inflated. Fields are set once through the protected constructor by the concrete
 * subclass. The non-deprecated overloads supply DataBindingUtil's default component and delegate
 * to the deprecated ones, which call ViewDataBinding helpers with this layout id.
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
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class OrderRefundReasonFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton buttonContinue;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final CustomTypeFaceTextView refundTotal;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The argument order here follows the field order, not the slot order the subclass uses. The
   * subclass therefore passes bindings[5] first, for buttonContinue, and bindings[1] last, for
   * toolbar.
   */
  protected OrderRefundReasonFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceButton buttonContinue, RecyclerView recyclerview,
      CustomTypeFaceTextView refundTotal, StateLayout stateLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.recyclerview = recyclerview;
    this.refundTotal = refundTotal;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static OrderRefundReasonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The root is used as the parent for inflation and
    // receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRefundReasonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the point where the layout id is fixed. A caller cannot obtain this binding type for
    // any other layout through these factories.
    return ViewDataBinding.<OrderRefundReasonFragmentBinding>inflateInternal(inflater, R.layout.order_refund_reason_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderRefundReasonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRefundReasonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller receives a detached tree.
    return ViewDataBinding.<OrderRefundReasonFragmentBinding>inflateInternal(inflater, R.layout.order_refund_reason_fragment, null, false, component);
  }

  public static OrderRefundReasonFragmentBinding bind(@NonNull View view) {
    // Attaches to a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderRefundReasonFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from order_refund_reason_fragment. A
    // binding of a different class would fail here with ClassCastException.
    return (OrderRefundReasonFragmentBinding)bind(component, view, R.layout.order_refund_reason_fragment);
  }
}
