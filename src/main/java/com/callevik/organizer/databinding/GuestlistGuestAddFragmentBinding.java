/*
 * Exposes typed references to the views of the guestlist_guest_add_fragment layout: first name,
 * last name, tickets, guest-of and email fields, an arrival notification checkbox, a done button,
 * a state layout and a toolbar. Callers either inflate the layout or bind a view that was already
 * inflated. Every entry point passes the layout resource id to ViewDataBinding, which looks up the
 * binding registered for that layout. This abstract class only stores the views; the subclass
 * resolves them and keeps the rebind bookkeeping. Overloads without a component argument pass
 * DataBindingUtil's default component.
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

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceCheckBox;
import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class GuestlistGuestAddFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceCheckBox arrivalNotificationEnabled;

  @NonNull
  public final CustomTypeFaceButton buttonDone;

  @NonNull
  public final LabeledEditText email;

  @NonNull
  public final LabeledEditText firstName;

  @NonNull
  public final LabeledEditText guestOf;

  @NonNull
  public final LabeledEditText lastName;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final LabeledEditText tickets;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives views the subclass has already found and cast; _localFieldCount tells ViewDataBinding
   * how many observable fields to track, and the subclass passes 0.
   */
  protected GuestlistGuestAddFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTypeFaceCheckBox arrivalNotificationEnabled, CustomTypeFaceButton buttonDone,
      LabeledEditText email, LabeledEditText firstName, LabeledEditText guestOf,
      LabeledEditText lastName, StateLayout stateLayout, LabeledEditText tickets,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalNotificationEnabled = arrivalNotificationEnabled;
    this.buttonDone = buttonDone;
    this.email = email;
    this.firstName = firstName;
    this.guestOf = guestOf;
    this.lastName = lastName;
    this.stateLayout = stateLayout;
    this.tickets = tickets;
    this.toolbar = toolbar;
  }

  @NonNull
  public static GuestlistGuestAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component is currently set as DataBindingUtil's default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestlistGuestAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; with false, root only supplies
    // layout params and the view comes back unattached.
    return ViewDataBinding.<GuestlistGuestAddFragmentBinding>inflateInternal(inflater, R.layout.guestlist_guest_add_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GuestlistGuestAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestlistGuestAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<GuestlistGuestAddFragmentBinding>inflateInternal(inflater, R.layout.guestlist_guest_add_fragment, null, false, component);
  }

  public static GuestlistGuestAddFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestlistGuestAddFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from guestlist_guest_add_fragment, since
    // the binding is looked up by that layout id.
    return (GuestlistGuestAddFragmentBinding)bind(component, view, R.layout.guestlist_guest_add_fragment);
  }
}
