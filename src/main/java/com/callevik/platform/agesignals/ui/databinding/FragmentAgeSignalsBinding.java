/*
 * Typed binding for the fragment_age_signals layout, exposing its root FrameLayout and the
 * ComposeView inside it as fields. The static inflate and bind methods go through ViewDataBinding,
 * which ends in DataBinderMapperImpl creating a FragmentAgeSignalsBindingImpl. Overloads without a
 * component argument supply DataBindingUtil's default component, and the overloads that take one
 * are deprecated.
 */
package com.callevik.platform.agesignals.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.platform.agesignals.ui.R;

public abstract class FragmentAgeSignalsBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from slot 1 of the mapped views array.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * The layout's root view, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final FrameLayout screenMainContentView;

  protected FragmentAgeSignalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, FrameLayout screenMainContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.screenMainContentView = screenMainContentView;
  }

  @NonNull
  public static FragmentAgeSignalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root lets its layout params apply to the inflated view even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAgeSignalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAgeSignalsBinding>inflateInternal(inflater, R.layout.fragment_age_signals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAgeSignalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAgeSignalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached and without layout params from a
    // container.
    return ViewDataBinding.<FragmentAgeSignalsBinding>inflateInternal(inflater, R.layout.fragment_age_signals, null, false, component);
  }

  public static FragmentAgeSignalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgeSignalsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind. The view must carry the fragment_age_signals tag,
    // or the mapper throws.
    return (FragmentAgeSignalsBinding)bind(component, view, R.layout.fragment_age_signals);
  }
}
