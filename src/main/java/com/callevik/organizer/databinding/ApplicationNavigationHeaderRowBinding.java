package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public abstract class ApplicationNavigationHeaderRowBinding extends ViewDataBinding {
  protected ApplicationNavigationHeaderRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ApplicationNavigationHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.application_navigation_header_row, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ApplicationNavigationHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApplicationNavigationHeaderRowBinding>inflateInternal(inflater, R.layout.application_navigation_header_row, root, attachToRoot, component);
  }

  @NonNull
  public static ApplicationNavigationHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.application_navigation_header_row, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ApplicationNavigationHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ApplicationNavigationHeaderRowBinding>inflateInternal(inflater, R.layout.application_navigation_header_row, null, false, component);
  }

  public static ApplicationNavigationHeaderRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ApplicationNavigationHeaderRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ApplicationNavigationHeaderRowBinding)bind(component, view, R.layout.application_navigation_header_row);
  }
}
