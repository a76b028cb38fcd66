/*
 * Exposes a switch and two text views of the sell_fees_item_holder layout as final fields, and
 * offers static factories that inflate that layout or bind a view already made from it. Factories
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those overloads pass the layout id to ViewDataBinding to build the binding.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public abstract class SellFeesItemHolderBinding extends ViewDataBinding {
  /**
   * enabled, name and price are assigned once in the constructor in that parameter order, and the
   * subclass must pass them in the same order.
   */
  @NonNull
  public final SwitchCompat enabled;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * Stores the views as given; _localFieldCount goes to ViewDataBinding as the number of observed
   * fields.
   */
  protected SellFeesItemHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat enabled, TextView name, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enabled = enabled;
    this.name = name;
    this.price = price;
  }

  @NonNull
  public static SellFeesItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellFeesItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SellFeesItemHolderBinding>inflateInternal(inflater, R.layout.sell_fees_item_holder,
    root, attachToRoot, component);
  }

  @NonNull
  public static SellFeesItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellFeesItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SellFeesItemHolderBinding>inflateInternal(inflater, R.layout.sell_fees_item_holder, null, false, component);
  }

  public static SellFeesItemHolderBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout without inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellFeesItemHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding ViewDataBinding builds for the layout id, cast to this type.
    return (SellFeesItemHolderBinding)bind(component, view, R.layout.sell_fees_item_holder);
  }
}
