package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class NavigationDrawerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgChange;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final CustomTypeFaceTextView txtItem;

  @NonNull
  public final View divider;

  protected NavigationDrawerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgChange,
      ImageView imgItem,
      CustomTypeFaceTextView txtItem,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChange = imgChange;
    this.imgItem = imgItem;
    this.txtItem = txtItem;
    this.divider = divider;
  }

  @NonNull
  public static NavigationDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.navigation_drawer_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NavigationDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavigationDrawerItemBinding>inflateInternal(inflater, R.layout.navigation_drawer_item, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.navigation_drawer_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NavigationDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavigationDrawerItemBinding>inflateInternal(inflater, R.layout.navigation_drawer_item, null, false, component);
  }

  public static NavigationDrawerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NavigationDrawerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavigationDrawerItemBinding)bind(component, view, R.layout.navigation_drawer_item);
  }
}
