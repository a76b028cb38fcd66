/*
 * Exposes the nine views of the scanner check-in status layout as typed final fields. These are a
 * status image and status text, an info panel with its own image, title, attendee detail label and
 * two info lines, and an outer LinearLayout group. The binding object is created either by
 * inflating the layout resource or by binding to views that already exist. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with the same layout id, and both bind overloads reach
 * ViewDataBinding.bind. The concrete subclass decides which mapped view fills each field.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class ScannerCheckInStatusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView scannerAttendeeDetailLabel;

  @NonNull
  public final ImageView scannerStatusImage;

  @NonNull
  public final CustomTypeFaceTextView scannerStatusInfoLine1;

  @NonNull
  public final CustomTypeFaceTextView scannerStatusInfoLine2;

  @NonNull
  public final LinearLayout scannerStatusInfoPanel;

  @NonNull
  public final ImageView scannerStatusInfoPanelImage;

  @NonNull
  public final CustomTypeFaceTextView scannerStatusInfoTitle;

  @NonNull
  public final CustomTypeFaceTextView scannerStatusText;

  /**
   * In the subclass this field comes from bindings slot 0, not from an entry in its id table.
   */
  @NonNull
  public final LinearLayout scannerStatusViewGroup;

  /**
   * The parameters are positional, and the subclass passes casts from its bindings array in
   * exactly this order. Swapping two views of the same type, such as the text views, would compile
   * but bind the wrong views.
   */
  protected ScannerCheckInStatusLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceTextView scannerAttendeeDetailLabel,
      ImageView scannerStatusImage, CustomTypeFaceTextView scannerStatusInfoLine1,
      CustomTypeFaceTextView scannerStatusInfoLine2, LinearLayout scannerStatusInfoPanel,
      ImageView scannerStatusInfoPanelImage, CustomTypeFaceTextView scannerStatusInfoTitle,
      CustomTypeFaceTextView scannerStatusText, LinearLayout scannerStatusViewGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scannerAttendeeDetailLabel = scannerAttendeeDetailLabel;
    this.scannerStatusImage = scannerStatusImage;
    this.scannerStatusInfoLine1 = scannerStatusInfoLine1;
    this.scannerStatusInfoLine2 = scannerStatusInfoLine2;
    this.scannerStatusInfoPanel = scannerStatusInfoPanel;
    this.scannerStatusInfoPanelImage = scannerStatusInfoPanelImage;
    this.scannerStatusInfoTitle = scannerStatusInfoTitle;
    this.scannerStatusText = scannerStatusText;
    this.scannerStatusViewGroup = scannerStatusViewGroup;
  }

  /**
   * Passes the default component from DataBindingUtil. When attachToRoot is false, root supplies
   * only layout parameters.
   */
  @NonNull
  public static ScannerCheckInStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This explicit-component overload is marked deprecated. It always inflates
   * R.layout.scanner_check_in_status_layout.
   */
  @NonNull
  @Deprecated
  public static ScannerCheckInStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScannerCheckInStatusLayoutBinding>inflateInternal(inflater, R.layout.scanner_check_in_status_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned view.
   */
  @NonNull
  public static ScannerCheckInStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScannerCheckInStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScannerCheckInStatusLayoutBinding>inflateInternal(inflater, R.layout.scanner_check_in_status_layout, null, false, component);
  }

  /**
   * Binds views that already exist, using the default component, instead of inflating new ones.
   */
  public static ScannerCheckInStatusLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScannerCheckInStatusLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a subclass of this type for this layout id.
    return (ScannerCheckInStatusLayoutBinding)bind(component, view, R.layout.scanner_check_in_status_layout);
  }
}
