/*
 * Declares the binding type for the fragment_date_selection layout, which exposes a single
 * ComposeView container. The inflate overloads all reach ViewDataBinding.inflateInternal with this
 * layout id. The overloads without a component argument supply DataBindingUtil's default component
 * and forward to the deprecated forms. The bind overloads go through the inherited bind, and
 * FragmentDateSelectionBindingImpl provides the dirty-flag behaviour.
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

public abstract class FragmentDateSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView dateSelectionComposeContainer;

  /**
   * The local field count is handed unchanged to ViewDataBinding. FragmentDateSelectionBindingImpl
   * passes 0 since it watches no observable fields.
   */
  protected FragmentDateSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView dateSelectionComposeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateSelectionComposeContainer = dateSelectionComposeContainer;
  }

  @NonNull
  public static FragmentDateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_date_selection, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDateSelectionBinding>inflateInternal(inflater, R.layout.fragment_date_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDateSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_date_selection, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and does not attach. The returned root must be added to a view hierarchy
    // by the caller.
    return ViewDataBinding.<FragmentDateSelectionBinding>inflateInternal(inflater, R.layout.fragment_date_selection, null, false, component);
  }

  public static FragmentDateSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDateSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated, keyed by the fragment_date_selection layout id. The
    // cast assumes the view's layout corresponds to this binding class.
    return (FragmentDateSelectionBinding)bind(component, view, R.layout.fragment_date_selection);
  }
}
