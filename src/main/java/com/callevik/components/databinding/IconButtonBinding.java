/*
 * Typed holder for the icon_button layout, exposing its image button and text view as final
 * fields. Instances come only through the static factories. The inflate overloads create a new
 * view tree from the layout, while bind attaches to a view that was already inflated from it.
 * Overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the deprecated overloads that take one.
 */
package com.callevik.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.components.R;

public abstract class IconButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton iconView;

  @NonNull
  public final TextView textView;

  /**
   * Subclasses pass in views they have already found in the tree; the fields are set once and
   * never changed.
   */
  protected IconButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton iconView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.textView = textView;
  }

  @NonNull
  public static IconButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IconButtonBinding>inflateInternal(inflater, R.layout.icon_button, root, attachToRoot, component);
  }

  @NonNull
  public static IconButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<IconButtonBinding>inflateInternal(inflater, R.layout.icon_button, null, false, component);
  }

  public static IconButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an icon_button tree; the cast relies on the library returning
    // this binding class for that layout id.
    return (IconButtonBinding)bind(component, view, R.layout.icon_button);
  }
}
