/*
 * Gives typed access to the fragment_permission layout, whose one exposed child is a ComposeView.
 * Callers either inflate the layout through the static inflate overloads or wrap an already
 * inflated view with bind. The overloads without a component argument pass DataBindingUtil's
 * default component and forward to the deprecated ones that take it explicitly.
 */
package com.callevik.features.wiseposreader.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.features.wiseposreader.ui.R;

public abstract class FragmentPermissionBinding extends ViewDataBinding {
  /**
   * The ComposeView from the layout, set once by the constructor and read by callers to host
   * Compose content.
   */
  public final ComposeView layout;

  protected FragmentPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  public static FragmentPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent decides whether the inflated root is added to parent; parent is passed either
    // way.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return ViewDataBinding.<FragmentPermissionBinding>inflateInternal(inflater, R.layout.fragment_permission, parent, attachToParent, component);
  }

  /**
   * Inflates with a null parent and attachToParent false, so the returned root belongs to no view
   * group until the caller adds it.
   */
  public static FragmentPermissionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPermissionBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentPermissionBinding>inflateInternal(inflater, R.layout.fragment_permission, null, false, component);
  }

  public static FragmentPermissionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPermissionBinding bind(View view, Object component) {
    return (FragmentPermissionBinding)bind(component, view, R.layout.fragment_permission);
  }
}
