/*
 * Gives typed access to the event_search_location_search_row layout's views: an icon ImageView and
 * two TextViews, text1 and text2. Inflation always goes through ViewDataBinding.inflateInternal
 * with this layout id, and binding an existing tree goes through ViewDataBinding.bind. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public abstract class EventSearchLocationSearchRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * The subclass supplies icon, text1 and text2 in that order after finding them in the tree, and
   * the fields stay fixed afterwards.
   */
  protected EventSearchLocationSearchRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView text1, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text1 = text1;
    this.text2 = text2;
  }

  /**
   * When attachToRoot is true and root is non-null the row joins root; otherwise root only
   * provides layout parameters for it.
   */
  @NonNull
  public static EventSearchLocationSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventSearchLocationSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventSearchLocationSearchRowBinding>inflateInternal(inflater, R.layout.event_search_location_search_row, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the row has no container layout parameters until
   * it is added somewhere.
   */
  @NonNull
  public static EventSearchLocationSearchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventSearchLocationSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventSearchLocationSearchRowBinding>inflateInternal(inflater, R.layout.event_search_location_search_row, null, false, component);
  }

  public static EventSearchLocationSearchRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casting the result assumes the view was inflated from event_search_location_search_row, whose
   * layout id selects the binding the library creates.
   */
  @Deprecated
  public static EventSearchLocationSearchRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EventSearchLocationSearchRowBinding)bind(component, view, R.layout.event_search_location_search_row);
  }
}
