/*
 * Holds typed references to the ten views of the left dashboard column: the sales totals, an
 * on-device sales label, a range picker, a graph with its axis inside a horizontal scroller, a
 * state layout and a recycler list. Callers get the binding by inflating the column layout or by
 * binding a view tree inflated from it. The public overloads add the default binding component and
 * forward to deprecated overloads, which give ViewDataBinding this layout's resource id. This
 * class only stores the views, and a subclass locates them and passes them in.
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
import com.callevik.organizer.R;
import com.callevik.organizer.dashboard.ui.EventSalesGraph;
import com.callevik.organizer.dashboard.ui.EventSalesGraphAxis;
import com.callevik.organizer.dashboard.ui.EventSalesGraphPicker;
import com.callevik.shared.ui.StateLayout;

public abstract class DashboardDashboardColumnLeftBinding extends ViewDataBinding {
  /**
   * This is not the tree's root, because the subclass finds it among the tagged views while the
   * root is a separate scroll container, so use getRoot() to add the column to a parent.
   */
  @NonNull
  public final LinearLayout dashboardColumnLeft;

  @NonNull
  public final EventSalesGraphPicker graphRangePicker;

  /**
   * Graph, axis and range picker are three independent references, and nothing in this binding
   * keeps them in step.
   */
  @NonNull
  public final EventSalesGraph salesGraph;

  @NonNull
  public final EventSalesGraphAxis salesGraphAxis;

  @NonNull
  public final CustomTypeFaceTextView salesOnDevice;

  /**
   * The recycler list is exposed bare, so the caller must attach a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView salesRecyclerView;

  @NonNull
  public final StateLayout salesStateLayout;

  /**
   * Reference to the horizontal scroller that contains the sales graph.
   */
  @NonNull
  public final HorizontalScrollView scrollviewSalesGraphWrapper;

  @NonNull
  public final CustomTypeFaceTextView textviewMyEventsSalesTotal;

  @NonNull
  public final CustomTypeFaceTextView textviewMyEventsSalesTotalTitle;

  /**
   * Parameters are in name order, not layout order, and three of them share the text view type, so
   * a subclass that passes arguments out of order compiles but binds the wrong views.
   */
  protected DashboardDashboardColumnLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dashboardColumnLeft,
      EventSalesGraphPicker graphRangePicker, EventSalesGraph salesGraph,
      EventSalesGraphAxis salesGraphAxis, CustomTypeFaceTextView salesOnDevice,
      RecyclerView salesRecyclerView, StateLayout salesStateLayout,
      HorizontalScrollView scrollviewSalesGraphWrapper,
      CustomTypeFaceTextView textviewMyEventsSalesTotal,
      CustomTypeFaceTextView textviewMyEventsSalesTotalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardColumnLeft = dashboardColumnLeft;
    this.graphRangePicker = graphRangePicker;
    this.salesGraph = salesGraph;
    this.salesGraphAxis = salesGraphAxis;
    this.salesOnDevice = salesOnDevice;
    this.salesRecyclerView = salesRecyclerView;
    this.salesStateLayout = salesStateLayout;
    this.scrollviewSalesGraphWrapper = scrollviewSalesGraphWrapper;
    this.textviewMyEventsSalesTotal = textviewMyEventsSalesTotal;
    this.textviewMyEventsSalesTotalTitle = textviewMyEventsSalesTotalTitle;
  }

  @NonNull
  public static DashboardDashboardColumnLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the column to root, and false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardDashboardColumnLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the column layout by resource id, and the returned type is chosen here by the
    // explicit type argument.
    return ViewDataBinding.<DashboardDashboardColumnLeftBinding>inflateInternal(inflater, R.layout.dashboard_dashboard_column_left, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardDashboardColumnLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, with the default component that may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardDashboardColumnLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a detached tree that the caller attaches itself.
    return ViewDataBinding.<DashboardDashboardColumnLeftBinding>inflateInternal(inflater, R.layout.dashboard_dashboard_column_left, null, false, component);
  }

  public static DashboardDashboardColumnLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardDashboardColumnLeftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view tree came from the left column layout.
    return (DashboardDashboardColumnLeftBinding)bind(component, view, R.layout.dashboard_dashboard_column_left);
  }
}
