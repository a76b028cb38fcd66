/*
 * Holds typed references to the nine views of the right dashboard column: a check-in total with
 * its loading view, a range picker, a check-in graph with its axis inside a horizontal scroller, a
 * state layout and a recycler list. Callers obtain the binding by inflating the right column
 * layout or by binding a tree already inflated from it. Non-deprecated overloads fill in the
 * default binding component, and deprecated ones pass the component and layout resource id to
 * ViewDataBinding. A subclass finds the views and hands them to the constructor, and this class
 * only keeps final references.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.LoadingView;
import com.callevik.organizer.R;
import com.callevik.organizer.dashboard.ui.EventSalesGraph;
import com.callevik.organizer.dashboard.ui.EventSalesGraphAxis;
import com.callevik.organizer.dashboard.ui.EventSalesGraphPicker;
import com.callevik.shared.ui.StateLayout;

public abstract class DashboardDashboardColumnRightBinding extends ViewDataBinding {
  /**
   * The recycler list is exposed bare, so the caller must supply its layout manager and adapter.
   */
  @NonNull
  public final RecyclerView checkInRecyclerView;

  @NonNull
  public final StateLayout checkInStateLayout;

  @NonNull
  public final EventSalesGraphPicker checkinGraphRangePicker;

  /**
   * The graph, axis and picker are separate references, and the binding does nothing to keep them
   * consistent with each other.
   */
  @NonNull
  public final EventSalesGraph checkinsGraph;

  @NonNull
  public final EventSalesGraphAxis checkinsGraphAxis;

  /**
   * The column container is its own field, and getRoot() gives the inflated tree's root for
   * attaching it elsewhere.
   */
  @NonNull
  public final LinearLayout dashboardColumnRight;

  /**
   * Reference to the horizontal scroller that contains the check-in graph.
   */
  @NonNull
  public final HorizontalScrollView scrollviewCheckinsGraphWrapper;

  @NonNull
  public final CustomTypeFaceTextView textviewMyEventsCheckInsTotal;

  /**
   * The total and its loading view are independent fields, and the binding never toggles either
   * one.
   */
  @NonNull
  public final LoadingView textviewMyEventsCheckInsTotalLoading;

  /**
   * Parameters come in name order, so a subclass must pass its found views in this exact sequence,
   * because a mix-up between views of the same type still compiles.
   */
  protected DashboardDashboardColumnRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView checkInRecyclerView, StateLayout checkInStateLayout,
      EventSalesGraphPicker checkinGraphRangePicker, EventSalesGraph checkinsGraph,
      EventSalesGraphAxis checkinsGraphAxis, LinearLayout dashboardColumnRight,
      HorizontalScrollView scrollviewCheckinsGraphWrapper,
      CustomTypeFaceTextView textviewMyEventsCheckInsTotal,
      LoadingView textviewMyEventsCheckInsTotalLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInRecyclerView = checkInRecyclerView;
    this.checkInStateLayout = checkInStateLayout;
    this.checkinGraphRangePicker = checkinGraphRangePicker;
    this.checkinsGraph = checkinsGraph;
    this.checkinsGraphAxis = checkinsGraphAxis;
    this.dashboardColumnRight = dashboardColumnRight;
    this.scrollviewCheckinsGraphWrapper = scrollviewCheckinsGraphWrapper;
    this.textviewMyEventsCheckInsTotal = textviewMyEventsCheckInsTotal;
    this.textviewMyEventsCheckInsTotalLoading = textviewMyEventsCheckInsTotalLoading;
  }

  @NonNull
  public static DashboardDashboardColumnRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardDashboardColumnRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The right column's resource id decides which layout is inflated, and the type argument fixes
    // the returned binding class.
    return ViewDataBinding.<DashboardDashboardColumnRightBinding>inflateInternal(inflater, R.layout.dashboard_dashboard_column_right, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardDashboardColumnRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardDashboardColumnRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree with default layout parameters.
    return ViewDataBinding.<DashboardDashboardColumnRightBinding>inflateInternal(inflater, R.layout.dashboard_dashboard_column_right, null, false, component);
  }

  public static DashboardDashboardColumnRightBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardDashboardColumnRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view tree inflated from the right column layout.
    return (DashboardDashboardColumnRightBinding)bind(component, view, R.layout.dashboard_dashboard_column_right);
  }
}
