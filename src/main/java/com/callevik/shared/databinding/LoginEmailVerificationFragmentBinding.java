package com.callevik.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomLoadingButton;
import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.shared.R;

public abstract class LoginEmailVerificationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomLoadingButton buttonContinue;

  @NonNull
  public final LabeledEditText edittextVerifyEmail;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout ticketsMessageWrapper;

  @NonNull
  public final Toolbar toolbar;

  protected LoginEmailVerificationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomLoadingButton buttonContinue,
      LabeledEditText edittextVerifyEmail,
      NestedScrollView scrollView,
      LinearLayout ticketsMessageWrapper,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.edittextVerifyEmail = edittextVerifyEmail;
    this.scrollView = scrollView;
    this.ticketsMessageWrapper = ticketsMessageWrapper;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LoginEmailVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_email_verification_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LoginEmailVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginEmailVerificationFragmentBinding>inflateInternal(inflater, R.layout.login_email_verification_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginEmailVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_email_verification_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LoginEmailVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginEmailVerificationFragmentBinding>inflateInternal(inflater, R.layout.login_email_verification_fragment, null, false, component);
  }

  public static LoginEmailVerificationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LoginEmailVerificationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginEmailVerificationFragmentBinding)bind(component, view, R.layout.login_email_verification_fragment);
  }
}
