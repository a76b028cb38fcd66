/*
 * Exposes the three id-bearing views of the recurring event listing layout (a toolbar, a
 * StateLayout and a fragment container) as typed final fields. These binding objects are created
 * either by inflating the layout resource or by attaching to a view that is already inflated.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, and both
 * bind overloads end in ViewDataBinding.bind. The object returned is therefore whichever subclass
 * the data binding library pairs with that layout. The fields are set once, in the constructor.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class RecurringEventListingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are stored
   * exactly as passed, with no null check.
   */
  protected RecurringEventListingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, StateLayout stateLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  /**
   * Supplies the process-wide default component from DataBindingUtil. When attachToRoot is false,
   * root is used only to build layout parameters.
   */
  @NonNull
  public static RecurringEventListingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecurringEventListingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecurringEventListingFragmentBinding>inflateInternal(inflater, R.layout.recurring_event_listing_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static RecurringEventListingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecurringEventListingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecurringEventListingFragmentBinding>inflateInternal(inflater, R.layout.recurring_event_listing_fragment, null, false, component);
  }

  public static RecurringEventListingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the library maps this layout id to a subclass of this type.
   */
  @Deprecated
  public static RecurringEventListingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecurringEventListingFragmentBinding)bind(component, view, R.layout.recurring_event_listing_fragment);
  }
}
