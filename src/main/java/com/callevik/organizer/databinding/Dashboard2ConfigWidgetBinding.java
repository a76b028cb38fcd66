/*
 * Holds typed references to the views of the dashboard2_config_widget layout: a LinearLayout, two
 * CustomTypeFaceButton instances and an ImageView. Static factories inflate that layout or bind to
 * a view already inflated from it; overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which alone call
 * ViewDataBinding.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.organizer.R;

public abstract class Dashboard2ConfigWidgetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CustomTypeFaceButton details;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final CustomTypeFaceButton shape;

  /**
   * Arguments are stored in the order given, so a subclass must not swap details and shape, which
   * are both buttons.
   */
  protected Dashboard2ConfigWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, CustomTypeFaceButton details, ImageView refresh,
      CustomTypeFaceButton shape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.details = details;
    this.refresh = refresh;
    this.shape = shape;
  }

  @NonNull
  public static Dashboard2ConfigWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call rather than cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Dashboard2ConfigWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dashboard2_config_widget, root, attachToRoot, component);
  }

  @NonNull
  public static Dashboard2ConfigWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Dashboard2ConfigWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is returned unattached and
    // without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dashboard2_config_widget, null, false, component);
  }

  public static Dashboard2ConfigWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dashboard2ConfigWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (Dashboard2ConfigWidgetBinding)bind(component, view, R.layout.dashboard2_config_widget);
  }
}
