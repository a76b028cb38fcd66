/*
 * Gives typed access to the views of the assortment_package_selection_detail_fragment layout: a
 * card with a header image, texts, a features RecyclerView and two buttons, plus a scroll
 * container. Every inflate and bind overload uses that same layout id, falling back to
 * DataBindingUtil.getDefaultComponent() when no component is passed. The fields are set once by
 * the protected constructor, which the Impl subclass calls with views it looked up by slot.
 * Changing the field set therefore means changing that constructor and the Impl slot table
 * together.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.organizer.R;

public abstract class AssortmentPackageSelectionDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView features;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final CustomTypeFaceButton learnMore;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout packageSelectionCard;

  @NonNull
  public final TextView priceComment;

  @NonNull
  public final TextView prices;

  @NonNull
  public final CustomTypeFaceButton processButton;

  @NonNull
  public final TextView title;

  /**
   * Arguments come in field-name order, which is unrelated to slot numbers. The Impl constructor
   * casts each slot to the type declared here, so if the layout changes a view's class, the cast
   * fails there with ClassCastException.
   */
  protected AssortmentPackageSelectionDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView features, ImageView headerImage,
      CustomTypeFaceButton learnMore, NestedScrollView nestedScrollView,
      RelativeLayout packageSelectionCard, TextView priceComment, TextView prices,
      CustomTypeFaceButton processButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.features = features;
    this.headerImage = headerImage;
    this.learnMore = learnMore;
    this.nestedScrollView = nestedScrollView;
    this.packageSelectionCard = packageSelectionCard;
    this.priceComment = priceComment;
    this.prices = prices;
    this.processButton = processButton;
    this.title = title;
  }

  @NonNull
  public static AssortmentPackageSelectionDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssortmentPackageSelectionDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Unlike the two-argument form, this one takes a root, so the layout's root gets layout params
    // generated by that parent. With attachToRoot true, the binding is made for the child just
    // added to root.
    return ViewDataBinding.<AssortmentPackageSelectionDetailFragmentBinding>inflateInternal(inflater, R.layout.assortment_package_selection_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AssortmentPackageSelectionDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssortmentPackageSelectionDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AssortmentPackageSelectionDetailFragmentBinding>inflateInternal(inflater, R.layout.assortment_package_selection_detail_fragment, null, false, component);
  }

  /**
   * The view is expected to be the root of the detail fragment layout; the binding class is looked
   * up for that layout id using the default component.
   */
  public static AssortmentPackageSelectionDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssortmentPackageSelectionDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AssortmentPackageSelectionDetailFragmentBinding)bind(component, view, R.layout.assortment_package_selection_detail_fragment);
  }
}
