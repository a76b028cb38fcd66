package com.callevik.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.shared.R;

public abstract class LoginEmailVerificationFragmentRebrandBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView headerCompose;

  @NonNull
  public final Toolbar toolbar;

  protected LoginEmailVerificationFragmentRebrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView headerCompose,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerCompose = headerCompose;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LoginEmailVerificationFragmentRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_email_verification_fragment_rebrand, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LoginEmailVerificationFragmentRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginEmailVerificationFragmentRebrandBinding>inflateInternal(inflater, R.layout.login_email_verification_fragment_rebrand, root, attachToRoot, component);
  }

  @NonNull
  public static LoginEmailVerificationFragmentRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_email_verification_fragment_rebrand, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LoginEmailVerificationFragmentRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginEmailVerificationFragmentRebrandBinding>inflateInternal(inflater, R.layout.login_email_verification_fragment_rebrand, null, false, component);
  }

  public static LoginEmailVerificationFragmentRebrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LoginEmailVerificationFragmentRebrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginEmailVerificationFragmentRebrandBinding)bind(component, view, R.layout.login_email_verification_fragment_rebrand);
  }
}
