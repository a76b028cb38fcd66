/*
 * Gives typed access to the three views of the passwordless_set_password_rebrand layout: a
 * LinearLayout content area, a ComposeView header and a Toolbar. A caller gets an instance in one
 * of two ways: by inflating the layout through a static inflate overload, or by attaching to an
 * already inflated view with bind. Each overload without a component argument fills in
 * DataBindingUtil's default component and forwards to the matching overload that takes one. The
 * view references are fixed at construction, so the subclass must find them in the inflated tree
 * before calling the constructor.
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

public abstract class PasswordlessSetPasswordRebrandBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ComposeView headerCompose;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected because the class is abstract; the concrete subclass passes the root, its count of
   * observed local fields and the views it located, and the fields are final, so they cannot be
   * swapped later.
   */
  protected PasswordlessSetPasswordRebrandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, ComposeView headerCompose, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.headerCompose = headerCompose;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PasswordlessSetPasswordRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the result matches what DataBindingUtil.inflate
    // would give for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.passwordless_set_password_rebrand, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PasswordlessSetPasswordRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the same call always produces this binding type;
    // attachToRoot decides whether the inflated tree is added to root or only uses root for layout
    // parameters.
    return ViewDataBinding.<PasswordlessSetPasswordRebrandBinding>inflateInternal(inflater, R.layout.passwordless_set_password_rebrand, root, attachToRoot, component);
  }

  @NonNull
  public static PasswordlessSetPasswordRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.passwordless_set_password_rebrand, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PasswordlessSetPasswordRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated views have no parent and no parent layout
    // parameters until the caller adds them somewhere.
    return ViewDataBinding.<PasswordlessSetPasswordRebrandBinding>inflateInternal(inflater, R.layout.passwordless_set_password_rebrand, null, false, component);
  }

  public static PasswordlessSetPasswordRebrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PasswordlessSetPasswordRebrandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type, chosen by
    // the layout id passed here.
    return (PasswordlessSetPasswordRebrandBinding)bind(component, view, R.layout.passwordless_set_password_rebrand);
  }
}
