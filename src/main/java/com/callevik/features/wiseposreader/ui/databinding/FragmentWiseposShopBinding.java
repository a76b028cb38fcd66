/*
 * Declares the data-binding class for the fragment_wisepos_shop layout; the only view it exposes
 * is the ComposeView field named layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind goes through ViewDataBinding.bind
 * with the same id. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(), so the two-argument and four-argument forms behave alike
 * when no custom component is used.
 */
package com.callevik.features.wiseposreader.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.features.wiseposreader.ui.R;

public abstract class FragmentWiseposShopBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView layout;

  protected FragmentWiseposShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView layout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once at construction and never reassigned, so it keeps pointing at the same ComposeView
    // for the life of the binding.
    this.layout = layout;
  }

  @NonNull
  public static FragmentWiseposShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWiseposShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWiseposShopBinding>inflateInternal(inflater, R.layout.fragment_wisepos_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWiseposShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWiseposShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and gets no
    // layout params from a container.
    return ViewDataBinding.<FragmentWiseposShopBinding>inflateInternal(inflater, R.layout.fragment_wisepos_shop, null, false, component);
  }

  public static FragmentWiseposShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWiseposShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can match the view's hierarchy to this layout before the
    // result is cast to this type.
    return (FragmentWiseposShopBinding)bind(component, view, R.layout.fragment_wisepos_shop);
  }
}
