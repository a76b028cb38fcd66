/*
 * Declares the binding type for the fragment_filter_detail layout, exposing one ComposeView
 * container. The inflate overloads all resolve to ViewDataBinding.inflateInternal with this layout
 * id. The shorter overloads insert DataBindingUtil's default component before forwarding to the
 * deprecated forms. The bind overloads use the inherited bind, and the flag handling sits in
 * FragmentFilterDetailBindingImpl.
 */
package com.callevik.android.features.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.android.features.search.R;

public abstract class FragmentFilterDetailBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView filterDetailComposeContainer;

  /**
   * Passes the local field count unchanged to ViewDataBinding. FragmentFilterDetailBindingImpl
   * supplies 0 since it observes nothing.
   */
  protected FragmentFilterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView filterDetailComposeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterDetailComposeContainer = filterDetailComposeContainer;
  }

  @NonNull
  public static FragmentFilterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload using DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_filter_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFilterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterDetailBinding>inflateInternal(inflater, R.layout.fragment_filter_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_filter_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFilterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller is responsible for placing the
    // returned root in a hierarchy.
    return ViewDataBinding.<FragmentFilterDetailBinding>inflateInternal(inflater, R.layout.fragment_filter_detail, null, false, component);
  }

  public static FragmentFilterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentFilterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by the fragment_filter_detail layout id. The cast assumes
    // that view's layout maps to this binding type.
    return (FragmentFilterDetailBinding)bind(component, view, R.layout.fragment_filter_detail);
  }
}
