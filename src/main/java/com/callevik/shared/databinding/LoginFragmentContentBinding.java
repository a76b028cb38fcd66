/*
 * A typed binding for login_fragment_content that holds sixteen final view references: two
 * CustomTypeFaceButtons, five LabeledEditTexts, two LinearLayouts, six CustomTypeFaceTextViews and
 * one LoadingView. The constructor sets every field once. The inflate and bind entry points all
 * resolve to R.layout.login_fragment_content, and the overloads without a component fall back to
 * DataBindingUtil's default one. LoginFragmentBinding reaches this type through its content field.
 */
package com.callevik.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.legacy.components.ui.LoadingView;
import com.callevik.shared.R;

public abstract class LoginFragmentContentBinding extends ViewDataBinding {
  /**
   * Each field below is one view of the layout, found once when the binding is built and marked
   * NonNull, so callers can use it without null checks.
   */
  @NonNull
  public final CustomTypeFaceButton buttonContinue;

  /**
   * The five LabeledEditText fields are the text inputs this binding exposes.
   */
  @NonNull
  public final LabeledEditText edittextConfirmEmail;

  @NonNull
  public final LabeledEditText edittextFirstName;

  @NonNull
  public final LabeledEditText edittextLastName;

  @NonNull
  public final LabeledEditText edittextPassword;

  @NonNull
  public final LabeledEditText edittextVerifyEmail;

  @NonNull
  public final CustomTypeFaceButton facebookLogin;

  @NonNull
  public final LinearLayout facebookLoginGroup;

  @NonNull
  public final CustomTypeFaceTextView loginHeaderSubtitle;

  @NonNull
  public final CustomTypeFaceTextView loginHeaderText;

  /**
   * The only LoadingView in the layout; it sits beside the form views and is reached the same way
   * as they are.
   */
  @NonNull
  public final LoadingView progressSpinner;

  @NonNull
  public final CustomTypeFaceTextView skip;

  @NonNull
  public final LinearLayout socialEmailAlreadyExists;

  @NonNull
  public final CustomTypeFaceTextView termsOfService;

  @NonNull
  public final CustomTypeFaceTextView textviewForgotPassword;

  @NonNull
  public final CustomTypeFaceTextView textviewShowHidePassword;

  /**
   * The parameter order must match the order in which the concrete binding passes its mapped
   * views. Swapping two parameters of the same type, such as two LabeledEditTexts, would still
   * compile but would put the wrong view into each field without any error.
   */
  protected LoginFragmentContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTypeFaceButton buttonContinue, LabeledEditText edittextConfirmEmail,
      LabeledEditText edittextFirstName, LabeledEditText edittextLastName,
      LabeledEditText edittextPassword, LabeledEditText edittextVerifyEmail,
      CustomTypeFaceButton facebookLogin, LinearLayout facebookLoginGroup,
      CustomTypeFaceTextView loginHeaderSubtitle, CustomTypeFaceTextView loginHeaderText,
      LoadingView progressSpinner, CustomTypeFaceTextView skip, LinearLayout socialEmailAlreadyExists,
      CustomTypeFaceTextView termsOfService, CustomTypeFaceTextView textviewForgotPassword,
      CustomTypeFaceTextView textviewShowHidePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.edittextConfirmEmail = edittextConfirmEmail;
    this.edittextFirstName = edittextFirstName;
    this.edittextLastName = edittextLastName;
    this.edittextPassword = edittextPassword;
    this.edittextVerifyEmail = edittextVerifyEmail;
    this.facebookLogin = facebookLogin;
    this.facebookLoginGroup = facebookLoginGroup;
    this.loginHeaderSubtitle = loginHeaderSubtitle;
    this.loginHeaderText = loginHeaderText;
    this.progressSpinner = progressSpinner;
    this.skip = skip;
    this.socialEmailAlreadyExists = socialEmailAlreadyExists;
    this.termsOfService = termsOfService;
    this.textviewForgotPassword = textviewForgotPassword;
    this.textviewShowHidePassword = textviewShowHidePassword;
  }

  /**
   * Inflates into the given parent, attaching only when attachToRoot is true, and uses the default
   * binding component.
   */
  @NonNull
  public static LoginFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A deprecated overload that takes an explicit binding component; the non-deprecated overloads
   * call it with the default component.
   */
  @NonNull
  @Deprecated
  public static LoginFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentContentBinding>inflateInternal(inflater, R.layout.login_fragment_content, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the root's layout parameters are not resolved against a
   * container.
   */
  @NonNull
  public static LoginFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentContentBinding>inflateInternal(inflater, R.layout.login_fragment_content, null, false, component);
  }

  /**
   * Wraps a view that is already inflated with this layout instead of inflating again, and casts
   * the result to this type.
   */
  public static LoginFragmentContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A deprecated overload with an explicit component; the one-argument bind passes the default
   * component here.
   */
  @Deprecated
  public static LoginFragmentContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginFragmentContentBinding)bind(component, view, R.layout.login_fragment_content);
  }
}
