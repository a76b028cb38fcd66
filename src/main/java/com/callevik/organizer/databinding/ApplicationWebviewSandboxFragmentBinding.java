package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class ApplicationWebviewSandboxFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton noLoginButton;

  @NonNull
  public final CustomTypeFaceTextView noLoginTextView;

  @NonNull
  public final CustomTypeFaceButton noWhitelistButton;

  @NonNull
  public final CustomTypeFaceTextView noWhitelistTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTypeFaceButton whitelistButton;

  @NonNull
  public final CustomTypeFaceTextView whitelistTextView;

  protected ApplicationWebviewSandboxFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTypeFaceButton noLoginButton,
      CustomTypeFaceTextView noLoginTextView,
      CustomTypeFaceButton noWhitelistButton,
      CustomTypeFaceTextView noWhitelistTextView,
      Toolbar toolbar,
      CustomTypeFaceButton whitelistButton,
      CustomTypeFaceTextView whitelistTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noLoginButton = noLoginButton;
    this.noLoginTextView = noLoginTextView;
    this.noWhitelistButton = noWhitelistButton;
    this.noWhitelistTextView = noWhitelistTextView;
    this.toolbar = toolbar;
    this.whitelistButton = whitelistButton;
    this.whitelistTextView = whitelistTextView;
  }

  @NonNull
  public static ApplicationWebviewSandboxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.application_webview_sandbox_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ApplicationWebviewSandboxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApplicationWebviewSandboxFragmentBinding>inflateInternal(inflater, R.layout.application_webview_sandbox_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ApplicationWebviewSandboxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.application_webview_sandbox_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ApplicationWebviewSandboxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ApplicationWebviewSandboxFragmentBinding>inflateInternal(inflater, R.layout.application_webview_sandbox_fragment, null, false, component);
  }

  public static ApplicationWebviewSandboxFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ApplicationWebviewSandboxFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ApplicationWebviewSandboxFragmentBinding)bind(component, view, R.layout.application_webview_sandbox_fragment);
  }
}
