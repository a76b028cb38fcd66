/*
 * Gives typed access to the seat-selection views of the sell_seats_layout_fragment layout: a
 * pick-seats text view, a seat map image, the linear layout that contains them and a state layout.
 * The static inflate and bind methods all reach the data binding runtime with this layout's id.
 * SellSeatsLayoutFragmentBindingImpl then passes the found views into the protected constructor,
 * and they stay in the final fields for the binding's life.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class SellSeatsLayoutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView pickSeatsButton;

  @NonNull
  public final ImageView seatMap;

  @NonNull
  public final LinearLayout seatMapLayout;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Each view argument is stored as given, and _localFieldCount goes to the base class.
   */
  protected SellSeatsLayoutFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceTextView pickSeatsButton, ImageView seatMap,
      LinearLayout seatMapLayout, StateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickSeatsButton = pickSeatsButton;
    this.seatMap = seatMap;
    this.seatMapLayout = seatMapLayout;
    this.stateLayout = stateLayout;
  }

  @NonNull
  public static SellSeatsLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root
    // or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellSeatsLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates sell_seats_layout_fragment and returns the binding the runtime made
    // for it.
    return ViewDataBinding.<SellSeatsLayoutFragmentBinding>inflateInternal(inflater, R.layout.sell_seats_layout_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SellSeatsLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellSeatsLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is not attached to any parent, so the caller must place it in a container.
    return ViewDataBinding.<SellSeatsLayoutFragmentBinding>inflateInternal(inflater, R.layout.sell_seats_layout_fragment, null, false, component);
  }

  public static SellSeatsLayoutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellSeatsLayoutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime pick the binding class that matches an already inflated view.
    return (SellSeatsLayoutFragmentBinding)bind(component, view, R.layout.sell_seats_layout_fragment);
  }
}
