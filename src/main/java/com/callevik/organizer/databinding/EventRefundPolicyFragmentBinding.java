/*
 * Gives typed access to the refund policy screen's list and its title view, and creates that
 * binding from R.layout.event_refund_policy_fragment. A binding is made either by inflating the
 * layout or by binding an already inflated view. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated ones that pass the layout id to
 * ViewDataBinding. A subclass fills the two final fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.organizer.R;

public abstract class EventRefundPolicyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView searchTitleView;

  /**
   * Only two views are exposed; _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected EventRefundPolicyFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview, TextView searchTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.searchTitleView = searchTitleView;
  }

  @NonNull
  public static EventRefundPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventRefundPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result under root; false uses root only for layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.event_refund_policy_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EventRefundPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventRefundPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.event_refund_policy_fragment, null, false, component);
  }

  public static EventRefundPolicyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventRefundPolicyFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view whose tree was inflated from event_refund_policy_fragment.
    return (EventRefundPolicyFragmentBinding)bind(component, view, R.layout.event_refund_policy_fragment);
  }
}
