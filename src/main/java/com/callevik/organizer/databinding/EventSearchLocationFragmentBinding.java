package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.CustomTypeFaceEditText;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

/**
 * Holds the nine views of the event_search_location_fragment layout: a toolbar, a search
 * CustomTypeFaceEditText, a StateLayout wrapping an inner LinearLayout and a RecyclerView, and a
 * clickable area with name and location TextViews inside a FrameLayout. The static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. Overloads without a component supply DataBindingUtil.getDefaultComponent().
 * EventSearchLocationFragmentBindingImpl supplies the concrete views.
 */
public abstract class EventSearchLocationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout editLayout;

  @NonNull
  public final LinearLayout editLayoutClickable;

  @NonNull
  public final TextView editLocation;

  @NonNull
  public final TextView editName;

  @NonNull
  public final CustomTypeFaceEditText edittextSearch;

  @NonNull
  public final LinearLayout innerStateLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameters follow the field names' alphabetical order, not the order of the views in the
   * layout. EventSearchLocationFragmentBindingImpl therefore passes bindings[6], [7], [9], [8],
   * [2], [4], [5], [3] and [1]. Adding or renaming a view changes this order and the subclass's
   * super call together.
   */
  protected EventSearchLocationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout editLayout, LinearLayout editLayoutClickable,
      TextView editLocation, TextView editName, CustomTypeFaceEditText edittextSearch,
      LinearLayout innerStateLayout, RecyclerView recyclerview, StateLayout stateLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLayout = editLayout;
    this.editLayoutClickable = editLayoutClickable;
    this.editLocation = editLocation;
    this.editName = editName;
    this.edittextSearch = edittextSearch;
    this.innerStateLayout = innerStateLayout;
    this.recyclerview = recyclerview;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true and a non-null root the new tree is attached to root; with false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static EventSearchLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventSearchLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventSearchLocationFragmentBinding>inflateInternal(inflater, R.layout.event_search_location_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and does not attach the result, so the caller must add the root
   * LinearLayout to a container itself.
   */
  @NonNull
  public static EventSearchLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventSearchLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventSearchLocationFragmentBinding>inflateInternal(inflater, R.layout.event_search_location_fragment, null, false, component);
  }

  public static EventSearchLocationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only when the library resolves the view to a binding built for
   * event_search_location_fragment.
   */
  @Deprecated
  public static EventSearchLocationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EventSearchLocationFragmentBinding)bind(component, view, R.layout.event_search_location_fragment);
  }
}
