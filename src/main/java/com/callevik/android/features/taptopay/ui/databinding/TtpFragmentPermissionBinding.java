/*
 * Declares the permission screen's binding type, which exposes its Compose view. Its static
 * methods return a binding either by inflating the ttp_fragment_permission layout or by wrapping a
 * view that is already inflated. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass that
 * component on to ViewDataBinding.
 */
package com.callevik.android.features.taptopay.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.android.features.taptopay.ui.R;

public abstract class TtpFragmentPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView layout_2;

  protected TtpFragmentPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView layout_2) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored in a final field so callers can set Compose content on the layout's view without
    // finding it by id.
    this.layout_2 = layout_2;
  }

  @NonNull
  public static TtpFragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TtpFragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TtpFragmentPermissionBinding>inflateInternal(inflater, R.layout.ttp_fragment_permission, root, attachToRoot, component);
  }

  @NonNull
  public static TtpFragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TtpFragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the returned root view is not added to any
    // container.
    return ViewDataBinding.<TtpFragmentPermissionBinding>inflateInternal(inflater, R.layout.ttp_fragment_permission, null, false, component);
  }

  public static TtpFragmentPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TtpFragmentPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the view against the ttp_fragment_permission layout id and casts the result to this
    // type.
    return (TtpFragmentPermissionBinding)bind(component, view, R.layout.ttp_fragment_permission);
  }
}
