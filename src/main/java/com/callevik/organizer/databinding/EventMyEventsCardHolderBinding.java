/*
 * Declares the view handles of one event card (name, date, sales count, money, progress arc, draft
 * icon and a barrier) and the static entry points that produce a binding for the
 * event_my_events_card_holder layout. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal, either with the default component or an explicit one, while
 * bind attaches to a view already inflated from that layout. A concrete subclass passes the
 * located views into the protected constructor, which keeps them in final fields so callers read
 * them without a lookup.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.ArcProgressBar;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.PeekFrameLayout;
import com.callevik.organizer.R;

public abstract class EventMyEventsCardHolderBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final PeekFrameLayout eventCard;

  @NonNull
  public final CustomTypeFaceTextView eventDate;

  @NonNull
  public final CustomTypeFaceTextView eventName;

  @NonNull
  public final CustomTypeFaceTextView eventSalesCount;

  @NonNull
  public final ImageView eventSalesDraft;

  @NonNull
  public final CustomTypeFaceTextView eventSalesMoney;

  @NonNull
  public final ArcProgressBar eventSalesProgress;

  /**
   * Each view argument is stored as-is; the subclass supplies them from its mapped array.
   * _localFieldCount tells the base how many observed fields to track, and the subclass passes
   * zero for this card.
   */
  protected EventMyEventsCardHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, PeekFrameLayout eventCard,
      CustomTypeFaceTextView eventDate, CustomTypeFaceTextView eventName,
      CustomTypeFaceTextView eventSalesCount, ImageView eventSalesDraft,
      CustomTypeFaceTextView eventSalesMoney, ArcProgressBar eventSalesProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.eventCard = eventCard;
    this.eventDate = eventDate;
    this.eventName = eventName;
    this.eventSalesCount = eventSalesCount;
    this.eventSalesDraft = eventSalesDraft;
    this.eventSalesMoney = eventSalesMoney;
    this.eventSalesProgress = eventSalesProgress;
  }

  @NonNull
  public static EventMyEventsCardHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventMyEventsCardHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params. With
    // true, the card is also added to root.
    return ViewDataBinding.<EventMyEventsCardHolderBinding>inflateInternal(inflater, R.layout.event_my_events_card_holder, root, attachToRoot, component);
  }

  @NonNull
  public static EventMyEventsCardHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventMyEventsCardHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the card's root gets no layout params from a container until it
    // is added somewhere.
    return ViewDataBinding.<EventMyEventsCardHolderBinding>inflateInternal(inflater, R.layout.event_my_events_card_holder, null, false, component);
  }

  public static EventMyEventsCardHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventMyEventsCardHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an event_my_events_card_holder inflation; the returned binding
    // is cast to this type.
    return (EventMyEventsCardHolderBinding)bind(component, view, R.layout.event_my_events_card_holder);
  }
}
