/*
 * Gives typed access to the single TextView, exposed as feature, of the
 * assortment_package_selection_detail_item_holder layout. Every inflate and bind overload targets
 * that layout id and uses DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public abstract class AssortmentPackageSelectionDetailItemHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView feature;

  /**
   * The feature view is assigned only here and is final, so one binding instance stays tied to one
   * inflated item view.
   */
  protected AssortmentPackageSelectionDetailItemHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView feature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feature = feature;
  }

  @NonNull
  public static AssortmentPackageSelectionDetailItemHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssortmentPackageSelectionDetailItemHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root is used only to build the inflated root's layout params,
    // which suits views that a parent such as a RecyclerView adds itself.
    return ViewDataBinding.<AssortmentPackageSelectionDetailItemHolderBinding>inflateInternal(inflater, R.layout.assortment_package_selection_detail_item_holder, root, attachToRoot, component);
  }

  @NonNull
  public static AssortmentPackageSelectionDetailItemHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssortmentPackageSelectionDetailItemHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Here the inflated root gets no parent layout params; those come from whichever container the
    // caller later adds it to.
    return ViewDataBinding.<AssortmentPackageSelectionDetailItemHolderBinding>inflateInternal(inflater, R.layout.assortment_package_selection_detail_item_holder, null, false, component);
  }

  public static AssortmentPackageSelectionDetailItemHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssortmentPackageSelectionDetailItemHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AssortmentPackageSelectionDetailItemHolderBinding)bind(component, view, R.layout.assortment_package_selection_detail_item_holder);
  }
}
