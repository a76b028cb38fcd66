/*
 * Exposes eight views of the attendee RFID check-in scanner layout as typed final fields,
 * including the status panel, the state layout and the toolbar. Instances come only from the
 * static inflate or bind methods. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the ones that take it. Those pass
 * R.layout.attendee_rfid_scanner_checkin_fragment to the base class. Each field is set once in the
 * constructor.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView;
import com.callevik.shared.ui.StateLayout;

public abstract class AttendeeRfidScannerCheckinFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView scanBehavior;

  @NonNull
  public final StateLayout scanStateLayout;

  @NonNull
  public final CustomTypeFaceTextView scanZone;

  @NonNull
  public final FrameLayout scannerCircleIcon;

  @NonNull
  public final LinearLayout scannerImageViewGroup;

  @NonNull
  public final ScannerCheckInStatusView scannerStatusPanel;

  @NonNull
  public final CustomTypeFaceTextView scannerSyncedNotification;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are matched by position. Three of them (scanBehavior, scanZone,
   * scannerSyncedNotification) are all CustomTypeFaceTextView, so reordering them would compile
   * but attach the wrong text view to each field.
   */
  protected AttendeeRfidScannerCheckinFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceTextView scanBehavior, StateLayout scanStateLayout,
      CustomTypeFaceTextView scanZone, FrameLayout scannerCircleIcon,
      LinearLayout scannerImageViewGroup, ScannerCheckInStatusView scannerStatusPanel,
      CustomTypeFaceTextView scannerSyncedNotification, Toolbar toolbar) {
    // The local field count tells the base class how many observable fields to watch; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.scanBehavior = scanBehavior;
    this.scanStateLayout = scanStateLayout;
    this.scanZone = scanZone;
    this.scannerCircleIcon = scannerCircleIcon;
    this.scannerImageViewGroup = scannerImageViewGroup;
    this.scannerStatusPanel = scannerStatusPanel;
    this.scannerSyncedNotification = scannerSyncedNotification;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AttendeeRfidScannerCheckinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttendeeRfidScannerCheckinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the link between this binding type and its XML; inflateInternal inflates it
    // and returns the binding the base class builds for it.
    return inflateInternal(inflater, R.layout.attendee_rfid_scanner_checkin_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AttendeeRfidScannerCheckinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttendeeRfidScannerCheckinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached tree with no parent, so the caller must place getRoot() into a
    // hierarchy.
    return inflateInternal(inflater, R.layout.attendee_rfid_scanner_checkin_fragment, null, false, component);
  }

  @NonNull
  public static AttendeeRfidScannerCheckinFragmentBinding bind(@NonNull View view) {
    // For a view tree that already exists from this layout; no new views are inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendeeRfidScannerCheckinFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class returns a ViewDataBinding chosen by the layout id, and it is cast to this
    // type.
    return (AttendeeRfidScannerCheckinFragmentBinding)bind(component, view, R.layout.attendee_rfid_scanner_checkin_fragment);
  }
}
