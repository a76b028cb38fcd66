package com.callevik.legacy.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for the custom_fab_menu layout; the three view fields are non-null because the Impl
 * reads them from fixed slots the layout mapping fills.
 */
public abstract class CustomFabMenuBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabImageView;

  @NonNull
  public final FrameLayout fabImageWrapper;

  @NonNull
  public final LinearLayout fabMenuWrapper;

  protected CustomFabMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabImageView, FrameLayout fabImageWrapper, LinearLayout fabMenuWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabImageView = fabImageView;
    this.fabImageWrapper = fabImageWrapper;
    this.fabMenuWrapper = fabMenuWrapper;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated root is added to
   * root, otherwise root only supplies layout params.
   */
  @NonNull
  public static CustomFabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomFabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through untyped; the layout id here must match the one
    // bind() checks, or binding an inflated view fails.
    return ViewDataBinding.<CustomFabMenuBinding>inflateInternal(inflater, R.layout.custom_fab_menu, root, attachToRoot, component);
  }

  @NonNull
  public static CustomFabMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomFabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<CustomFabMenuBinding>inflateInternal(inflater, R.layout.custom_fab_menu, null, false, component);
  }

  public static CustomFabMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomFabMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from custom_fab_menu; a view from another
    // layout cannot become this type.
    return (CustomFabMenuBinding)bind(component, view, R.layout.custom_fab_menu);
  }
}
