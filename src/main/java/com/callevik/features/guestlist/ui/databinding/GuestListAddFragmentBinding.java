package com.callevik.features.guestlist.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.features.guestlist.ui.R;

public abstract class GuestListAddFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  protected GuestListAddFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static GuestListAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.guest_list_add_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static GuestListAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuestListAddFragmentBinding>inflateInternal(inflater, R.layout.guest_list_add_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GuestListAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.guest_list_add_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static GuestListAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuestListAddFragmentBinding>inflateInternal(inflater, R.layout.guest_list_add_fragment, null, false, component);
  }

  public static GuestListAddFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static GuestListAddFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (GuestListAddFragmentBinding)bind(component, view, R.layout.guest_list_add_fragment);
  }
}
