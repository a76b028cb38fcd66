/*
 * Wraps the fragment_device_shop layout, exposing its ComposeView as the final field layout and
 * providing the static ways to get a binding. The three-argument and one-argument inflate calls
 * forward to their component-taking forms with DataBindingUtil's default component. bind does the
 * same for a view tree that has already been inflated.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public abstract class FragmentDeviceShopBinding extends ViewDataBinding {
  /**
   * Non-null by contract: the constructor stores the view the concrete binding passes in, and no
   * method reassigns it.
   */
  @NonNull
  public final ComposeView layout;

  protected FragmentDeviceShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  @NonNull
  public static FragmentDeviceShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_device_shop and returns the binding attached to
    // the new views, so the caller never calls LayoutInflater directly.
    return ViewDataBinding.<FragmentDeviceShopBinding>inflateInternal(inflater, R.layout.fragment_device_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceShopBinding>inflateInternal(inflater, R.layout.fragment_device_shop, null, false, component);
  }

  public static FragmentDeviceShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceShopBinding bind(@NonNull View view, @Nullable Object component) {
    // This path reuses a view tree already inflated from fragment_device_shop instead of creating
    // new views.
    return (FragmentDeviceShopBinding)bind(component, view, R.layout.fragment_device_shop);
  }
}
