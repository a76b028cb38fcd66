/*
 * Offers typed fields for the views of order_refund_laser_scanner_fragment: the continue button,
 * the laser scanner view, the touch-area frame, the status panel and the toolbar. It also offers
 * factories that inflate this layout or bind to an already inflated top view. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * component-taking overload. That overload passes R.layout.order_refund_laser_scanner_fragment to
 * ViewDataBinding, which builds the binding that sets these fields.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.organizer.R;
import com.callevik.organizer.order.ui.ScannerStatusPanel;
import com.callevik.organizer.scanner.ui.LaserScannerView;

public abstract class OrderRefundLaserScannerFragmentBinding extends ViewDataBinding {

  @NonNull
  public final CustomTypeFaceButton buttonContinue;

  @NonNull
  public final LaserScannerView laserView;

  @NonNull
  public final FrameLayout scannerTouchArea;

  @NonNull
  public final ScannerStatusPanel statusPanel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes views already located and cast by the subclass. _localFieldCount is forwarded so the
   * base can size its observed-field tracking.
   */
  protected OrderRefundLaserScannerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceButton buttonContinue, LaserScannerView laserView,
      FrameLayout scannerTouchArea, ScannerStatusPanel statusPanel, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.laserView = laserView;
    this.scannerTouchArea = scannerTouchArea;
    this.statusPanel = statusPanel;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot true places the inflated tree inside root. false leaves it detached, with a
   * non-null root only providing layout parameters.
   */
  @NonNull
  public static OrderRefundLaserScannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static OrderRefundLaserScannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given component and returns the binding created
    // for its top view.
    return ViewDataBinding.<OrderRefundLaserScannerFragmentBinding>inflateInternal(inflater, R.layout.order_refund_laser_scanner_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attaching, so the top view's layout parameters wait until a
   * container receives it.
   */
  @NonNull
  public static OrderRefundLaserScannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static OrderRefundLaserScannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to calling the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<OrderRefundLaserScannerFragmentBinding>inflateInternal(inflater, R.layout.order_refund_laser_scanner_fragment, null, false, component);
  }

  /**
   * Must receive the top view inflated from order_refund_laser_scanner_fragment, because the
   * layout id determines the binding built.
   */
  public static OrderRefundLaserScannerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static OrderRefundLaserScannerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds because the binding built for this layout id extends this class.
    return (OrderRefundLaserScannerFragmentBinding)bind(component, view, R.layout.order_refund_laser_scanner_fragment);
  }
}
