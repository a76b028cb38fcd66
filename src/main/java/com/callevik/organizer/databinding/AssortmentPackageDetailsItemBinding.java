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

public abstract class AssortmentPackageDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CustomTypeFaceTextView title;

  protected AssortmentPackageDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTypeFaceTextView description,
      ImageView icon,
      CustomTypeFaceTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static AssortmentPackageDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.assortment_package_details_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AssortmentPackageDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssortmentPackageDetailsItemBinding>inflateInternal(inflater, R.layout.assortment_package_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static AssortmentPackageDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.assortment_package_details_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AssortmentPackageDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AssortmentPackageDetailsItemBinding>inflateInternal(inflater, R.layout.assortment_package_details_item, null, false, component);
  }

  public static AssortmentPackageDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AssortmentPackageDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AssortmentPackageDetailsItemBinding)bind(component, view, R.layout.assortment_package_details_item);
  }
}
