/*
 * Typed data binding for the order_refund_scanner_fragment layout. It exposes a continue button, a
 * camera view with its initializing overlay, a status panel and a toolbar as final fields. Callers
 * either inflate the layout, with or without a parent, or bind to a root view already inflated
 * from it. Overloads without a component substitute DataBindingUtil's default and delegate to
 * deprecated overloads, which hand the layout id to ViewDataBinding to pick the concrete class.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.organizer.R;
import com.callevik.organizer.order.ui.ScannerStatusPanel;
import com.callevik.organizer.scanner.ui.CameraView;

public abstract class OrderRefundScannerFragmentBinding extends ViewDataBinding {
  public final CustomTypeFaceButton buttonContinue;

  public final FrameLayout cameraInitializingView;

  public final CameraView cameraView;

  public final ScannerStatusPanel statusPanel;

  public final Toolbar toolbar;

  /**
   * Receives the views already located by the concrete class; they are assigned once and stay
   * fixed.
   */
  protected OrderRefundScannerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceButton buttonContinue,
      FrameLayout cameraInitializingView, CameraView cameraView, ScannerStatusPanel statusPanel,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.cameraInitializingView = cameraInitializingView;
    this.cameraView = cameraView;
    this.statusPanel = statusPanel;
    this.toolbar = toolbar;
  }

  public static OrderRefundScannerFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static OrderRefundScannerFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated tree is added under root; otherwise root only
    // provides layout parameters.
    return ViewDataBinding.<OrderRefundScannerFragmentBinding>inflateInternal(inflater, R.layout.order_refund_scanner_fragment, root, attachToRoot, component);
  }

  public static OrderRefundScannerFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static OrderRefundScannerFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the returned root stays detached until it is added to a container.
    return ViewDataBinding.<OrderRefundScannerFragmentBinding>inflateInternal(inflater, R.layout.order_refund_scanner_fragment, null, false, component);
  }

  public static OrderRefundScannerFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static OrderRefundScannerFragmentBinding bind(View view,
      Object component) {
    // For this cast to hold, the view must be the root of an order_refund_scanner_fragment layout.
    return (OrderRefundScannerFragmentBinding)bind(component, view, R.layout.order_refund_scanner_fragment);
  }
}
