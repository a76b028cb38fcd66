/*
 * Holds the views of the event_my_events_group_card_holder layout (a chevron image, the card
 * frame, and two text views for name and date) and offers inflate and bind factories for that
 * layout. The non-deprecated inflate and bind calls forward to their deprecated counterparts with
 * DataBindingUtil's default component. The deprecated inflate overloads then call
 * ViewDataBinding.inflateInternal with this layout id.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.PeekFrameLayout;
import com.callevik.organizer.R;

public abstract class EventMyEventsGroupCardHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevron;

  @NonNull
  public final PeekFrameLayout eventCard;

  @NonNull
  public final CustomTypeFaceTextView eventDate;

  @NonNull
  public final CustomTypeFaceTextView eventName;

  /**
   * The fields are final and set only here; the subclass passes views taken from its mapped array.
   */
  protected EventMyEventsGroupCardHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chevron, PeekFrameLayout eventCard,
      CustomTypeFaceTextView eventDate, CustomTypeFaceTextView eventName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.eventCard = eventCard;
    this.eventDate = eventDate;
    this.eventName = eventName;
  }

  @NonNull
  public static EventMyEventsGroupCardHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventMyEventsGroupCardHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventMyEventsGroupCardHolderBinding>inflateInternal(inflater, R.layout.event_my_events_group_card_holder, root, attachToRoot, component);
  }

  @NonNull
  public static EventMyEventsGroupCardHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventMyEventsGroupCardHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<EventMyEventsGroupCardHolderBinding>inflateInternal(inflater, R.layout.event_my_events_group_card_holder, null, false, component);
  }

  public static EventMyEventsGroupCardHolderBinding bind(@NonNull View view) {
    // Binds a tree the caller has already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventMyEventsGroupCardHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it, so the view must come from
    // this layout.
    return (EventMyEventsGroupCardHolderBinding)bind(component, view, R.layout.event_my_events_group_card_holder);
  }
}
