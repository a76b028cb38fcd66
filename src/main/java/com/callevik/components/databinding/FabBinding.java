/*
 * Exposes the ImageButton and the FrameLayout wrapping it in the fab layout. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fab, and each bind overload ends in
 * ViewDataBinding.bind with it. The library selects and builds the concrete subclass. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and call the deprecated variants.
 */
package com.callevik.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.components.R;

public abstract class FabBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton fab;

  @NonNull
  public final FrameLayout fabWrapper;

  /**
   * Called only by a subclass that has located the button and its wrapper; both are stored once in
   * final fields.
   */
  protected FabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton fab, FrameLayout fabWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.fabWrapper = fabWrapper;
  }

  @NonNull
  public static FabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root with attachToRoot false supplies layout params without adding the view to root.
    return ViewDataBinding.<FabBinding>inflateInternal(inflater, R.layout.fab, root, attachToRoot, component);
  }

  @NonNull
  public static FabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FabBinding>inflateInternal(inflater, R.layout.fab, null, false, component);
  }

  public static FabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FabBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view from the fab layout, since the layout id determines the binding class
    // created.
    return (FabBinding)bind(component, view, R.layout.fab);
  }
}
