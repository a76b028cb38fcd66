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

public abstract class CustomLoadingButtonRebrandBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton buttonPrimary;

  @NonNull
  public final CustomTypeFaceButton buttonSecondary;

  @NonNull
  public final LoadingView progressSpinner;

  protected CustomLoadingButtonRebrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTypeFaceButton buttonPrimary,
      CustomTypeFaceButton buttonSecondary,
      LoadingView progressSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.progressSpinner = progressSpinner;
  }

  @NonNull
  public static CustomLoadingButtonRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.custom_loading_button_rebrand, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CustomLoadingButtonRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomLoadingButtonRebrandBinding>inflateInternal(inflater, R.layout.custom_loading_button_rebrand, root, attachToRoot, component);
  }

  @NonNull
  public static CustomLoadingButtonRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.custom_loading_button_rebrand, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CustomLoadingButtonRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomLoadingButtonRebrandBinding>inflateInternal(inflater, R.layout.custom_loading_button_rebrand, null, false, component);
  }

  public static CustomLoadingButtonRebrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CustomLoadingButtonRebrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomLoadingButtonRebrandBinding)bind(component, view, R.layout.custom_loading_button_rebrand);
  }
}
