/*
 * Gives a row of the delivery method list typed access to its name text view and its selector
 * image. All creation paths are fixed to R.layout.settings_delivery_method_holder: the inflate
 * overloads go through inflateInternal, and the bind overloads wrap a view that was already
 * inflated. Overloads without a component supply DataBindingUtil.getDefaultComponent(). The
 * concrete subclass, SettingsDeliveryMethodHolderBindingImpl, matches slots 1 and 2 and passes
 * them to the protected constructor.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class SettingsDeliveryMethodHolderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView deliveryMethodName;

  /**
   * Only the view is held here. What the selector image shows is decided by whoever holds the
   * binding, since this layout has no variables.
   */
  @NonNull
  public final ImageView selector;

  /**
   * deliveryMethodName arrives from slot 1 and selector from slot 2 of the subclass's mapped
   * array.
   */
  protected SettingsDeliveryMethodHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceTextView deliveryMethodName, ImageView selector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryMethodName = deliveryMethodName;
    this.selector = selector;
  }

  @NonNull
  public static SettingsDeliveryMethodHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the parent with attachToRoot false, so the row gets the parent's layout
    // parameters but is not added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsDeliveryMethodHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because it takes an explicit component; it inflates the fixed row layout.
    return ViewDataBinding.<SettingsDeliveryMethodHolderBinding>inflateInternal(inflater, R.layout.settings_delivery_method_holder, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsDeliveryMethodHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsDeliveryMethodHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the row's root gets no layout parameters from a
    // container.
    return ViewDataBinding.<SettingsDeliveryMethodHolderBinding>inflateInternal(inflater, R.layout.settings_delivery_method_holder, null, false, component);
  }

  public static SettingsDeliveryMethodHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsDeliveryMethodHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up a binding for an existing row view; the cast depends on the layout id matching this
    // type.
    return (SettingsDeliveryMethodHolderBinding)bind(component, view, R.layout.settings_delivery_method_holder);
  }
}
