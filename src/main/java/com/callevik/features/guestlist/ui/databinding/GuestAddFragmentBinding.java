package com.callevik.features.guestlist.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.features.guestlist.ui.R;

public abstract class GuestAddFragmentBinding extends ViewDataBinding {
  protected GuestAddFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GuestAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.guest_add_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static GuestAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuestAddFragmentBinding>inflateInternal(inflater, R.layout.guest_add_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GuestAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.guest_add_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static GuestAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuestAddFragmentBinding>inflateInternal(inflater, R.layout.guest_add_fragment, null, false, component);
  }

  public static GuestAddFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static GuestAddFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (GuestAddFragmentBinding)bind(component, view, R.layout.guest_add_fragment);
  }
}
