/*
 * Holds typed references to the guestlist_guest_fragment screen: a toolbar, a check-in count text,
 * a RecyclerView, a swipe-refresh layout, a state layout and a floating button for adding a guest.
 * Callers inflate the layout or bind a view already inflated from it. Every path hands the layout
 * resource id to ViewDataBinding, which looks up the binding registered for that layout. Overloads
 * without a component parameter pass DataBindingUtil's default component, which may be null.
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

import com.callevik.legacy.components.ui.CustomSwipeRefreshLayout;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class GuestlistGuestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView checkinCount;

  @NonNull
  public final FloatingActionButton fabAddGuestList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives views the layout's binding subclass has already found and cast, plus the count of
   * observable fields ViewDataBinding should track for them.
   */
  protected GuestlistGuestFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceTextView checkinCount,
      FloatingActionButton fabAddGuestList, RecyclerView recyclerView, StateLayout stateLayout,
      CustomSwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkinCount = checkinCount;
    this.fabAddGuestList = fabAddGuestList;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static GuestlistGuestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestlistGuestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated screen under root; false uses root only for layout
    // params and returns it unattached.
    return ViewDataBinding.<GuestlistGuestFragmentBinding>inflateInternal(inflater, R.layout.guestlist_guest_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GuestlistGuestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestlistGuestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned view to a
    // hierarchy.
    return ViewDataBinding.<GuestlistGuestFragmentBinding>inflateInternal(inflater, R.layout.guestlist_guest_fragment, null, false, component);
  }

  public static GuestlistGuestFragmentBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestlistGuestFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from guestlist_guest_fragment, because the binding
    // is looked up by that layout id.
    return (GuestlistGuestFragmentBinding)bind(component, view, R.layout.guestlist_guest_fragment);
  }
}
