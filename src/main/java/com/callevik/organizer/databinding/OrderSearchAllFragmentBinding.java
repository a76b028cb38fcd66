/*
 * Exposes typed references to the views of the order_search_all_fragment layout, along with static
 * ways to get a binding. The inflate overloads build a new view tree through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a tree that already exists. Overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overload that takes one. The six view fields are final and set once in the constructor, so
 * callers read them directly instead of looking views up by id.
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

import com.callevik.legacy.components.ui.CustomTypeFaceEditText;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class OrderSearchAllFragmentBinding extends ViewDataBinding {
  public final CustomTypeFaceEditText edittextSearch;

  public final StateLayout outerStateLayout;

  public final RecyclerView recyclerview;

  public final LinearLayout searchNotExecutedView;

  public final StateLayout stateLayout;

  public final Toolbar toolbar;

  /**
   * A subclass calls this after it has found each view. The parameter order, not the order of ids
   * in the layout, decides which view goes into which field.
   */
  protected OrderSearchAllFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTypeFaceEditText edittextSearch, StateLayout outerStateLayout, RecyclerView recyclerview,
      LinearLayout searchNotExecutedView, StateLayout stateLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittextSearch = edittextSearch;
    this.outerStateLayout = outerStateLayout;
    this.recyclerview = recyclerview;
    this.searchNotExecutedView = searchNotExecutedView;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  public static OrderSearchAllFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderSearchAllFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Here root only supplies layout params to the new tree. When attachToRoot is false the tree
    // is not added to root, and the caller must add it.
    return ViewDataBinding.<OrderSearchAllFragmentBinding>inflateInternal(inflater, R.layout.order_search_all_fragment, root, attachToRoot, component);
  }

  public static OrderSearchAllFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderSearchAllFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent the root view gets no layout params until it is added to a container.
    return ViewDataBinding.<OrderSearchAllFragmentBinding>inflateInternal(inflater, R.layout.order_search_all_fragment, null, false, component);
  }

  public static OrderSearchAllFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderSearchAllFragmentBinding bind(View view, Object component) {
    // The cast holds only when view is the root of an order_search_all_fragment tree, because the
    // layout id chooses which binding class is built.
    return (OrderSearchAllFragmentBinding)bind(component, view, R.layout.order_search_all_fragment);
  }
}
