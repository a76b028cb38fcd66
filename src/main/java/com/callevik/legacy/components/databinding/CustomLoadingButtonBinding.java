package com.callevik.legacy.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.R;
import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.LoadingView;

/**
 * Binding for the custom_loading_button layout, exposing the two buttons and the spinner; all are
 * non-null because they come from fixed slots.
 */
public abstract class CustomLoadingButtonBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton button;

  @NonNull
  public final CustomTypeFaceButton buttonSecondary;

  @NonNull
  public final LoadingView progressSpinner;

  protected CustomLoadingButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTypeFaceButton button, CustomTypeFaceButton buttonSecondary,
      LoadingView progressSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonSecondary = buttonSecondary;
    this.progressSpinner = progressSpinner;
  }

  /**
   * Uses the default binding component; root, when given, supplies layout params and, with
   * attachToRoot, receives the inflated view.
   */
  @NonNull
  public static CustomLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must stay custom_loading_button so inflate and bind agree on which views fill
    // the fields.
    return ViewDataBinding.<CustomLoadingButtonBinding>inflateInternal(inflater, R.layout.custom_loading_button, root, attachToRoot, component);
  }

  @NonNull
  public static CustomLoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params are applied to the root.
    return ViewDataBinding.<CustomLoadingButtonBinding>inflateInternal(inflater, R.layout.custom_loading_button, null, false, component);
  }

  public static CustomLoadingButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomLoadingButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from custom_loading_button.
    return (CustomLoadingButtonBinding)bind(component, view, R.layout.custom_loading_button);
  }
}
