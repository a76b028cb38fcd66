/*
 * Exposes the views of the login_magic_link_fragment layout as final, non-null fields and offers
 * static entry points that either inflate that layout or wrap a view already inflated from it.
 * Each overload without a component fetches the default component from DataBindingUtil and hands
 * off to its deprecated Object-typed twin. That twin passes the layout id to ViewDataBinding,
 * which builds the concrete binding for it. The constructor is protected, so instances come only
 * through those factories. Every field is filled once in the constructor and never reassigned.
 */
package com.callevik.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.shared.R;

public abstract class LoginMagicLinkFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final CustomTypeFaceButton buttonSendMagicLink;

  @NonNull
  public final CustomTypeFaceTextView changeEmail;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final CustomTypeFaceTextView email;

  @NonNull
  public final CustomTypeFaceTextView magicClickLabel;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout socialEmailAlreadyExists;

  @NonNull
  public final CustomTypeFaceTextView textviewLoginEmailAndPassword;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView userEmptyImage;

  @NonNull
  public final LinearLayout userWrapper;

  /**
   * Parameters follow the fields in alphabetical order of name, and a subclass must pass views in
   * exactly this order. Same-typed neighbours would be swapped silently with no cast failure, for
   * example changeEmail and email, which are both CustomTypeFaceTextView.
   */
  protected LoginMagicLinkFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSpacer, CustomTypeFaceButton buttonSendMagicLink,
      CustomTypeFaceTextView changeEmail, FrameLayout content, CustomTypeFaceTextView email,
      CustomTypeFaceTextView magicClickLabel, ScrollView scrollView,
      LinearLayout socialEmailAlreadyExists, CustomTypeFaceTextView textviewLoginEmailAndPassword,
      Toolbar toolbar, ImageView userEmptyImage, LinearLayout userWrapper) {
    // _localFieldCount tells the base class how many observable sources this binding may watch;
    // the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpacer = bottomSpacer;
    this.buttonSendMagicLink = buttonSendMagicLink;
    this.changeEmail = changeEmail;
    this.content = content;
    this.email = email;
    this.magicClickLabel = magicClickLabel;
    this.scrollView = scrollView;
    this.socialEmailAlreadyExists = socialEmailAlreadyExists;
    this.textviewLoginEmailAndPassword = textviewLoginEmailAndPassword;
    this.toolbar = toolbar;
    this.userEmptyImage = userEmptyImage;
    this.userWrapper = userWrapper;
  }

  /**
   * root, when given, supplies layout parameters to the inflated view, and attachToRoot decides
   * whether the view is also added to it. The default component may be null if none was ever set.
   */
  @NonNull
  public static LoginMagicLinkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_magic_link_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LoginMagicLinkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. The concrete class returned is chosen by the
    // data binding library for that id and cast to this type.
    return ViewDataBinding.<LoginMagicLinkFragmentBinding>inflateInternal(inflater, R.layout.login_magic_link_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached; the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static LoginMagicLinkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_magic_link_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LoginMagicLinkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false for attachment match the one-argument overload above.
    return ViewDataBinding.<LoginMagicLinkFragmentBinding>inflateInternal(inflater, R.layout.login_magic_link_fragment, null, false, component);
  }

  /**
   * Wraps an existing view, which must be the root inflated from login_magic_link_fragment,
   * because the binder is looked up by this layout id.
   */
  @NonNull
  public static LoginMagicLinkFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LoginMagicLinkFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while the layout id here matches this class.
    return (LoginMagicLinkFragmentBinding)bind(component, view, R.layout.login_magic_link_fragment);
  }
}
