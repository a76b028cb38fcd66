/*
 * Typed references for the login_passwordless_fragment_rebrand layout: a FrameLayout content, a
 * ComposeView headerCompose and a Toolbar. The usual inflate and bind factories come with it.
 * Short overloads add DataBindingUtil.getDefaultComponent() and forward. The deprecated ones pass
 * R.layout.login_passwordless_fragment_rebrand to ViewDataBinding, which creates the concrete
 * subclass that fills the three final fields through the protected constructor.
 */
package com.callevik.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.shared.R;

public abstract class LoginPasswordlessFragmentRebrandBinding extends ViewDataBinding {
  /**
   * Fields are final, assigned once in the constructor, and declared non-null.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ComposeView headerCompose;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A subclass passes views as content, headerCompose, toolbar; the three types differ, so a wrong
   * order fails to compile.
   */
  protected LoginPasswordlessFragmentRebrandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content, ComposeView headerCompose, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.headerCompose = headerCompose;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static LoginPasswordlessFragmentRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path for this layout ends here, where the layout id selects the binding that
   * inflateInternal builds.
   */
  @Deprecated
  @NonNull
  public static LoginPasswordlessFragmentRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginPasswordlessFragmentRebrandBinding>inflateInternal(inflater, R.layout.login_passwordless_fragment_rebrand, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static LoginPasswordlessFragmentRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hard-codes a null root and attachToRoot false, so the returned view stays detached.
   */
  @Deprecated
  @NonNull
  public static LoginPasswordlessFragmentRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginPasswordlessFragmentRebrandBinding>inflateInternal(inflater, R.layout.login_passwordless_fragment_rebrand, null, false, component);
  }

  /**
   * For a view already inflated from login_passwordless_fragment_rebrand, using the default
   * component.
   */
  public static LoginPasswordlessFragmentRebrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because this layout id selects this binding class.
   */
  @Deprecated
  public static LoginPasswordlessFragmentRebrandBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LoginPasswordlessFragmentRebrandBinding)bind(component, view, R.layout.login_passwordless_fragment_rebrand);
  }
}
