/*
 * Holds typed references to the thirteen views of the attendees_fragment layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * inflate or bind overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * passes R.layout.attendees_fragment to ViewDataBinding's inflateInternal or bind, which build the
 * concrete subclass and run the protected constructor with the looked-up views.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.CustomSwipeRefreshLayout;
import com.callevik.legacy.components.ui.CustomTypeFaceEditText;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.callevik.organizer.scanner.ui.timeBound.TimeboundScanningCheckInStatusView;
import com.callevik.shared.ui.StateLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract, so the lookup of views by id lives in a subclass; every field is final and set once in
 * the constructor, so an instance keeps the same views for its whole life.
 */
public abstract class AttendeesFragmentBinding extends ViewDataBinding {
  /**
   * A ComposeView holds no content of its own here; whatever code owns this binding has to set its
   * composable content at runtime.
   */
  @NonNull
  public final ComposeView checkInBottomSheet;

  @NonNull
  public final CustomTypeFaceEditText edittextSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button scanFab;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomTypeFaceTextView syncStatusNotification;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TimeboundScanningCheckInStatusView timeboundScannerStatusPanel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout toolbarView;

  @NonNull
  public final TextView txtEventDate;

  /**
   * The subclass must pass the views in exactly this parameter order. toolbarTitle and
   * txtEventDate are both TextView, so swapping them would still compile but would wire each field
   * to the other view.
   */
  protected AttendeesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView checkInBottomSheet, CustomTypeFaceEditText edittextSearch,
      RecyclerView recyclerView, Button scanFab, StateLayout stateLayout,
      CustomSwipeRefreshLayout swipeRefreshLayout, CustomTypeFaceTextView syncStatusNotification,
      TabLayout tabLayout, TimeboundScanningCheckInStatusView timeboundScannerStatusPanel,
      Toolbar toolbar, TextView toolbarTitle, LinearLayout toolbarView, TextView txtEventDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInBottomSheet = checkInBottomSheet;
    this.edittextSearch = edittextSearch;
    this.recyclerView = recyclerView;
    this.scanFab = scanFab;
    this.stateLayout = stateLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.syncStatusNotification = syncStatusNotification;
    this.tabLayout = tabLayout;
    this.timeboundScannerStatusPanel = timeboundScannerStatusPanel;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarView = toolbarView;
    this.txtEventDate = txtEventDate;
  }

  @NonNull
  public static AttendeesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // For example, inflate(inflater) becomes inflate(inflater,
    // DataBindingUtil.getDefaultComponent()) and then inflateInternal(inflater,
    // R.layout.attendees_fragment, null, false, component).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.attendees_fragment,
   * null, false, component)
   */
  @NonNull
  @Deprecated
  public static AttendeesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent and gets no parent
    // layout params, so the caller must add it to a hierarchy itself.
    return ViewDataBinding.<AttendeesFragmentBinding>inflateInternal(inflater, R.layout.attendees_fragment, null, false, component);
  }

  @NonNull
  public static AttendeesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot unchanged and fills in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.attendees_fragment,
   * root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AttendeesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as part of this call.
    return ViewDataBinding.<AttendeesFragmentBinding>inflateInternal(inflater, R.layout.attendees_fragment, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an attendees_fragment layout that is already inflated; no
   * inflation happens on this path.
   */
  public static AttendeesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AttendeesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding; the layout id
    // tells it which layout the view came from.
    return (AttendeesFragmentBinding)bind(component, view, R.layout.attendees_fragment);
  }
}
