/*
 * Holds direct references to the views of event_edit_ticket_fragment in thirty public final
 * fields: twenty-nine views plus one nested binding for sale dates. The views include
 * LabeledEditText inputs, LabeledSpinners, checkboxes, wrapper LinearLayouts, a RecyclerView, a
 * NestedScrollView, a Toolbar and a StateLayout. Instances come only from inflate or bind, and
 * both reach ViewDataBinding with this layout's id, which builds a concrete subclass and passes
 * every view to the protected constructor. The class declares no variables, so all reading and
 * updating of these views happens in the code that holds the binding.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.CustomTypeFaceCheckBox;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.legacy.components.ui.LabeledSpinner;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

/**
 * Declares no variables or binding expressions. Every interaction, such as reading inputs or
 * toggling checkboxes, goes through the fields below.
 */
public abstract class EventEditTicketFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView breakdown;

  /**
   * Unlike the other fields, this one is a binding rather than a view. The sale-dates part is
   * reached through the fields of this nested EventEditTicketFragmentSaleDatesBinding.
   */
  @NonNull
  public final EventEditTicketFragmentSaleDatesBinding dates;

  @NonNull
  public final LinearLayout deliveryMethods;

  @NonNull
  public final LabeledEditText description;

  @NonNull
  public final LabeledSpinner eventEditTicketFees;

  @NonNull
  public final CustomTypeFaceCheckBox hideDescription;

  @NonNull
  public final LinearLayout includePrice;

  @NonNull
  public final LabeledEditText max;

  @NonNull
  public final LabeledEditText min;

  @NonNull
  public final TextView minMaxTitle;

  @NonNull
  public final LinearLayout minMaxWrapper;

  @NonNull
  public final LabeledEditText name;

  /**
   * This Space comes from androidx.legacy.widget, not android.widget, so code that handles this
   * field needs that import.
   */
  @NonNull
  public final Space paidTicketSpacer;

  @NonNull
  public final LabeledEditText price;

  @NonNull
  public final LabeledEditText quantity;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LabeledSpinner salesChannel;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final CustomTypeFaceCheckBox showMore;

  @NonNull
  public final LinearLayout showMoreContent;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LabeledSpinner visibility;

  @NonNull
  public final CheckBox visibilityAfter;

  @NonNull
  public final CustomTypeFaceTextView visibilityAfterDate;

  @NonNull
  public final CustomTypeFaceTextView visibilityAfterTime;

  @NonNull
  public final CheckBox visibilityBefore;

  @NonNull
  public final CustomTypeFaceTextView visibilityBeforeDate;

  @NonNull
  public final CustomTypeFaceTextView visibilityBeforeTime;

  @NonNull
  public final LinearLayout visibilityWrapper;

  /**
   * The thirty parameters follow alphabetical field order. Six of them share the LabeledEditText
   * type (description, max, min, name, price, quantity) and several others share types too, so a
   * subclass that passes them out of order still compiles but fills the wrong fields.
   */
  protected EventEditTicketFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView breakdown, EventEditTicketFragmentSaleDatesBinding dates,
      LinearLayout deliveryMethods, LabeledEditText description,
      LabeledSpinner eventEditTicketFees, CustomTypeFaceCheckBox hideDescription,
      LinearLayout includePrice, LabeledEditText max, LabeledEditText min, TextView minMaxTitle,
      LinearLayout minMaxWrapper, LabeledEditText name, Space paidTicketSpacer,
      LabeledEditText price, LabeledEditText quantity, RecyclerView recyclerview,
      LabeledSpinner salesChannel, NestedScrollView scrollview, CustomTypeFaceCheckBox showMore,
      LinearLayout showMoreContent, StateLayout stateLayout, Toolbar toolbar,
      LabeledSpinner visibility, CheckBox visibilityAfter,
      CustomTypeFaceTextView visibilityAfterDate, CustomTypeFaceTextView visibilityAfterTime,
      CheckBox visibilityBefore, CustomTypeFaceTextView visibilityBeforeDate,
      CustomTypeFaceTextView visibilityBeforeTime, LinearLayout visibilityWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breakdown = breakdown;
    // Stores the nested binding as received. Its views belong to its own binding, not to this
    // one's fields.
    this.dates = dates;
    this.deliveryMethods = deliveryMethods;
    this.description = description;
    this.eventEditTicketFees = eventEditTicketFees;
    this.hideDescription = hideDescription;
    this.includePrice = includePrice;
    this.max = max;
    this.min = min;
    this.minMaxTitle = minMaxTitle;
    this.minMaxWrapper = minMaxWrapper;
    this.name = name;
    this.paidTicketSpacer = paidTicketSpacer;
    this.price = price;
    this.quantity = quantity;
    this.recyclerview = recyclerview;
    this.salesChannel = salesChannel;
    this.scrollview = scrollview;
    this.showMore = showMore;
    this.showMoreContent = showMoreContent;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    this.visibility = visibility;
    this.visibilityAfter = visibilityAfter;
    this.visibilityAfterDate = visibilityAfterDate;
    this.visibilityAfterTime = visibilityAfterTime;
    this.visibilityBefore = visibilityBefore;
    this.visibilityBeforeDate = visibilityBeforeDate;
    this.visibilityBeforeTime = visibilityBeforeTime;
    this.visibilityWrapper = visibilityWrapper;
  }

  @NonNull
  public static EventEditTicketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless something has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventEditTicketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates event_edit_ticket_fragment against root. When attachToRoot is false, root only
    // supplies layout parameters and the caller adds getRoot() itself.
    return ViewDataBinding.<EventEditTicketFragmentBinding>inflateInternal(inflater, R.layout.event_edit_ticket_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EventEditTicketFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience path for inflating with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventEditTicketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root view gets no layout parameters until it is placed in a
    // container.
    return ViewDataBinding.<EventEditTicketFragmentBinding>inflateInternal(inflater, R.layout.event_edit_ticket_fragment, null, false, component);
  }

  public static EventEditTicketFragmentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventEditTicketFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by event_edit_ticket_fragment's id. The cast holds only when the view
    // came from that layout.
    return (EventEditTicketFragmentBinding)bind(component, view, R.layout.event_edit_ticket_fragment);
  }
}
