/*
 * Exposes the check-in total widget's root container, its loading indicator and its total text
 * view. These are obtained by inflating the layout or by binding an existing view tree. The public
 * inflate and bind overloads add the default binding component and delegate to deprecated
 * overloads, and those pass the check-in layout's resource id to ViewDataBinding. The views come
 * from a subclass through the constructor, and this class keeps only final references to them.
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

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.LoadingView;
import com.callevik.organizer.R;

public abstract class Dashboard2TotalCheckinWidgetBinding extends ViewDataBinding {
  /**
   * Root container, the same view the subclass treats as the root of the tree.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * Kept apart from total, and the binding does not link these two views, so any showing or hiding
   * is left to the caller.
   */
  @NonNull
  public final LoadingView loadingIndicator;

  @NonNull
  public final CustomTypeFaceTextView total;

  /**
   * Parameters follow the order content, loadingIndicator, total, and a subclass must pass its
   * found views in exactly this order, since the types alone do not catch a swap between
   * same-typed views.
   */
  protected Dashboard2TotalCheckinWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, LoadingView loadingIndicator,
      CustomTypeFaceTextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.loadingIndicator = loadingIndicator;
    this.total = total;
  }

  @NonNull
  public static Dashboard2TotalCheckinWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which may be null, before the deprecated overload runs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Dashboard2TotalCheckinWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Dashboard2TotalCheckinWidgetBinding>inflateInternal(inflater, R.layout.dashboard2_total_checkin_widget, root, attachToRoot, component);
  }

  @NonNull
  public static Dashboard2TotalCheckinWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Dashboard2TotalCheckinWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<Dashboard2TotalCheckinWidgetBinding>inflateInternal(inflater, R.layout.dashboard2_total_checkin_widget, null, false, component);
  }

  public static Dashboard2TotalCheckinWidgetBinding bind(@NonNull View view) {
    // Same lookup as the overload below, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dashboard2TotalCheckinWidgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a tree inflated from the check-in widget layout.
    return (Dashboard2TotalCheckinWidgetBinding)bind(component, view, R.layout.dashboard2_total_checkin_widget);
  }
}
