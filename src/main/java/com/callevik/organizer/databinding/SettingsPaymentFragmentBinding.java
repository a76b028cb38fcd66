/*
 * Holds typed references to the toolbar, the state layout and the list of the
 * settings_payment_fragment layout, and offers static ways to obtain them. The inflate overloads
 * inflate that layout through ViewDataBinding.inflateInternal, while bind wraps a view tree
 * already inflated from it. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that do.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class SettingsPaymentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass in views already found in the tree. Each public field is final and marked
   * non-null, so callers can use them directly once a binding exists.
   */
  protected SettingsPaymentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, StateLayout stateLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SettingsPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsPaymentFragmentBinding>inflateInternal(inflater, R.layout.settings_payment_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root stays detached, and the caller must
    // add binding.getRoot() to a container.
    return ViewDataBinding.<SettingsPaymentFragmentBinding>inflateInternal(inflater, R.layout.settings_payment_fragment, null, false, component);
  }

  public static SettingsPaymentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsPaymentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsPaymentFragmentBinding)bind(component, view, R.layout.settings_payment_fragment);
  }
}
