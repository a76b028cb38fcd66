/*
 * Typed references to the login_passwordless_fragment views, plus factories that inflate that
 * layout or bind an already inflated view. The short overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those pass
 * R.layout.login_passwordless_fragment to ViewDataBinding. The concrete subclass then supplies the
 * seven views through the protected constructor, which stores each one in a final field.
 */
package com.callevik.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomLoadingButton;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.shared.R;

public abstract class LoginPasswordlessFragmentBinding extends ViewDataBinding {
  /**
   * All seven fields are final, assigned once in the constructor, and declared non-null.
   */
  @NonNull
  public final CustomLoadingButton buttonContinue;

  @NonNull
  public final CardView buttonFooter;

  @NonNull
  public final LabeledEditText passwordlessEmail;

  @NonNull
  public final CustomTypeFaceTextView passwordlessSubtitle;

  @NonNull
  public final CustomTypeFaceTextView passwordlessTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are stored by position. passwordlessSubtitle and passwordlessTitle are both
   * CustomTypeFaceTextView, so swapping them in a subclass call would compile but bind each field
   * to the other view.
   */
  protected LoginPasswordlessFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomLoadingButton buttonContinue, CardView buttonFooter,
      LabeledEditText passwordlessEmail, CustomTypeFaceTextView passwordlessSubtitle,
      CustomTypeFaceTextView passwordlessTitle, NestedScrollView scrollView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.buttonFooter = buttonFooter;
    this.passwordlessEmail = passwordlessEmail;
    this.passwordlessSubtitle = passwordlessSubtitle;
    this.passwordlessTitle = passwordlessTitle;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  /**
   * root gives the inflated view its layout parameters, and attachToRoot true also adds it to
   * root.
   */
  @NonNull
  public static LoginPasswordlessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared end point for inflation with a parent: the layout id selects both the layout and the
   * binding class.
   */
  @Deprecated
  @NonNull
  public static LoginPasswordlessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginPasswordlessFragmentBinding>inflateInternal(inflater, R.layout.login_passwordless_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates detached and uses the default component.
   */
  @NonNull
  public static LoginPasswordlessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root with attachToRoot false, so the caller must attach the returned root view.
   */
  @Deprecated
  @NonNull
  public static LoginPasswordlessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginPasswordlessFragmentBinding>inflateInternal(inflater, R.layout.login_passwordless_fragment, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from login_passwordless_fragment.
   */
  public static LoginPasswordlessFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the layout id selecting this binding class for the view.
   */
  @Deprecated
  public static LoginPasswordlessFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LoginPasswordlessFragmentBinding)bind(component, view, R.layout.login_passwordless_fragment);
  }
}
