/*
 * Declares the views of the guest search layout (a toolbar, a check-in count, a search text field,
 * a swipe-refresh container, a state layout and a recycler list) and gives the ways to get a
 * binding for that layout. Every inflate overload funnels into inflateInternal with the search
 * layout resource, and bind wraps a view already inflated from it. The overloads without a
 * component fall back to DataBindingUtil's default component. The fields are final and set once by
 * the constructor from views supplied by a concrete subclass.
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
import com.callevik.legacy.components.ui.CustomTypeFaceEditText;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class GuestlistGuestSearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView checkinCount;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The only editable text view among these fields.
   */
  @NonNull
  public final CustomTypeFaceEditText search;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  protected GuestlistGuestSearchFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceTextView checkinCount, RecyclerView recyclerView,
      CustomTypeFaceEditText search, StateLayout stateLayout,
      CustomSwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
    // _localFieldCount is how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkinCount = checkinCount;
    this.recyclerView = recyclerView;
    this.search = search;
    this.stateLayout = stateLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static GuestlistGuestSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestlistGuestSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuestlistGuestSearchFragmentBinding>inflateInternal(inflater, R.layout.guestlist_guest_search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GuestlistGuestSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, leaving it detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestlistGuestSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuestlistGuestSearchFragmentBinding>inflateInternal(inflater, R.layout.guestlist_guest_search_fragment, null, false, component);
  }

  public static GuestlistGuestSearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestlistGuestSearchFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning a binding for this layout resource.
    return (GuestlistGuestSearchFragmentBinding)bind(component, view, R.layout.guestlist_guest_search_fragment);
  }
}
