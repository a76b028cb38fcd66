/*
 * Exposes the accept button of the discount_code_no_paid_tickets_dialog layout as a typed field,
 * with static inflate and bind entry points built on the androidx data binding library. The
 * overloads that take no component fetch DataBindingUtil's default one and delegate to the
 * deprecated overloads. Those overloads hand R.layout.discount_code_no_paid_tickets_dialog to
 * ViewDataBinding, which creates or looks up the binding for that layout.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.organizer.R;

public abstract class DiscountCodeNoPaidTicketsDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton acceptButton;

  /**
   * Only a subclass calls this, passing a button it has already found in the inflated hierarchy;
   * _localFieldCount tells ViewDataBinding how many observable fields it must track.
   */
  protected DiscountCodeNoPaidTicketsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceButton acceptButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
  }

  @NonNull
  public static DiscountCodeNoPaidTicketsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountCodeNoPaidTicketsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout and attaches it to root only when attachToRoot is
    // true, then returns the binding typed by the explicit type argument.
    return ViewDataBinding.<DiscountCodeNoPaidTicketsDialogBinding>inflateInternal(inflater, R.layout.discount_code_no_paid_tickets_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DiscountCodeNoPaidTicketsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountCodeNoPaidTicketsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false inflates the view detached, so no parent layout parameters
    // are applied.
    return ViewDataBinding.<DiscountCodeNoPaidTicketsDialogBinding>inflateInternal(inflater, R.layout.discount_code_no_paid_tickets_dialog, null, false, component);
  }

  public static DiscountCodeNoPaidTicketsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscountCodeNoPaidTicketsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind(component, view, layoutId) returns a plain ViewDataBinding, so the cast
    // holds only for views inflated from this same layout.
    return (DiscountCodeNoPaidTicketsDialogBinding)bind(component, view, R.layout.discount_code_no_paid_tickets_dialog);
  }
}
