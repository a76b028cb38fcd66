/*
 * Declares the typed view fields of the refund scanner status panel layout, along with the static
 * entry points that create or attach a binding for it. Each inflate overload ends in
 * inflateInternal with the panel's layout id. Each bind overload ends in the superclass bind with
 * that same id. Overloads without a component argument fill in the default component from
 * DataBindingUtil. A subclass supplies the views through the protected constructor, which passes
 * the observed-field count up to ViewDataBinding.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class OrderRefundScannerStatusPanelBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView scannerSyncedNotification;

  @NonNull
  public final LinearLayout status;

  @NonNull
  public final FrameLayout statusAddedView;

  @NonNull
  public final FrameLayout statusErrorView;

  @NonNull
  public final CustomTypeFaceTextView statusLabel;

  @NonNull
  public final CustomTypeFaceTextView statusTitle;

  /**
   * Takes each view already located by the subclass and stores it unchanged; the fields are final,
   * so the views cannot be swapped after construction.
   */
  protected OrderRefundScannerStatusPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceTextView scannerSyncedNotification, LinearLayout status,
      FrameLayout statusAddedView, FrameLayout statusErrorView, CustomTypeFaceTextView statusLabel,
      CustomTypeFaceTextView statusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scannerSyncedNotification = scannerSyncedNotification;
    this.status = status;
    this.statusAddedView = statusAddedView;
    this.statusErrorView = statusErrorView;
    this.statusLabel = statusLabel;
    this.statusTitle = statusTitle;
  }

  @NonNull
  public static OrderRefundScannerStatusPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any app-wide binding component set there
    // applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRefundScannerStatusPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters to the inflated view, as
    // it does with LayoutInflater.
    return ViewDataBinding.<OrderRefundScannerStatusPanelBinding>inflateInternal(inflater, R.layout.order_refund_scanner_status_panel, root, attachToRoot, component);
  }

  @NonNull
  public static OrderRefundScannerStatusPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result comes back detached and must be added to a view tree by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRefundScannerStatusPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view gets no layout parameters from a parent.
    return ViewDataBinding.<OrderRefundScannerStatusPanelBinding>inflateInternal(inflater, R.layout.order_refund_scanner_status_panel, null, false, component);
  }

  @NonNull
  public static OrderRefundScannerStatusPanelBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it uses the default component like the inflate
    // overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRefundScannerStatusPanelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass resolves the binding for this layout id, and the result is cast to this type.
    return (OrderRefundScannerStatusPanelBinding)bind(component, view, R.layout.order_refund_scanner_status_panel);
  }
}
