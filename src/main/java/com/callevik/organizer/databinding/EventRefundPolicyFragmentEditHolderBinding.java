/*
 * Gives typed access to the views of the event_refund_policy_fragment_edit_holder layout: a
 * selection ImageView and a CustomTypeFaceTextView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind with it. The overloads without a component argument first fetch
 * DataBindingUtil.getDefaultComponent() and then forward to the overloads that take one.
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

public abstract class EventRefundPolicyFragmentEditHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selected;

  @NonNull
  public final CustomTypeFaceTextView text;

  /**
   * A concrete subclass finds both views in the inflated tree and passes them in, and the fields
   * are then fixed for the binding's lifetime; _localFieldCount tells the base class how many
   * observable fields it must watch.
   */
  protected EventRefundPolicyFragmentEditHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView selected, CustomTypeFaceTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selected = selected;
    this.text = text;
  }

  /**
   * When attachToRoot is true and root is non-null, the new tree is added to root; otherwise root
   * only supplies layout parameters for the top view.
   */
  @NonNull
  public static EventRefundPolicyFragmentEditHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventRefundPolicyFragmentEditHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<EventRefundPolicyFragmentEditHolderBinding>inflateInternal(inflater, R.layout.event_refund_policy_fragment_edit_holder, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the top view has no container layout
   * parameters until a caller adds it somewhere.
   */
  @NonNull
  public static EventRefundPolicyFragmentEditHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventRefundPolicyFragmentEditHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EventRefundPolicyFragmentEditHolderBinding>inflateInternal(inflater, R.layout.event_refund_policy_fragment_edit_holder, null, false, component);
  }

  public static EventRefundPolicyFragmentEditHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here selects which binding the library builds, so the cast holds only for
   * a view inflated from this same layout.
   */
  @Deprecated
  public static EventRefundPolicyFragmentEditHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EventRefundPolicyFragmentEditHolderBinding)bind(component, view, R.layout.event_refund_policy_fragment_edit_holder);
  }
}
