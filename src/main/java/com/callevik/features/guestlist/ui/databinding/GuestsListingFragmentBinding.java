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

public abstract class GuestsListingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  protected GuestsListingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static GuestsListingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.guests_listing_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static GuestsListingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuestsListingFragmentBinding>inflateInternal(inflater, R.layout.guests_listing_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GuestsListingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.guests_listing_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static GuestsListingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuestsListingFragmentBinding>inflateInternal(inflater, R.layout.guests_listing_fragment, null, false, component);
  }

  public static GuestsListingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static GuestsListingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (GuestsListingFragmentBinding)bind(component, view, R.layout.guests_listing_fragment);
  }
}
