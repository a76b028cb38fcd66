/*
 * Exposes the eight id-bearing views of the laser scanner base fragment layout as typed final
 * fields. They include a touch area, a LaserScannerView, a toolbar, a sync notification, two kinds
 * of check-in status panel, an online lookup progress bar and a ComposeView bottom sheet. The
 * binding object is obtained either by inflating the layout or by binding to an existing view.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, and both
 * bind overloads end in ViewDataBinding.bind. The concrete subclass supplies the views to the
 * constructor.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.callevik.organizer.scanner.ui.LaserScannerView;
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView;
import com.callevik.organizer.scanner.ui.timeBound.TimeboundScanningCheckInStatusView;

public abstract class ScannerLaserScannerBaseFragmentBinding extends ViewDataBinding {
  /**
   * The ComposeView lets Compose content sit inside this view-based layout.
   */
  @NonNull
  public final ComposeView checkInBottomSheet;

  @NonNull
  public final ProgressBar onlineLookupProgress;

  /**
   * This status panel and timeboundScannerStatusPanel are separate views of different types, and
   * both are present in every binding.
   */
  @NonNull
  public final ScannerCheckInStatusView scannerStatusPanel;

  @NonNull
  public final CustomTypeFaceTextView scannerSyncedNotification;

  @NonNull
  public final FrameLayout scannerTouchArea;

  @NonNull
  public final LaserScannerView scannerView;

  @NonNull
  public final TimeboundScanningCheckInStatusView timeboundScannerStatusPanel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes casts from its bindings array in this parameter order. Each value must be
   * an instance of the declared type, or the cast in the subclass throws ClassCastException.
   */
  protected ScannerLaserScannerBaseFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView checkInBottomSheet, ProgressBar onlineLookupProgress,
      ScannerCheckInStatusView scannerStatusPanel,
      CustomTypeFaceTextView scannerSyncedNotification, FrameLayout scannerTouchArea,
      LaserScannerView scannerView, TimeboundScanningCheckInStatusView timeboundScannerStatusPanel,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInBottomSheet = checkInBottomSheet;
    this.onlineLookupProgress = onlineLookupProgress;
    this.scannerStatusPanel = scannerStatusPanel;
    this.scannerSyncedNotification = scannerSyncedNotification;
    this.scannerTouchArea = scannerTouchArea;
    this.scannerView = scannerView;
    this.timeboundScannerStatusPanel = timeboundScannerStatusPanel;
    this.toolbar = toolbar;
  }

  /**
   * Passes the default component from DataBindingUtil. If attachToRoot is true, the inflated view
   * is added to root.
   */
  @NonNull
  public static ScannerLaserScannerBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This explicit-component overload is marked deprecated and always uses
   * R.layout.scanner_laser_scanner_base_fragment.
   */
  @NonNull
  @Deprecated
  public static ScannerLaserScannerBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScannerLaserScannerBaseFragmentBinding>inflateInternal(inflater, R.layout.scanner_laser_scanner_base_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned view.
   */
  @NonNull
  public static ScannerLaserScannerBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScannerLaserScannerBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScannerLaserScannerBaseFragmentBinding>inflateInternal(inflater, R.layout.scanner_laser_scanner_base_fragment, null, false, component);
  }

  /**
   * Uses the default component to bind a view that has already been inflated.
   */
  public static ScannerLaserScannerBaseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScannerLaserScannerBaseFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a subclass of this type for this layout id.
    return (ScannerLaserScannerBaseFragmentBinding)bind(component, view, R.layout.scanner_laser_scanner_base_fragment);
  }
}
