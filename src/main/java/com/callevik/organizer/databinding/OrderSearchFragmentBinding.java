/*
 * Gives typed access to the six views of the order_search_fragment layout, which include a
 * CustomSwipeRefreshLayout next to the search field, list and state views. A new tree comes from
 * the inflate overloads, and an already inflated tree comes from the bind overloads. Both kinds
 * resolve the layout through R.layout.order_search_fragment. Callers without their own binding
 * component get DataBindingUtil.getDefaultComponent() filled in by the short overloads. The fields
 * are final, so a binding always points at the views found when it was created.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.CustomSwipeRefreshLayout;
import com.callevik.legacy.components.ui.CustomTypeFaceEditText;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class OrderSearchFragmentBinding extends ViewDataBinding {
  public final CustomTypeFaceEditText edittextSearch;

  public final RecyclerView recyclerview;

  public final LinearLayout searchNotExecutedView;

  public final StateLayout stateLayout;

  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  public final Toolbar toolbar;

  /**
   * A subclass passes in views it has already found. Swapping two parameters of the same type,
   * such as two LinearLayouts, would still compile but would wire the wrong views.
   */
  protected OrderSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTypeFaceEditText edittextSearch, RecyclerView recyclerview,
      LinearLayout searchNotExecutedView, StateLayout stateLayout,
      CustomSwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittextSearch = edittextSearch;
    this.recyclerview = recyclerview;
    this.searchNotExecutedView = searchNotExecutedView;
    this.stateLayout = stateLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  public static OrderSearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderSearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The root only lends layout params unless attachToRoot is true. In that case the inflated
    // tree is added to root as it is created.
    return ViewDataBinding.<OrderSearchFragmentBinding>inflateInternal(inflater, R.layout.order_search_fragment, root, attachToRoot, component);
  }

  public static OrderSearchFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderSearchFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent the root view's own layout params are not applied until it is added to a
    // container.
    return ViewDataBinding.<OrderSearchFragmentBinding>inflateInternal(inflater, R.layout.order_search_fragment, null, false, component);
  }

  public static OrderSearchFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderSearchFragmentBinding bind(View view, Object component) {
    // Returns a binding for view only when it is the root of an order_search_fragment tree. The
    // layout id picks the binding class, and the cast assumes it matches.
    return (OrderSearchFragmentBinding)bind(component, view, R.layout.order_search_fragment);
  }
}
