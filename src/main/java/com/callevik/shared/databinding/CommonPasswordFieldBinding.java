package com.callevik.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.legacy.components.ui.PasswordStrengthBar;
import com.callevik.shared.R;

public abstract class CommonPasswordFieldBinding extends ViewDataBinding {
  @NonNull
  public final LabeledEditText passwordFieldPasswordInput;

  @NonNull
  public final PasswordStrengthBar passwordStrength;

  @NonNull
  public final CustomTypeFaceTextView passwordSubtitle;

  protected CommonPasswordFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabeledEditText passwordFieldPasswordInput,
      PasswordStrengthBar passwordStrength,
      CustomTypeFaceTextView passwordSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordFieldPasswordInput = passwordFieldPasswordInput;
    this.passwordStrength = passwordStrength;
    this.passwordSubtitle = passwordSubtitle;
  }

  @NonNull
  public static CommonPasswordFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_password_field, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CommonPasswordFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonPasswordFieldBinding>inflateInternal(inflater, R.layout.common_password_field, root, attachToRoot, component);
  }

  @NonNull
  public static CommonPasswordFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_password_field, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CommonPasswordFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonPasswordFieldBinding>inflateInternal(inflater, R.layout.common_password_field, null, false, component);
  }

  public static CommonPasswordFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CommonPasswordFieldBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonPasswordFieldBinding)bind(component, view, R.layout.common_password_field);
  }
}
