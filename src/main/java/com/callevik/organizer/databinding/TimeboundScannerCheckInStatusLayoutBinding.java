/*
 * Exposes the seventeen views of timebound_scanner_check_in_status_layout as typed public fields.
 * It also provides static factories that inflate that layout or bind to an existing instance of
 * it. All inflate overloads funnel into ViewDataBinding.inflateInternal, and both bind overloads
 * into ViewDataBinding.bind, each keyed by the same layout id. The instance that comes back has
 * had every field filled exactly once by a subclass constructor.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class TimeboundScannerCheckInStatusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout attendeeCard;

  @NonNull
  public final CustomTypeFaceButton btnCheckInAnyway;

  @NonNull
  public final LinearLayout checkinTimeColumn;

  /**
   * Typed as a plain View, like dragHandle and statusBannerBg. Only generic View methods such as
   * visibility or background are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dragHandle;

  @NonNull
  public final LinearLayout invalidBarcodeView;

  @NonNull
  public final ImageView ivInvalidIcon;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final View statusBannerBg;

  @NonNull
  public final TextView tvAttendeeName;

  @NonNull
  public final TextView tvCheckinTimeLabel;

  @NonNull
  public final TextView tvCheckinTimeValue;

  @NonNull
  public final TextView tvCheckinType;

  @NonNull
  public final TextView tvInvalidMessage;

  /**
   * This is the only text field using the custom typeface class; the other text fields are plain
   * TextView.
   */
  @NonNull
  public final CustomTypeFaceTextView tvStatusLabel;

  @NonNull
  public final TextView tvTicketTypeLabel;

  @NonNull
  public final TextView tvTicketTypeValue;

  /**
   * Parameters follow alphabetical field order, not layout order. Several share the TextView, View
   * or LinearLayout type, so a subclass that swaps two of them still compiles but wires the wrong
   * views.
   */
  protected TimeboundScannerCheckInStatusLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout attendeeCard,
      CustomTypeFaceButton btnCheckInAnyway, LinearLayout checkinTimeColumn, View divider,
      View dragHandle, LinearLayout invalidBarcodeView, ImageView ivInvalidIcon,
      ImageView ivStatusIcon, View statusBannerBg, TextView tvAttendeeName,
      TextView tvCheckinTimeLabel, TextView tvCheckinTimeValue, TextView tvCheckinType,
      TextView tvInvalidMessage, CustomTypeFaceTextView tvStatusLabel, TextView tvTicketTypeLabel,
      TextView tvTicketTypeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendeeCard = attendeeCard;
    this.btnCheckInAnyway = btnCheckInAnyway;
    this.checkinTimeColumn = checkinTimeColumn;
    this.divider = divider;
    this.dragHandle = dragHandle;
    this.invalidBarcodeView = invalidBarcodeView;
    this.ivInvalidIcon = ivInvalidIcon;
    this.ivStatusIcon = ivStatusIcon;
    this.statusBannerBg = statusBannerBg;
    this.tvAttendeeName = tvAttendeeName;
    this.tvCheckinTimeLabel = tvCheckinTimeLabel;
    this.tvCheckinTimeValue = tvCheckinTimeValue;
    this.tvCheckinType = tvCheckinType;
    this.tvInvalidMessage = tvInvalidMessage;
    this.tvStatusLabel = tvStatusLabel;
    this.tvTicketTypeLabel = tvTicketTypeLabel;
    this.tvTicketTypeValue = tvTicketTypeValue;
  }

  @NonNull
  public static TimeboundScannerCheckInStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimeboundScannerCheckInStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, LayoutInflater adds the inflated view to root.
    // Otherwise root only supplies layout parameters.
    return ViewDataBinding.<TimeboundScannerCheckInStatusLayoutBinding>inflateInternal(inflater, R.layout.timebound_scanner_check_in_status_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TimeboundScannerCheckInStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimeboundScannerCheckInStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must place the returned root into a view
    // tree.
    return ViewDataBinding.<TimeboundScannerCheckInStatusLayoutBinding>inflateInternal(inflater, R.layout.timebound_scanner_check_in_status_layout, null, false, component);
  }

  public static TimeboundScannerCheckInStatusLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimeboundScannerCheckInStatusLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from timebound_scanner_check_in_status_layout. The result is cast to this
    // type.
    return (TimeboundScannerCheckInStatusLayoutBinding)bind(component, view, R.layout.timebound_scanner_check_in_status_layout);
  }
}
