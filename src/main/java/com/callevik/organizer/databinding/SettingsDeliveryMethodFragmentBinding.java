/*
 * Exposes the list, text1 and text2 views of the delivery method settings layout as public final
 * fields, and provides the inflate and bind entry points for
 * R.layout.settings_delivery_method_fragment. The inflate overloads end in inflateInternal with
 * that layout id, and the overloads without a component use DataBindingUtil.getDefaultComponent().
 * The protected constructor is the only place the fields are set; a concrete subclass calls it
 * with the views it matched.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class SettingsDeliveryMethodFragmentBinding extends ViewDataBinding {
  /**
   * The RecyclerView has no adapter or layout manager set in this code; the owner of the binding
   * must attach them before rows appear.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final CustomTypeFaceTextView text1;

  @NonNull
  public final CustomTypeFaceTextView text2;

  /**
   * A subclass must pass the views in this order: list, text1, text2. Swapping the two text views
   * compiles, because they share a type, but silently exchanges the fields.
   */
  protected SettingsDeliveryMethodFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview, CustomTypeFaceTextView text1,
      CustomTypeFaceTextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public static SettingsDeliveryMethodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsDeliveryMethodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because it takes an explicit component; the result type follows from the fixed
    // layout id.
    return ViewDataBinding.<SettingsDeliveryMethodFragmentBinding>inflateInternal(inflater, R.layout.settings_delivery_method_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsDeliveryMethodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsDeliveryMethodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the caller must add the returned root view to a container itself.
    return ViewDataBinding.<SettingsDeliveryMethodFragmentBinding>inflateInternal(inflater, R.layout.settings_delivery_method_fragment, null, false, component);
  }

  public static SettingsDeliveryMethodFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsDeliveryMethodFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view comes from this layout; a view from another layout does not yield
    // this type.
    return (SettingsDeliveryMethodFragmentBinding)bind(component, view, R.layout.settings_delivery_method_fragment);
  }
}
