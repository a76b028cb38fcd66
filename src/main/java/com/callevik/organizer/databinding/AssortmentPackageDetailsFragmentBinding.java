package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class AssortmentPackageDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView detailsPackageDescription;

  @NonNull
  public final CustomTypeFaceTextView detailsPackagePrice;

  @NonNull
  public final CustomTypeFaceTextView detailsPackagePriceComment;

  @NonNull
  public final CustomTypeFaceTextView detailsPackagePriceDescription;

  @NonNull
  public final CustomTypeFaceTextView detailsPackageTitle;

  @NonNull
  public final RecyclerView features;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomTypeFaceTextView priceDisclaimer;

  @NonNull
  public final CustomTypeFaceButton processButton;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  protected AssortmentPackageDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTypeFaceTextView detailsPackageDescription,
      CustomTypeFaceTextView detailsPackagePrice,
      CustomTypeFaceTextView detailsPackagePriceComment,
      CustomTypeFaceTextView detailsPackagePriceDescription,
      CustomTypeFaceTextView detailsPackageTitle,
      RecyclerView features,
      ImageView image,
      CustomTypeFaceTextView priceDisclaimer,
      CustomTypeFaceButton processButton,
      NestedScrollView scrollview,
      StateLayout stateLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsPackageDescription = detailsPackageDescription;
    this.detailsPackagePrice = detailsPackagePrice;
    this.detailsPackagePriceComment = detailsPackagePriceComment;
    this.detailsPackagePriceDescription = detailsPackagePriceDescription;
    this.detailsPackageTitle = detailsPackageTitle;
    this.features = features;
    this.image = image;
    this.priceDisclaimer = priceDisclaimer;
    this.processButton = processButton;
    this.scrollview = scrollview;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AssortmentPackageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.assortment_package_details_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AssortmentPackageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssortmentPackageDetailsFragmentBinding>inflateInternal(inflater, R.layout.assortment_package_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AssortmentPackageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.assortment_package_details_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AssortmentPackageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AssortmentPackageDetailsFragmentBinding>inflateInternal(inflater, R.layout.assortment_package_details_fragment, null, false, component);
  }

  public static AssortmentPackageDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AssortmentPackageDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AssortmentPackageDetailsFragmentBinding)bind(component, view, R.layout.assortment_package_details_fragment);
  }
}
