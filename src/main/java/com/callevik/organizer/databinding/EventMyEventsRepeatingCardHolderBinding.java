/*
 * Gives typed access to the four views of the repeating event card and creates the binding. It can
 * inflate R.layout.event_my_events_repeating_card_holder or wrap a view already inflated from it.
 * Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and those twins pass the layout id to ViewDataBinding.
 * The concrete subclass looks up the views and fills the final fields through the protected
 * constructor, so callers read chevron, eventDate, eventName and imgRecurring straight off the
 * returned object.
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
import com.callevik.organizer.R;

public abstract class EventMyEventsRepeatingCardHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevron;

  @NonNull
  public final CustomTypeFaceTextView eventDate;

  @NonNull
  public final CustomTypeFaceTextView eventName;

  @NonNull
  public final ImageView imgRecurring;

  /**
   * Called once by the subclass with views it has already found. Because the fields are final, one
   * binding stays tied to one view tree. _localFieldCount goes to ViewDataBinding as the number of
   * observed fields.
   */
  protected EventMyEventsRepeatingCardHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chevron, CustomTypeFaceTextView eventDate,
      CustomTypeFaceTextView eventName, ImageView imgRecurring) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.eventDate = eventDate;
    this.eventName = eventName;
    this.imgRecurring = imgRecurring;
  }

  @NonNull
  public static EventMyEventsRepeatingCardHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventMyEventsRepeatingCardHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params, and the
    // caller must add the returned root view to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.event_my_events_repeating_card_holder, root, attachToRoot, component);
  }

  @NonNull
  public static EventMyEventsRepeatingCardHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventMyEventsRepeatingCardHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root there is no parent to build layout params from, so the card's top-level
    // layout_ attributes are not applied until the view is added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.event_my_events_repeating_card_holder, null, false, component);
  }

  public static EventMyEventsRepeatingCardHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventMyEventsRepeatingCardHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this card layout, since the layout id decides
    // which binding class is built.
    return (EventMyEventsRepeatingCardHolderBinding)bind(component, view, R.layout.event_my_events_repeating_card_holder);
  }
}
