package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.callevik.organizer.sell.ui.TicketPriceView;

/**
 * Typed references to the three id'd views of sell_ticket_review_attendee_holder.
 */
public abstract class SellTicketReviewAttendeeHolderBinding extends ViewDataBinding {

  @NonNull
  public final CustomTypeFaceTextView attendee;
  @NonNull
  public final CustomTypeFaceTextView seatInfo;
  @NonNull
  public final TicketPriceView ticketClassPrice;

  /**
   * Zero local fields are passed by the subclass because no observable data is bound.
   */
  protected SellTicketReviewAttendeeHolderBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, CustomTypeFaceTextView attendee,
      CustomTypeFaceTextView seatInfo, TicketPriceView ticketClassPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendee = attendee;
    this.seatInfo = seatInfo;
    this.ticketClassPrice = ticketClassPrice;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * params.
   */
  @NonNull
  public static SellTicketReviewAttendeeHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * 
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The view group that the resulting View will be attached to. 
   * @param attachToRoot Whether to attach the inflated View to the given ViewGroup.
   * @param component The binding component.
   * @return The inflated binding.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static SellTicketReviewAttendeeHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants end here, and the layout id picks the subclass the result is cast to.
    return ViewDataBinding.<SellTicketReviewAttendeeHolderBinding>inflateInternal(inflater, R.layout.sell_ticket_review_attendee_holder, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so root layout params apply only after the view is added.
   */
  @NonNull
  public static SellTicketReviewAttendeeHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant is deprecated. Use {@link #inflate(LayoutInflater)}
   * 
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The binding component.
   * @return The inflated binding.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static SellTicketReviewAttendeeHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SellTicketReviewAttendeeHolderBinding>inflateInternal(inflater, R.layout.sell_ticket_review_attendee_holder, null, false, component);
  }

  /**
   * Only views inflated from sell_ticket_review_attendee_holder can be bound.
   */
  @NonNull
  public static SellTicketReviewAttendeeHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant is deprecated. Use {@link #bind(View)}
   * 
   * @param view The view to be bound.
   * @param component The binding component.
   * @return The bound binding.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static SellTicketReviewAttendeeHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because this layout id maps to a subclass of this class.
    return (SellTicketReviewAttendeeHolderBinding)bind(component, view, R.layout.sell_ticket_review_attendee_holder);
  }
}
