/*
 * Gives typed access to the views of the assortment_package_selection_country_item_holder layout,
 * which has a LinearLayout root holding a country name text and a selection mark image. Every
 * inflate and bind overload leads to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that one layout id. When no component is given, each passes
 * DataBindingUtil.getDefaultComponent(). The view fields are filled once through the protected
 * constructor, which the Impl subclass calls after mapping the inflated tree, so they never change
 * afterwards.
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

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class AssortmentPackageSelectionCountryItemHolderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView countryName;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView selectionMark;

  /**
   * The local field count goes straight to ViewDataBinding; the Impl subclass passes 0 because
   * this layout observes no fields.
   */
  protected AssortmentPackageSelectionCountryItemHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceTextView countryName, LinearLayout rootView,
      ImageView selectionMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryName = countryName;
    this.rootView = rootView;
    this.selectionMark = selectionMark;
  }

  @NonNull
  public static AssortmentPackageSelectionCountryItemHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssortmentPackageSelectionCountryItemHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root and attachToRoot true, the layout is added to root and the binding is
    // made for that newly added child, not for root itself.
    return ViewDataBinding.<AssortmentPackageSelectionCountryItemHolderBinding>inflateInternal(inflater, R.layout.assortment_package_selection_country_item_holder, root, attachToRoot, component);
  }

  @NonNull
  public static AssortmentPackageSelectionCountryItemHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssortmentPackageSelectionCountryItemHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the root is returned unattached, and its XML layout params
    // are not resolved against any parent.
    return ViewDataBinding.<AssortmentPackageSelectionCountryItemHolderBinding>inflateInternal(inflater, R.layout.assortment_package_selection_country_item_holder, null, false, component);
  }

  public static AssortmentPackageSelectionCountryItemHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssortmentPackageSelectionCountryItemHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AssortmentPackageSelectionCountryItemHolderBinding)bind(component, view, R.layout.assortment_package_selection_country_item_holder);
  }
}
