/*
 * Typed view references for one ticket class row: a count text, a divider, an inner LinearLayout
 * exposed as rootView and a ticket class name text. Inflate overloads build a new row and bind
 * attaches to a row view that already exists. All of them go through ViewDataBinding keyed by the
 * guestlist_guest_add_ticket_class_row layout id. Overloads without a component use
 * DataBindingUtil's default.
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
import com.callevik.organizer.R;

public abstract class GuestlistGuestAddTicketClassRowBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView count;

  @NonNull
  public final View divider;

  /**
   * This field holds the inner LinearLayout with id root_view, not the binding's root; getRoot
   * returns the outer view passed as _root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTypeFaceTextView ticketClassName;

  /**
   * _root is the row's outer view; the four views arrive already found and cast by the subclass.
   */
  protected GuestlistGuestAddTicketClassRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceTextView count, View divider, LinearLayout rootView,
      CustomTypeFaceTextView ticketClassName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.divider = divider;
    this.rootView = rootView;
    this.ticketClassName = ticketClassName;
  }

  @NonNull
  public static GuestlistGuestAddTicketClassRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Typical for list rows: with attachToRoot false, root only supplies layout params and the row
    // is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestlistGuestAddTicketClassRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuestlistGuestAddTicketClassRowBinding>inflateInternal(inflater, R.layout.guestlist_guest_add_ticket_class_row, root, attachToRoot, component);
  }

  @NonNull
  public static GuestlistGuestAddTicketClassRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestlistGuestAddTicketClassRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the row, and its outer layout params are
    // not resolved against any parent.
    return ViewDataBinding.<GuestlistGuestAddTicketClassRowBinding>inflateInternal(inflater, R.layout.guestlist_guest_add_ticket_class_row, null, false, component);
  }

  public static GuestlistGuestAddTicketClassRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestlistGuestAddTicketClassRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from the ticket class row layout, since the
    // binding is looked up by that layout id.
    return (GuestlistGuestAddTicketClassRowBinding)bind(component, view, R.layout.guestlist_guest_add_ticket_class_row);
  }
}
