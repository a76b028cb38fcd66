/*
 * Declares three views of the tickets holder layout (an EventEditGroup, a text view and a title)
 * as public final fields, and offers static factories to inflate or bind that layout. The concrete
 * subclass finds the views and passes them into the protected constructor. Overloads without a
 * component fall back to DataBindingUtil's default component.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.callevik.organizer.event.ui.views.EventEditGroup;

public abstract class EventEditTicketsHolderBinding extends ViewDataBinding {
  @NonNull
  public final EventEditGroup eventEditTickets;

  @NonNull
  public final CustomTypeFaceTextView eventEditTicketsText;

  @NonNull
  public final TextView myEventsEditTicketsTitle;

  protected EventEditTicketsHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EventEditGroup eventEditTickets,
      CustomTypeFaceTextView eventEditTicketsText, TextView myEventsEditTicketsTitle) {
    // _localFieldCount is the number of observed fields; EventEditTicketsHolderBindingImpl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.eventEditTickets = eventEditTickets;
    this.eventEditTicketsText = eventEditTicketsText;
    this.myEventsEditTicketsTitle = myEventsEditTicketsTitle;
  }

  @NonNull
  public static EventEditTicketsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventEditTicketsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates event_edit_tickets_holder under root, attaching it only when attachToRoot is true,
    // and returns its binding typed to this class.
    return ViewDataBinding.<EventEditTicketsHolderBinding>inflateInternal(inflater, R.layout.event_edit_tickets_holder, root, attachToRoot, component);
  }

  @NonNull
  public static EventEditTicketsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventEditTicketsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<EventEditTicketsHolderBinding>inflateInternal(inflater, R.layout.event_edit_tickets_holder, null, false, component);
  }

  public static EventEditTicketsHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventEditTicketsHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the layout id selects the binding class, and the
    // result is cast to this type.
    return (EventEditTicketsHolderBinding)bind(component, view, R.layout.event_edit_tickets_holder);
  }
}
