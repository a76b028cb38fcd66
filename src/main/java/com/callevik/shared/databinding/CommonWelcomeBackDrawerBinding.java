package com.callevik.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.shared.R;

public abstract class CommonWelcomeBackDrawerBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton buttonContinueWithoutPassword;

  @NonNull
  public final CustomTypeFaceButton buttonSetPassword;

  protected CommonWelcomeBackDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTypeFaceButton buttonContinueWithoutPassword,
      CustomTypeFaceButton buttonSetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinueWithoutPassword = buttonContinueWithoutPassword;
    this.buttonSetPassword = buttonSetPassword;
  }

  @NonNull
  public static CommonWelcomeBackDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_welcome_back_drawer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CommonWelcomeBackDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonWelcomeBackDrawerBinding>inflateInternal(inflater, R.layout.common_welcome_back_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static CommonWelcomeBackDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_welcome_back_drawer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CommonWelcomeBackDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonWelcomeBackDrawerBinding>inflateInternal(inflater, R.layout.common_welcome_back_drawer, null, false, component);
  }

  public static CommonWelcomeBackDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CommonWelcomeBackDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonWelcomeBackDrawerBinding)bind(component, view, R.layout.common_welcome_back_drawer);
  }
}
