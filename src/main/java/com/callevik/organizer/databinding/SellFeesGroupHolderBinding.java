/*
 * Wraps the sell_fees_group_holder layout, whose only exposed view is a single TextView, and
 * provides static ways to inflate it or bind an existing view of it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated forms, which ask
 * ViewDataBinding to create the binding for the layout id.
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

public abstract class SellFeesGroupHolderBinding extends ViewDataBinding {
  /**
   * Set once from the subclass constructor; read the view from here instead of looking it up.
   */
  @NonNull
  public final TextView title;

  protected SellFeesGroupHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static SellFeesGroupHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellFeesGroupHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SellFeesGroupHolderBinding>inflateInternal(inflater, R.layout.sell_fees_group_holder,
    root, attachToRoot, component);
  }

  @NonNull
  public static SellFeesGroupHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellFeesGroupHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SellFeesGroupHolderBinding>inflateInternal(inflater, R.layout.sell_fees_group_holder, null, false, component);
  }

  public static SellFeesGroupHolderBinding bind(@NonNull View view) {
    // Use this for a view already inflated from sell_fees_group_holder; it creates no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellFeesGroupHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view.
    return (SellFeesGroupHolderBinding)bind(component, view, R.layout.sell_fees_group_holder);
  }
}
