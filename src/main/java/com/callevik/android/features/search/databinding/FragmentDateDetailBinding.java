/*
 * Declares the binding type for the fragment_date_detail layout, whose only exposed view is a
 * ComposeView container. Each inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and both bind overloads end in the inherited bind. The overloads without a component
 * argument fill in DataBindingUtil's default component and forward to their deprecated
 * counterparts. Dirty tracking and rebinding are implemented in FragmentDateDetailBindingImpl.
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

public abstract class FragmentDateDetailBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView dateDetailComposeContainer;

  /**
   * The local field count goes straight to ViewDataBinding. FragmentDateDetailBindingImpl passes 0
   * because it observes no fields.
   */
  protected FragmentDateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView dateDetailComposeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateDetailComposeContainer = dateDetailComposeContainer;
  }

  @NonNull
  public static FragmentDateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_date_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDateDetailBinding>inflateInternal(inflater, R.layout.fragment_date_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_date_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false. The caller must therefore add the returned
    // root view to a hierarchy itself.
    return ViewDataBinding.<FragmentDateDetailBinding>inflateInternal(inflater, R.layout.fragment_date_detail, null, false, component);
  }

  public static FragmentDateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDateDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the fragment_date_detail layout id. The cast assumes
    // that the view's layout resolves to this binding type.
    return (FragmentDateDetailBinding)bind(component, view, R.layout.fragment_date_detail);
  }
}
