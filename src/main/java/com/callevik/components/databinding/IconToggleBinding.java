/*
 * Typed holder for the icon_toggle layout, with one field for its image button. Callers either
 * inflate the layout through the static inflate overloads or wrap an existing tree with bind. Both
 * paths go through ViewDataBinding using R.layout.icon_toggle, and the overloads without a
 * component supply DataBindingUtil's default component first.
 */
package com.callevik.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.components.R;

public abstract class IconToggleBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton iconView;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; IconToggleBindingImpl
   * passes 0.
   */
  protected IconToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  @NonNull
  public static IconToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated views to root, rather than only using root for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IconToggleBinding>inflateInternal(inflater, R.layout.icon_toggle, root, attachToRoot, component);
  }

  @NonNull
  public static IconToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the view themselves.
    return ViewDataBinding.<IconToggleBinding>inflateInternal(inflater, R.layout.icon_toggle, null, false, component);
  }

  public static IconToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconToggleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view by the icon_toggle layout id and casts it to this
    // type.
    return (IconToggleBinding)bind(component, view, R.layout.icon_toggle);
  }
}
