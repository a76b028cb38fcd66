/*
 * Typed handle to the event date/time editor block. It exposes an EventEditGroup and four text
 * views for the start and end dates and times. The inflate overloads build
 * R.layout.event_edit_dates_holder, optionally inside a parent, while bind wraps a root view that
 * already exists. Each short overload supplies the default binding component and defers to a
 * deprecated overload, which calls ViewDataBinding.
 */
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
import com.callevik.organizer.event.ui.views.EventEditGroup;

/**
 * Abstract so callers use the typed fields. The matching Impl class maps each view out of the
 * inflated tree.
 */
public abstract class EventEditDatesHolderBinding extends ViewDataBinding {
  @NonNull
  public final EventEditGroup eventEditDatetime;

  @NonNull
  public final CustomTypeFaceTextView eventEditEndDate;

  @NonNull
  public final CustomTypeFaceTextView eventEditEndTime;

  @NonNull
  public final CustomTypeFaceTextView eventEditStartDate;

  @NonNull
  public final CustomTypeFaceTextView eventEditStartTime;

  /**
   * Start and end views are passed as separate arguments, so a date view and a time view are easy
   * to swap by mistake. The subclass must pass them in this parameter order.
   */
  protected EventEditDatesHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EventEditGroup eventEditDatetime,
      CustomTypeFaceTextView eventEditEndDate, CustomTypeFaceTextView eventEditEndTime,
      CustomTypeFaceTextView eventEditStartDate, CustomTypeFaceTextView eventEditStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventEditDatetime = eventEditDatetime;
    this.eventEditEndDate = eventEditEndDate;
    this.eventEditEndTime = eventEditEndTime;
    this.eventEditStartDate = eventEditStartDate;
    this.eventEditStartTime = eventEditStartTime;
  }

  @NonNull
  public static EventEditDatesHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventEditDatesHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventEditDatesHolderBinding>inflateInternal(inflater, R.layout.event_edit_dates_holder, root, attachToRoot, component);
  }

  @NonNull
  public static EventEditDatesHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventEditDatesHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller owns attaching the returned root.
    return ViewDataBinding.<EventEditDatesHolderBinding>inflateInternal(inflater, R.layout.event_edit_dates_holder, null, false, component);
  }

  public static EventEditDatesHolderBinding bind(@NonNull View view) {
    // Expects the root view of event_edit_dates_holder, because the binding is resolved through
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventEditDatesHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventEditDatesHolderBinding)bind(component, view, R.layout.event_edit_dates_holder);
  }
}
