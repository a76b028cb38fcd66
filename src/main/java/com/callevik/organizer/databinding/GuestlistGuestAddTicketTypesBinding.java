/*
 * Typed references to the guestlist_guest_add_ticket_types screen: a toolbar, a state layout, a
 * RecyclerView of ticket types and a done button. Entry points either inflate that layout or bind
 * a view already inflated from it, and each resolves the binding through ViewDataBinding with the
 * layout resource id. Overloads without a component parameter supply DataBindingUtil's default
 * component.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class GuestlistGuestAddTicketTypesBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton buttonDone;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final RecyclerView ticketTypes;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores the views; the subclass finds and casts them and passes 0 observable fields.
   */
  protected GuestlistGuestAddTicketTypesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceButton buttonDone, StateLayout stateLayout,
      RecyclerView ticketTypes, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.stateLayout = stateLayout;
    this.ticketTypes = ticketTypes;
    this.toolbar = toolbar;
  }

  @NonNull
  public static GuestlistGuestAddTicketTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the component currently set as DataBindingUtil's default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestlistGuestAddTicketTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated screen to root; false uses root only for layout params
    // and returns the view detached.
    return ViewDataBinding.<GuestlistGuestAddTicketTypesBinding>inflateInternal(inflater, R.layout.guestlist_guest_add_ticket_types, root, attachToRoot, component);
  }

  @NonNull
  public static GuestlistGuestAddTicketTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestlistGuestAddTicketTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<GuestlistGuestAddTicketTypesBinding>inflateInternal(inflater, R.layout.guestlist_guest_add_ticket_types, null, false, component);
  }

  public static GuestlistGuestAddTicketTypesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestlistGuestAddTicketTypesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from guestlist_guest_add_ticket_types, because
    // the binding is looked up by that layout id.
    return (GuestlistGuestAddTicketTypesBinding)bind(component, view, R.layout.guestlist_guest_add_ticket_types);
  }
}
