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

public abstract class CommonWelcomeBackDrawerRebrandBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton buttonContinueWithoutPassword;

  @NonNull
  public final CustomTypeFaceButton buttonSetPassword;

  protected CommonWelcomeBackDrawerRebrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTypeFaceButton buttonContinueWithoutPassword,
      CustomTypeFaceButton buttonSetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinueWithoutPassword = buttonContinueWithoutPassword;
    this.buttonSetPassword = buttonSetPassword;
  }

  @NonNull
  public static CommonWelcomeBackDrawerRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_welcome_back_drawer_rebrand, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CommonWelcomeBackDrawerRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonWelcomeBackDrawerRebrandBinding>inflateInternal(inflater, R.layout.common_welcome_back_drawer_rebrand, root, attachToRoot, component);
  }

  @NonNull
  public static CommonWelcomeBackDrawerRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_welcome_back_drawer_rebrand, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CommonWelcomeBackDrawerRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonWelcomeBackDrawerRebrandBinding>inflateInternal(inflater, R.layout.common_welcome_back_drawer_rebrand, null, false, component);
  }

  public static CommonWelcomeBackDrawerRebrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CommonWelcomeBackDrawerRebrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonWelcomeBackDrawerRebrandBinding)bind(component, view, R.layout.common_welcome_back_drawer_rebrand);
  }
}
