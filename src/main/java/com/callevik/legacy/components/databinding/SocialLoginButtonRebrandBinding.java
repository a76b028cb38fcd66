package com.callevik.legacy.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.R;
import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;

public abstract class SocialLoginButtonRebrandBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton buttonPrimary;

  @NonNull
  public final CustomTypeFaceButton buttonSecondary;

  @NonNull
  public final ImageView socialLogo;

  @NonNull
  public final CustomTypeFaceTextView text;

  protected SocialLoginButtonRebrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTypeFaceButton buttonPrimary,
      CustomTypeFaceButton buttonSecondary,
      ImageView socialLogo,
      CustomTypeFaceTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.socialLogo = socialLogo;
    this.text = text;
  }

  @NonNull
  public static SocialLoginButtonRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.social_login_button_rebrand, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SocialLoginButtonRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialLoginButtonRebrandBinding>inflateInternal(inflater, R.layout.social_login_button_rebrand, root, attachToRoot, component);
  }

  @NonNull
  public static SocialLoginButtonRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.social_login_button_rebrand, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SocialLoginButtonRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SocialLoginButtonRebrandBinding>inflateInternal(inflater, R.layout.social_login_button_rebrand, null, false, component);
  }

  public static SocialLoginButtonRebrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SocialLoginButtonRebrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (SocialLoginButtonRebrandBinding)bind(component, view, R.layout.social_login_button_rebrand);
  }
}
