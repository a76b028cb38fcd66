/*
 * Holds typed references to the views of the login_password_fragment layout and supplies static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument forwards to its twin with
 * DataBindingUtil.getDefaultComponent(). Those twins pass R.layout.login_password_fragment to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which create the concrete subclass. The
 * subclass then fills every final field once through the protected constructor, before any caller
 * can read them.
 */
package com.callevik.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomLoadingButton;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.HidePasswordButton;
import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.shared.R;

public abstract class LoginPasswordFragmentBinding extends ViewDataBinding {
  /**
   * Every view field below is final, is assigned once in the constructor, and is declared
   * non-null, so callers read it directly after inflate or bind returns.
   */
  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final CustomLoadingButton buttonContinue;

  @NonNull
  public final CustomTypeFaceTextView changeEmail;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LabeledEditText edittextPassword;

  @NonNull
  public final CustomTypeFaceTextView email;

  @NonNull
  public final FrameLayout passwordWrapper;

  @NonNull
  public final CustomLoadingButton passwordlessButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout socialEmailAlreadyExists;

  @NonNull
  public final CustomTypeFaceTextView textviewForgotPassword;

  @NonNull
  public final HidePasswordButton textviewShowHidePassword;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout userWrapper;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
   * fields. The remaining arguments are stored by position, so a subclass must pass views in
   * exactly this parameter order. Several parameters share a type (three CustomTypeFaceTextView,
   * two FrameLayout, two LinearLayout, two CustomLoadingButton), so a swapped pair would still
   * compile but wire the wrong view.
   */
  protected LoginPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSpacer, CustomLoadingButton buttonContinue, CustomTypeFaceTextView changeEmail,
      FrameLayout content, LabeledEditText edittextPassword, CustomTypeFaceTextView email,
      FrameLayout passwordWrapper, CustomLoadingButton passwordlessButton, ScrollView scrollView,
      LinearLayout socialEmailAlreadyExists, CustomTypeFaceTextView textviewForgotPassword,
      HidePasswordButton textviewShowHidePassword, Toolbar toolbar, LinearLayout userWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpacer = bottomSpacer;
    this.buttonContinue = buttonContinue;
    this.changeEmail = changeEmail;
    this.content = content;
    this.edittextPassword = edittextPassword;
    this.email = email;
    this.passwordWrapper = passwordWrapper;
    this.passwordlessButton = passwordlessButton;
    this.scrollView = scrollView;
    this.socialEmailAlreadyExists = socialEmailAlreadyExists;
    this.textviewForgotPassword = textviewForgotPassword;
    this.textviewShowHidePassword = textviewShowHidePassword;
    this.toolbar = toolbar;
    this.userWrapper = userWrapper;
  }

  /**
   * root supplies the layout parameters for the inflated root view, and attachToRoot true also
   * adds that view to root. A null root with attachToRoot false yields a detached view.
   */
  @NonNull
  public static LoginPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths that name this layout end here. The layout id tells inflateInternal which
   * layout to inflate and which binding to build from it.
   */
  @Deprecated
  @NonNull
  public static LoginPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginPasswordFragmentBinding>inflateInternal(inflater, R.layout.login_password_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container until
   * it is added to one.
   */
  @NonNull
  public static LoginPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hard-codes a null root and attachToRoot false, matching the parentless overload above.
   */
  @Deprecated
  @NonNull
  public static LoginPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginPasswordFragmentBinding>inflateInternal(inflater, R.layout.login_password_fragment, null, false, component);
  }

  /**
   * The view must be the root of a login_password_fragment inflation, because the layout id passed
   * further down decides which binding is built for it.
   */
  public static LoginPasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of ViewDataBinding.bind is cast to this type, and the layout id selects the
   * matching binding for the view.
   */
  @Deprecated
  public static LoginPasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginPasswordFragmentBinding)bind(component, view, R.layout.login_password_fragment);
  }
}
