/*
 * Declares the ten views of the sale-dates layout as public final fields and offers static
 * factories that inflate or bind that layout. A subclass such as
 * EventEditTicketFragmentSaleDatesBindingImpl locates the views and passes them into the protected
 * constructor, after which callers reach them through these fields. The overloads without a
 * component use DataBindingUtil's default component and delegate to the variants that take one.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.LabeledSpinner;
import com.callevik.organizer.R;

public abstract class EventEditTicketFragmentSaleDatesBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView endDate;

  @NonNull
  public final LabeledSpinner endSpinner;

  @NonNull
  public final CustomTypeFaceTextView endTime;

  @NonNull
  public final LinearLayout endWrapper;

  @NonNull
  public final CustomTypeFaceTextView startDate;

  @NonNull
  public final LinearLayout startDateWrapper;

  @NonNull
  public final LabeledSpinner startSpinner;

  @NonNull
  public final CustomTypeFaceTextView startTicketName;

  @NonNull
  public final LinearLayout startTicketWrapper;

  @NonNull
  public final CustomTypeFaceTextView startTime;

  protected EventEditTicketFragmentSaleDatesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceTextView endDate, LabeledSpinner endSpinner,
      CustomTypeFaceTextView endTime, LinearLayout endWrapper, CustomTypeFaceTextView startDate,
      LinearLayout startDateWrapper, LabeledSpinner startSpinner,
      CustomTypeFaceTextView startTicketName, LinearLayout startTicketWrapper,
      CustomTypeFaceTextView startTime) {
    // _localFieldCount is the number of observed fields the subclass tracks; the sale-dates
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.endDate = endDate;
    this.endSpinner = endSpinner;
    this.endTime = endTime;
    this.endWrapper = endWrapper;
    this.startDate = startDate;
    this.startDateWrapper = startDateWrapper;
    this.startSpinner = startSpinner;
    this.startTicketName = startTicketName;
    this.startTicketWrapper = startTicketWrapper;
    this.startTime = startTime;
  }

  @NonNull
  public static EventEditTicketFragmentSaleDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; the call delegates with the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventEditTicketFragmentSaleDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the sale-dates layout and returns the binding created for it, typed
    // to this class.
    return ViewDataBinding.<EventEditTicketFragmentSaleDatesBinding>inflateInternal(inflater, R.layout.event_edit_ticket_fragment_sale_dates, root, attachToRoot, component);
  }

  @NonNull
  public static EventEditTicketFragmentSaleDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventEditTicketFragmentSaleDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and without attaching, so the root view is
    // returned detached.
    return ViewDataBinding.<EventEditTicketFragmentSaleDatesBinding>inflateInternal(inflater, R.layout.event_edit_ticket_fragment_sale_dates, null, false, component);
  }

  public static EventEditTicketFragmentSaleDatesBinding bind(@NonNull View view) {
    // Binds a view already inflated from the sale-dates layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventEditTicketFragmentSaleDatesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast to this type.
    return (EventEditTicketFragmentSaleDatesBinding)bind(component, view, R.layout.event_edit_ticket_fragment_sale_dates);
  }
}
