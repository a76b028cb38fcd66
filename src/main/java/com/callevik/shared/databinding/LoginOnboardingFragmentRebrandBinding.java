/*
 * Exposes the views of the login_onboarding_fragment_rebrand layout as final, non-null fields,
 * including a ComposeView for header content. It also supplies static factories to inflate the
 * layout or to wrap an inflated root. Overloads without a component read DataBindingUtil's default
 * component and delegate to Object-typed deprecated overloads. These pass the layout id to
 * ViewDataBinding, which builds and returns the matching concrete binding. Fields are set only by
 * the protected constructor and are never reassigned.
 */
package com.callevik.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomCircularView;
import com.callevik.legacy.components.ui.CustomLoadingButtonRebrand;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.shared.R;
import com.callevik.shared.ui.SocialLoginButtonRebrand;

public abstract class LoginOnboardingFragmentRebrandBinding extends ViewDataBinding {
  @NonNull
  public final CustomLoadingButtonRebrand buttonContinueWithEmail;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final CustomCircularView customCircularView;

  @NonNull
  public final SocialLoginButtonRebrand facebookLogin;

  @NonNull
  public final LinearLayout facebookLoginGroup;

  @NonNull
  public final SocialLoginButtonRebrand googleLogin;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ComposeView headerCompose;

  @NonNull
  public final CustomTypeFaceTextView passwordlessButton;

  @NonNull
  public final CustomTypeFaceTextView termsOfService;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views must be passed in the alphabetical field order shown. Same-typed neighbours would be
   * mixed up with no error if reordered: buttonsContainer, facebookLoginGroup and header are all
   * LinearLayout; facebookLogin and googleLogin share a type; passwordlessButton and
   * termsOfService are both text views.
   */
  protected LoginOnboardingFragmentRebrandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomLoadingButtonRebrand buttonContinueWithEmail,
      LinearLayout buttonsContainer, CustomCircularView customCircularView,
      SocialLoginButtonRebrand facebookLogin, LinearLayout facebookLoginGroup,
      SocialLoginButtonRebrand googleLogin, LinearLayout header, ComposeView headerCompose,
      CustomTypeFaceTextView passwordlessButton, CustomTypeFaceTextView termsOfService,
      Toolbar toolbar) {
    // The count of locally observed fields sizes the base class's listener table; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinueWithEmail = buttonContinueWithEmail;
    this.buttonsContainer = buttonsContainer;
    this.customCircularView = customCircularView;
    this.facebookLogin = facebookLogin;
    this.facebookLoginGroup = facebookLoginGroup;
    this.googleLogin = googleLogin;
    this.header = header;
    this.headerCompose = headerCompose;
    this.passwordlessButton = passwordlessButton;
    this.termsOfService = termsOfService;
    this.toolbar = toolbar;
  }

  /**
   * A non-null root supplies layout parameters, and when attachToRoot is true the view is also
   * added to it. The default component may be null.
   */
  @NonNull
  public static LoginOnboardingFragmentRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_onboarding_fragment_rebrand, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LoginOnboardingFragmentRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id determines both the layout that is inflated and the concrete binding the
    // library creates for it.
    return ViewDataBinding.<LoginOnboardingFragmentRebrandBinding>inflateInternal(inflater, R.layout.login_onboarding_fragment_rebrand, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached until the caller adds it somewhere.
   */
  @NonNull
  public static LoginOnboardingFragmentRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_onboarding_fragment_rebrand, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LoginOnboardingFragmentRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent and attachToRoot false.
    return ViewDataBinding.<LoginOnboardingFragmentRebrandBinding>inflateInternal(inflater, R.layout.login_onboarding_fragment_rebrand, null, false, component);
  }

  /**
   * The view must be the root inflated from login_onboarding_fragment_rebrand, since the binder is
   * found by that layout id.
   */
  @NonNull
  public static LoginOnboardingFragmentRebrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LoginOnboardingFragmentRebrandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id here matching this class.
    return (LoginOnboardingFragmentRebrandBinding)bind(component, view, R.layout.login_onboarding_fragment_rebrand);
  }
}
