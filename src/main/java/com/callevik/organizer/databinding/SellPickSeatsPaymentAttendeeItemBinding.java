/*
 * Holds typed references to the header row and three title/text pairs of the payment attendee item
 * layout, and offers static factories that inflate that layout or attach to an already inflated
 * view. The plain overloads pass the library's default component to the deprecated ones, which
 * hand the layout id to ViewDataBinding. The binding that ViewDataBinding builds supplies the
 * views to the constructor.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public abstract class SellPickSeatsPaymentAttendeeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field tracking
   * from it; the views come from the concrete binding after it maps the inflated hierarchy.
   */
  protected SellPickSeatsPaymentAttendeeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout header, TextView text1, TextView text2, TextView text3,
      TextView title1, TextView title2, TextView title3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @NonNull
  public static SellPickSeatsPaymentAttendeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellPickSeatsPaymentAttendeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SellPickSeatsPaymentAttendeeItemBinding>inflateInternal(inflater, R.layout.sell_pick_seats_payment_attendee_item, root, attachToRoot, component);
  }

  @NonNull
  public static SellPickSeatsPaymentAttendeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is inflated detached: the overload below passes null as root and
    // false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellPickSeatsPaymentAttendeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SellPickSeatsPaymentAttendeeItemBinding>inflateInternal(inflater, R.layout.sell_pick_seats_payment_attendee_item, null, false, component);
  }

  @NonNull
  public static SellPickSeatsPaymentAttendeeItemBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellPickSeatsPaymentAttendeeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is cast to
    // this type.
    return (SellPickSeatsPaymentAttendeeItemBinding)bind(component, view, R.layout.sell_pick_seats_payment_attendee_item);
  }
}
