/*
 * Typed data binding for the common_camera_scanner_base_fragment layout. It exposes the camera
 * view, the initializing overlay, a ComposeView hosting the check-in bottom sheet, the status
 * panel, the synced notification text and the toolbar as final fields. The inflate methods build
 * the view tree from that layout, and the bind methods attach to a view already inflated from it.
 * Overloads without a component fill in DataBindingUtil's default and delegate to the deprecated
 * overloads, which hand the layout id to ViewDataBinding to choose the concrete binding class.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.callevik.organizer.scanner.ui.CameraView;
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView;

public abstract class CommonCameraScannerBaseFragmentBinding extends ViewDataBinding {
  public final FrameLayout cameraInitializingView;

  public final CameraView cameraView;

  public final ComposeView checkInBottomSheet;

  public final ScannerCheckInStatusView scannerStatusPanel;

  public final CustomTypeFaceTextView scannerSyncedNotification;

  public final Toolbar toolbar;

  /**
   * ViewDataBinding sizes its observer slots from _localFieldCount. The view references are
   * assigned once and stay fixed for the binding's life.
   */
  protected CommonCameraScannerBaseFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout cameraInitializingView, CameraView cameraView,
      ComposeView checkInBottomSheet, ScannerCheckInStatusView scannerStatusPanel,
      CustomTypeFaceTextView scannerSyncedNotification, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraInitializingView = cameraInitializingView;
    this.cameraView = cameraView;
    this.checkInBottomSheet = checkInBottomSheet;
    this.scannerStatusPanel = scannerStatusPanel;
    this.scannerSyncedNotification = scannerSyncedNotification;
    this.toolbar = toolbar;
  }

  public static CommonCameraScannerBaseFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static CommonCameraScannerBaseFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<CommonCameraScannerBaseFragmentBinding>inflateInternal(inflater, R.layout.common_camera_scanner_base_fragment, root, attachToRoot, component);
  }

  public static CommonCameraScannerBaseFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static CommonCameraScannerBaseFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container until the
    // caller adds it to one.
    return ViewDataBinding.<CommonCameraScannerBaseFragmentBinding>inflateInternal(inflater, R.layout.common_camera_scanner_base_fragment, null, false, component);
  }

  public static CommonCameraScannerBaseFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static CommonCameraScannerBaseFragmentBinding bind(View view,
      Object component) {
    // For this cast to hold, the view passed in must be the root of a view inflated from this same
    // layout.
    return (CommonCameraScannerBaseFragmentBinding)bind(component, view, R.layout.common_camera_scanner_base_fragment);
  }
}
