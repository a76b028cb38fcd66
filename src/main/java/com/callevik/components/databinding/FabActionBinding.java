/*
 * Provides typed handles on the ImageButton, the CustomTypeFaceTextView and the FrameLayout of the
 * fab_action layout. The inflate overloads all reach ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads reach ViewDataBinding.bind. The library then builds the
 * concrete subclass, which fills these fields. Forms without a component argument use
 * DataBindingUtil.getDefaultComponent() and call the deprecated variants.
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
import com.callevik.components.ui.CustomTypeFaceTextView;

public abstract class FabActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton actionIcon;

  @NonNull
  public final CustomTypeFaceTextView actionText;

  @NonNull
  public final FrameLayout actionWrapper;

  /**
   * Used only by a subclass that has already found the icon, the label and the wrapper. Each is
   * kept in a final field for the binding's lifetime.
   */
  protected FabActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton actionIcon, CustomTypeFaceTextView actionText, FrameLayout actionWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.actionText = actionText;
    this.actionWrapper = actionWrapper;
  }

  @NonNull
  public static FabActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FabActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given with attachToRoot false, supplies layout params without the view being
    // added to it.
    return ViewDataBinding.<FabActionBinding>inflateInternal(inflater, R.layout.fab_action, root, attachToRoot, component);
  }

  @NonNull
  public static FabActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FabActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so placing the root view is left to the
    // caller.
    return ViewDataBinding.<FabActionBinding>inflateInternal(inflater, R.layout.fab_action, null, false, component);
  }

  public static FabActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FabActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fab_action, as the layout id picks the binding
    // class.
    return (FabActionBinding)bind(component, view, R.layout.fab_action);
  }
}
