/*
 * Typed references to the login_reset_password views, together with factories that inflate that
 * layout or bind an existing view. Each short overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated twin. The twin gives
 * R.layout.login_reset_password to ViewDataBinding, which builds the concrete subclass. That
 * subclass sets the five final fields once through the protected constructor.
 */
package com.callevik.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.LoadingView;
import com.callevik.shared.R;
import com.callevik.shared.ui.PasswordField;

public abstract class LoginResetPasswordBinding extends ViewDataBinding {
  /**
   * The five fields are final, set once in the constructor, and declared non-null.
   */
  @NonNull
  public final CustomTypeFaceButton buttonContinue;

  @NonNull
  public final PasswordField edittextPassword;

  @NonNull
  public final LoadingView progressSpinner;

  @NonNull
  public final LinearLayout scrollview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are stored by position into the fields of the same name. The five types all differ,
   * so a subclass cannot pass them in the wrong order without a compile error.
   */
  protected LoginResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTypeFaceButton buttonContinue, PasswordField edittextPassword,
      LoadingView progressSpinner, LinearLayout scrollview, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.edittextPassword = edittextPassword;
    this.progressSpinner = progressSpinner;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
  }

  /**
   * root provides layout parameters for the inflated view, and attachToRoot true also adds that
   * view to root.
   */
  @NonNull
  public static LoginResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths for this layout end in inflateInternal, with the layout id choosing both the
   * layout and the binding class.
   */
  @Deprecated
  @NonNull
  public static LoginResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginResetPasswordBinding>inflateInternal(inflater, R.layout.login_reset_password, root, attachToRoot, component);
  }

  /**
   * Parentless inflation with the default component.
   */
  @NonNull
  public static LoginResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root with attachToRoot false leaves the returned view detached.
   */
  @Deprecated
  @NonNull
  public static LoginResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginResetPasswordBinding>inflateInternal(inflater, R.layout.login_reset_password, null, false, component);
  }

  /**
   * The view must be the root of a login_reset_password inflation.
   */
  public static LoginResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts what ViewDataBinding.bind returns for this layout id.
   */
  @Deprecated
  public static LoginResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginResetPasswordBinding)bind(component, view, R.layout.login_reset_password);
  }
}
