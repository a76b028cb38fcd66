/*
 * Typed references for the login_password_fragment_rebrand layout. It holds a LinearLayout
 * content, a ComposeView headerCompose and a Toolbar, and offers the same inflate and bind
 * factories as the other login bindings. Overloads without a component forward to their twins with
 * DataBindingUtil.getDefaultComponent(). Those twins give R.layout.login_password_fragment_rebrand
 * to ViewDataBinding, which builds the concrete subclass that fills the three final fields.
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

import com.callevik.shared.R;

public abstract class LoginPasswordFragmentRebrandBinding extends ViewDataBinding {
  /**
   * Each field is final, set once by the constructor, and declared non-null.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ComposeView headerCompose;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A subclass passes views as content, headerCompose, toolbar; the constructor stores each
   * argument in the field of the same name.
   */
  protected LoginPasswordFragmentRebrandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, ComposeView headerCompose, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.headerCompose = headerCompose;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot true adds the inflated view to root, while root alone only supplies layout
   * parameters.
   */
  @NonNull
  public static LoginPasswordFragmentRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path for this layout reaches inflateInternal here with the layout id that picks
   * this binding.
   */
  @Deprecated
  @NonNull
  public static LoginPasswordFragmentRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginPasswordFragmentRebrandBinding>inflateInternal(inflater, R.layout.login_password_fragment_rebrand, root, attachToRoot, component);
  }

  /**
   * Parentless variant that forwards with the default component.
   */
  @NonNull
  public static LoginPasswordFragmentRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null root and attachToRoot false, so the returned root view is not attached to
   * anything.
   */
  @Deprecated
  @NonNull
  public static LoginPasswordFragmentRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginPasswordFragmentRebrandBinding>inflateInternal(inflater, R.layout.login_password_fragment_rebrand, null, false, component);
  }

  /**
   * The view must come from login_password_fragment_rebrand, since that layout id decides which
   * binding ViewDataBinding.bind builds.
   */
  public static LoginPasswordFragmentRebrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding returned for this layout id to this type.
   */
  @Deprecated
  public static LoginPasswordFragmentRebrandBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LoginPasswordFragmentRebrandBinding)bind(component, view, R.layout.login_password_fragment_rebrand);
  }
}
