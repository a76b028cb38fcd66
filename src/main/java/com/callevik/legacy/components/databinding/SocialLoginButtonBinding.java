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

/**
 * Typed handle for social_login_button, exposing two buttons, a logo and a text view.
 */
public abstract class SocialLoginButtonBinding extends ViewDataBinding {

  @NonNull
  public final CustomTypeFaceButton buttonPrimary;

  @NonNull
  public final CustomTypeFaceButton buttonSecondary;

  @NonNull
  public final ImageView socialLogo;

  @NonNull
  public final CustomTypeFaceTextView text;

  /**
   * The argument order must match the casts in the Impl constructor, which maps slot 4 to
   * socialLogo and slot 3 to text.
   */
  protected SocialLoginButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTypeFaceButton buttonPrimary, CustomTypeFaceButton buttonSecondary,
      ImageView socialLogo, CustomTypeFaceTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.socialLogo = socialLogo;
    this.text = text;
  }

  @NonNull
  public static SocialLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component defaults to the global one set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating and binding happen in one step, so the returned binding's views are the inflated
    // hierarchy.
    return ViewDataBinding.<SocialLoginButtonBinding>inflateInternal(inflater, R.layout.social_login_button, root, attachToRoot, component);
  }

  @NonNull
  public static SocialLoginButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent; the caller adds the root view itself.
    return ViewDataBinding.<SocialLoginButtonBinding>inflateInternal(inflater, R.layout.social_login_button, null, false, component);
  }

  public static SocialLoginButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialLoginButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of social_login_button.
    return (SocialLoginButtonBinding)bind(component, view, R.layout.social_login_button);
  }
}
