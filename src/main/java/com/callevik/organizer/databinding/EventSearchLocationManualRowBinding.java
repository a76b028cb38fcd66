/*
 * Binds the event_search_location_manual_row layout's two TextViews, text1 and text2, to fields.
 * The layout can be inflated through ViewDataBinding.inflateInternal or attached to an existing
 * tree through ViewDataBinding.bind. Overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent().
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public abstract class EventSearchLocationManualRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * A concrete subclass passes in both TextViews after locating them, and _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  protected EventSearchLocationManualRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text1, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
    this.text2 = text2;
  }

  /**
   * If attachToRoot is true and root is non-null, the row is added to root; otherwise root only
   * lends its layout parameters.
   */
  @NonNull
  public static EventSearchLocationManualRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventSearchLocationManualRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventSearchLocationManualRowBinding>inflateInternal(inflater, R.layout.event_search_location_manual_row, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and does not attach, so the row view lacks container layout parameters
   * until a caller adds it.
   */
  @NonNull
  public static EventSearchLocationManualRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventSearchLocationManualRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventSearchLocationManualRowBinding>inflateInternal(inflater, R.layout.event_search_location_manual_row, null, false, component);
  }

  public static EventSearchLocationManualRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects the binding the library builds, so the cast holds only for a view
   * inflated from this row layout.
   */
  @Deprecated
  public static EventSearchLocationManualRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EventSearchLocationManualRowBinding)bind(component, view, R.layout.event_search_location_manual_row);
  }
}
