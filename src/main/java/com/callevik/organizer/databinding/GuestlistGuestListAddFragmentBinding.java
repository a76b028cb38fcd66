/*
 * Declares the views of the add-guest-list layout (a toolbar, a state layout, a labeled name
 * field, and a button bar with add and done buttons plus a divider) and gives the ways to obtain a
 * binding for that layout. Every inflate overload funnels into inflateInternal with the
 * add-guest-list layout resource, while bind wraps a view already inflated from it. The overloads
 * without a component use DataBindingUtil's default component. A concrete subclass passes the
 * views in, and the constructor stores each in a final field once.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class GuestlistGuestListAddFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton buttonAdd;

  @NonNull
  public final RelativeLayout buttonBar;

  @NonNull
  public final CustomTypeFaceButton buttonDone;

  /**
   * Typed as a plain View, so only generic View methods are available on the divider without a
   * cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LabeledEditText name;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  protected GuestlistGuestListAddFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceButton buttonAdd, RelativeLayout buttonBar,
      CustomTypeFaceButton buttonDone, View divider, LabeledEditText name, StateLayout stateLayout,
      Toolbar toolbar) {
    // The local field count sets how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAdd = buttonAdd;
    this.buttonBar = buttonBar;
    this.buttonDone = buttonDone;
    this.divider = divider;
    this.name = name;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static GuestlistGuestListAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestlistGuestListAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuestlistGuestListAddFragmentBinding>inflateInternal(inflater, R.layout.guestlist_guest_list_add_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GuestlistGuestListAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestlistGuestListAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuestlistGuestListAddFragmentBinding>inflateInternal(inflater, R.layout.guestlist_guest_list_add_fragment, null, false, component);
  }

  public static GuestlistGuestListAddFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestlistGuestListAddFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning a binding of this layout.
    return (GuestlistGuestListAddFragmentBinding)bind(component, view, R.layout.guestlist_guest_list_add_fragment);
  }
}
