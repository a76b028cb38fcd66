package com.callevik.legacy.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.R;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;

public abstract class FabActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton actionIcon;

  @NonNull
  public final CustomTypeFaceTextView actionText;

  @NonNull
  public final FrameLayout actionWrapper;

  protected FabActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton actionIcon,
      CustomTypeFaceTextView actionText,
      FrameLayout actionWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.actionText = actionText;
    this.actionWrapper = actionWrapper;
  }

  @NonNull
  public static FabActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fab_action, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FabActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FabActionBinding>inflateInternal(inflater, R.layout.fab_action, root, attachToRoot, component);
  }

  @NonNull
  public static FabActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fab_action, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FabActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FabActionBinding>inflateInternal(inflater, R.layout.fab_action, null, false, component);
  }

  public static FabActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FabActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FabActionBinding)bind(component, view, R.layout.fab_action);
  }
}
