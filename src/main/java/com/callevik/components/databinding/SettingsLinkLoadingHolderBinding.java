/*
 * Typed holder for the settings_link_loading_holder layout, which carries a title, a subtitle, a
 * call-to-action text and a loading view. Callers get an instance only through the static
 * factories. inflate creates the tree from R.layout.settings_link_loading_holder, with or without
 * a parent, and bind wraps a tree already inflated from that layout. The overloads without a
 * component argument fetch DataBindingUtil's default component and pass it on, so every route
 * reaches the same ViewDataBinding call with the same layout id.
 */
package com.callevik.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.components.R;
import com.callevik.components.ui.CustomTypeFaceTextView;
import com.callevik.components.ui.LoadingView;

public abstract class SettingsLinkLoadingHolderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView callToAction;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final CustomTypeFaceTextView subtitle;

  @NonNull
  public final CustomTypeFaceTextView title;

  /**
   * The parameters run in alphabetical field order (callToAction, loadingView, subtitle, title),
   * and a subclass must pass its views in that order.
   */
  protected SettingsLinkLoadingHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceTextView callToAction, LoadingView loadingView,
      CustomTypeFaceTextView subtitle, CustomTypeFaceTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callToAction = callToAction;
    this.loadingView = loadingView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static SettingsLinkLoadingHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree joins root as its parent; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsLinkLoadingHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsLinkLoadingHolderBinding>inflateInternal(inflater, R.layout.settings_link_loading_holder, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsLinkLoadingHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsLinkLoadingHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters and stays detached.
    return ViewDataBinding.<SettingsLinkLoadingHolderBinding>inflateInternal(inflater, R.layout.settings_link_loading_holder, null, false, component);
  }

  public static SettingsLinkLoadingHolderBinding bind(@NonNull View view) {
    // Uses the default component to look up the binding for the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsLinkLoadingHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result, so the view should be the root of a settings_link_loading_holder
    // tree.
    return (SettingsLinkLoadingHolderBinding)bind(component, view, R.layout.settings_link_loading_holder);
  }
}
