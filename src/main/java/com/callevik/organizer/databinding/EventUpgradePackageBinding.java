/*
 * Exposes the views of the event_upgrade_package layout as typed fields: a LinearLayout named
 * container and a CustomTypeFaceTextView named message. It also provides static factories that
 * return this binding. The inflate overloads build the view tree from the layout, and bind wraps a
 * tree that already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent(), so a default set once through DataBindingUtil reaches
 * every call.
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

public abstract class EventUpgradePackageBinding extends ViewDataBinding {
  /**
   * The constructor assigns this once from the view the concrete binding found, and the field is
   * final, so callers can keep a reference to it for as long as the binding lives.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomTypeFaceTextView message;

  protected EventUpgradePackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, CustomTypeFaceTextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.message = message;
  }

  @NonNull
  public static EventUpgradePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventUpgradePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<EventUpgradePackageBinding>inflateInternal(inflater, R.layout.event_upgrade_package, root, attachToRoot, component);
  }

  @NonNull
  public static EventUpgradePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventUpgradePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventUpgradePackageBinding>inflateInternal(inflater, R.layout.event_upgrade_package, null, false, component);
  }

  public static EventUpgradePackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventUpgradePackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to build for view, which is what makes
    // the cast to this type valid.
    return (EventUpgradePackageBinding)bind(component, view, R.layout.event_upgrade_package);
  }
}
