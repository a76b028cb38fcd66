/*
 * Exposes the five views of the laser scanner view layout as typed final fields. The root
 * FrameLayout is the touch area, and inside it are a FrameLayout image group, a PulsatingView
 * background, a circle icon and an info text. The binding object is created by inflating the
 * layout resource or by binding an existing view. The inflate overloads end in
 * ViewDataBinding.inflateInternal, and the bind overloads end in ViewDataBinding.bind, always with
 * this layout id.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.PulsatingView;
import com.callevik.organizer.R;

public abstract class ScannerLaserScannerViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView scannerCircleIcon;

  @NonNull
  public final PulsatingView scannerImageBg;

  @NonNull
  public final FrameLayout scannerImageViewGroup;

  @NonNull
  public final CustomTypeFaceTextView scannerInfo;

  /**
   * The subclass fills this field from bindings slot 0, so it is the layout's root view as well as
   * a named field.
   */
  @NonNull
  public final FrameLayout scannerTouchArea;

  /**
   * The subclass passes casts from its bindings array in this parameter order. The two FrameLayout
   * parameters share a type, so swapping them would still compile.
   */
  protected ScannerLaserScannerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView scannerCircleIcon, PulsatingView scannerImageBg,
      FrameLayout scannerImageViewGroup, CustomTypeFaceTextView scannerInfo,
      FrameLayout scannerTouchArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scannerCircleIcon = scannerCircleIcon;
    this.scannerImageBg = scannerImageBg;
    this.scannerImageViewGroup = scannerImageViewGroup;
    this.scannerInfo = scannerInfo;
    this.scannerTouchArea = scannerTouchArea;
  }

  /**
   * Supplies the default component from DataBindingUtil before delegating.
   */
  @NonNull
  public static ScannerLaserScannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScannerLaserScannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScannerLaserScannerViewBinding>inflateInternal(inflater, R.layout.scanner_laser_scanner_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ScannerLaserScannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScannerLaserScannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScannerLaserScannerViewBinding>inflateInternal(inflater, R.layout.scanner_laser_scanner_view, null, false, component);
  }

  public static ScannerLaserScannerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScannerLaserScannerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (ScannerLaserScannerViewBinding)bind(component, view, R.layout.scanner_laser_scanner_view);
  }
}
