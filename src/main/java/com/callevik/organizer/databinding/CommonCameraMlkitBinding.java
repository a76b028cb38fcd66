/*
 * Gathers the parts of the common_camera_mlkit layout into final references. Six are views, and
 * cameraPermissionDeniedOverlay is itself a binding, of type
 * CommonCameraScannerPermissionDeniedBinding, rather than a view. Static factories inflate the
 * layout or bind to an existing view. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one, which passes
 * R.layout.common_camera_mlkit to ViewDataBinding's inflateInternal or bind.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView;
import com.callevik.organizer.scanner.ui.timeBound.TimeboundScanningCheckInStatusView;

/**
 * Abstract, so a subclass looks up the views and the nested binding and passes them into the
 * protected constructor.
 */
public abstract class CommonCameraMlkitBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view: its own views are reached through its fields, and its
   * root view lies inside this layout.
   */
  @NonNull
  public final CommonCameraScannerPermissionDeniedBinding cameraPermissionDeniedOverlay;

  /**
   * A ComposeView has no content until the owning code sets a composable on it.
   */
  @NonNull
  public final ComposeView cameraPreview;

  @NonNull
  public final ProgressBar onlineLookupProgress;

  /**
   * scannerStatusPanel and timeboundScannerStatusPanel have different types, so code that updates
   * them has to address each one separately.
   */
  @NonNull
  public final ScannerCheckInStatusView scannerStatusPanel;

  @NonNull
  public final CustomTypeFaceTextView scannerSyncedNotification;

  @NonNull
  public final TimeboundScanningCheckInStatusView timeboundScannerStatusPanel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass has to pass the nested binding first and the views in this order. The distinct
   * types here mean a misordered argument fails to compile instead of silently binding the wrong
   * view.
   */
  protected CommonCameraMlkitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonCameraScannerPermissionDeniedBinding cameraPermissionDeniedOverlay,
      ComposeView cameraPreview, ProgressBar onlineLookupProgress,
      ScannerCheckInStatusView scannerStatusPanel,
      CustomTypeFaceTextView scannerSyncedNotification,
      TimeboundScanningCheckInStatusView timeboundScannerStatusPanel, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPermissionDeniedOverlay = cameraPermissionDeniedOverlay;
    this.cameraPreview = cameraPreview;
    this.onlineLookupProgress = onlineLookupProgress;
    this.scannerStatusPanel = scannerStatusPanel;
    this.scannerSyncedNotification = scannerSyncedNotification;
    this.timeboundScannerStatusPanel = timeboundScannerStatusPanel;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CommonCameraMlkitBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_camera_mlkit,
   * null, false, component)
   */
  @NonNull
  @Deprecated
  public static CommonCameraMlkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view that the caller must place in a
    // hierarchy.
    return ViewDataBinding.<CommonCameraMlkitBinding>inflateInternal(inflater, R.layout.common_camera_mlkit, null, false, component);
  }

  @NonNull
  public static CommonCameraMlkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_camera_mlkit,
   * root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CommonCameraMlkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root during this call.
    return ViewDataBinding.<CommonCameraMlkitBinding>inflateInternal(inflater, R.layout.common_camera_mlkit, root, attachToRoot, component);
  }

  public static CommonCameraMlkitBinding bind(@NonNull View view) {
    // The view must already be the root of a common_camera_mlkit layout; no inflation happens
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CommonCameraMlkitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited ViewDataBinding result to this type; the layout id names the
    // layout that the view came from.
    return (CommonCameraMlkitBinding)bind(component, view, R.layout.common_camera_mlkit);
  }
}
