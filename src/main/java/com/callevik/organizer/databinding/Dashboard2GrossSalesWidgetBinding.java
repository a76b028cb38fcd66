/*
 * Gives typed access to the three views of the gross sales widget layout. A caller can get them
 * either by inflating that layout fresh or by binding a view tree that was already inflated from
 * it. Each public overload fills in the default binding component and hands off to a deprecated
 * overload. The deprecated overloads pass an explicit component and this layout's resource id into
 * ViewDataBinding. A concrete subclass finds the views and passes them to the constructor, and
 * this class only holds them.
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
import com.callevik.organizer.R;

public abstract class Dashboard2GrossSalesWidgetBinding extends ViewDataBinding {
  /**
   * Root container of the layout: the subclass passes the root view itself here, so content and
   * getRoot() refer to the same view.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CustomTypeFaceTextView title;

  @NonNull
  public final CustomTypeFaceTextView total;

  /**
   * Each reference is stored once in a final field, so the views stay fixed for the life of the
   * binding, and _localFieldCount tells the base class how many observables to track.
   */
  protected Dashboard2GrossSalesWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, CustomTypeFaceTextView title,
      CustomTypeFaceTextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
    this.total = total;
  }

  @NonNull
  public static Dashboard2GrossSalesWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set as the process-wide default, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Dashboard2GrossSalesWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Dashboard2GrossSalesWidgetBinding>inflateInternal(inflater, R.layout.dashboard2_gross_sales_widget, root, attachToRoot, component);
  }

  @NonNull
  public static Dashboard2GrossSalesWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Dashboard2GrossSalesWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<Dashboard2GrossSalesWidgetBinding>inflateInternal(inflater, R.layout.dashboard2_gross_sales_widget, null, false, component);
  }

  public static Dashboard2GrossSalesWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dashboard2GrossSalesWidgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view tree was inflated from this same layout resource.
    return (Dashboard2GrossSalesWidgetBinding)bind(component, view, R.layout.dashboard2_gross_sales_widget);
  }
}
