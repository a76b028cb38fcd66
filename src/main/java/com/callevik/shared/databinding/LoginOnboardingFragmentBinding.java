/*
 * Exposes the views of the login_onboarding_fragment layout as final, non-null fields and provides
 * static factories that inflate that layout or wrap an already-inflated root. Component-free
 * overloads fetch DataBindingUtil's default component and forward to deprecated overloads typed as
 * Object. Those overloads give the layout id to ViewDataBinding, which creates the concrete
 * binding and returns it cast to this type. Fields are assigned once, in the protected
 * constructor, and never change afterwards.
 */
package com.callevik.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomCircularView;
import com.callevik.legacy.components.ui.CustomLoadingButton;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.shared.R;
import com.callevik.shared.ui.SocialLoginButton;

public abstract class LoginOnboardingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomLoadingButton buttonContinueWithEmail;

  @NonNull
  public final FrameLayout buttonsContainer;

  @NonNull
  public final CustomCircularView customCircularView;

  @NonNull
  public final SocialLoginButton facebookLogin;

  @NonNull
  public final LinearLayout facebookLoginGroup;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final SocialLoginButton googleLogin;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final CustomTypeFaceTextView loginHeaderSubtitle;

  @NonNull
  public final CustomTypeFaceTextView loginHeaderText;

  @NonNull
  public final CustomTypeFaceTextView passwordlessButton;

  @NonNull
  public final CustomTypeFaceTextView skip;

  @NonNull
  public final CustomTypeFaceTextView termsOfService;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views must arrive in the alphabetical field order listed here. Several neighbours share a type
   * and would be swapped without any error if reordered: facebookLogin and googleLogin are both
   * SocialLoginButton, and loginHeaderSubtitle and loginHeaderText are both
   * CustomTypeFaceTextView.
   */
  protected LoginOnboardingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomLoadingButton buttonContinueWithEmail, FrameLayout buttonsContainer,
      CustomCircularView customCircularView, SocialLoginButton facebookLogin,
      LinearLayout facebookLoginGroup, LinearLayout footer, SocialLoginButton googleLogin,
      LinearLayout header, CustomTypeFaceTextView loginHeaderSubtitle,
      CustomTypeFaceTextView loginHeaderText, CustomTypeFaceTextView passwordlessButton,
      CustomTypeFaceTextView skip, CustomTypeFaceTextView termsOfService, Toolbar toolbar) {
    // The local field count sizes the base class's table of watched observables; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinueWithEmail = buttonContinueWithEmail;
    this.buttonsContainer = buttonsContainer;
    this.customCircularView = customCircularView;
    this.facebookLogin = facebookLogin;
    this.facebookLoginGroup = facebookLoginGroup;
    this.footer = footer;
    this.googleLogin = googleLogin;
    this.header = header;
    this.loginHeaderSubtitle = loginHeaderSubtitle;
    this.loginHeaderText = loginHeaderText;
    this.passwordlessButton = passwordlessButton;
    this.skip = skip;
    this.termsOfService = termsOfService;
    this.toolbar = toolbar;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated view is added to that parent; with
   * false, the parent only supplies layout parameters. The default component may be null.
   */
  @NonNull
  public static LoginOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_onboarding_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LoginOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what is inflated and which concrete binding class the library
    // instantiates for it.
    return ViewDataBinding.<LoginOnboardingFragmentBinding>inflateInternal(inflater, R.layout.login_onboarding_fragment, root, attachToRoot, component);
  }

  /**
   * Uses no parent at all, so the returned root is detached and must be added to a container by
   * the caller.
   */
  @NonNull
  public static LoginOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_onboarding_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LoginOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return ViewDataBinding.<LoginOnboardingFragmentBinding>inflateInternal(inflater, R.layout.login_onboarding_fragment, null, false, component);
  }

  /**
   * The view must be the root of a login_onboarding_fragment inflation, since the binder is chosen
   * by that layout id.
   */
  @NonNull
  public static LoginOnboardingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LoginOnboardingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only while the layout id passed here corresponds to this class.
    return (LoginOnboardingFragmentBinding)bind(component, view, R.layout.login_onboarding_fragment);
  }
}
