/*
 * Binding for the preview widget layout that holds one reference, the layout's root container. It
 * is a thin entry point that either inflates that layout or attaches to a copy already inflated.
 * Each non-deprecated overload fills in the default binding component and forwards to its
 * deprecated counterpart, and both paths reach ViewDataBinding with the preview layout's resource
 * id.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public abstract class Dashboard2PreviewWidgetBinding extends ViewDataBinding {
  /**
   * The only view reference this binding holds, and it is set once in the constructor.
   */
  @NonNull
  public final LinearLayout content;

  protected Dashboard2PreviewWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static Dashboard2PreviewWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, and with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Dashboard2PreviewWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Dashboard2PreviewWidgetBinding>inflateInternal(inflater, R.layout.dashboard2_preview_widget, root, attachToRoot, component);
  }

  @NonNull
  public static Dashboard2PreviewWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null, and the deprecated overload below accepts that.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Dashboard2PreviewWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree with default layout
    // parameters.
    return ViewDataBinding.<Dashboard2PreviewWidgetBinding>inflateInternal(inflater, R.layout.dashboard2_preview_widget, null, false, component);
  }

  public static Dashboard2PreviewWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dashboard2PreviewWidgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for view, cast to this type, which is valid only for a tree inflated
    // from the preview layout.
    return (Dashboard2PreviewWidgetBinding)bind(component, view, R.layout.dashboard2_preview_widget);
  }
}
