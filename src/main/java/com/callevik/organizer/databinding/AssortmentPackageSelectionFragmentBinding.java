/*
 * Gives typed access to the assortment_package_selection_fragment layout. Its views include a
 * StateLayout, three FrameLayouts for package, country and intro content, a ViewPager, a country
 * RecyclerView, a title, an image, close buttons and floating action buttons. Every inflate and
 * bind overload uses that one layout id, with DataBindingUtil.getDefaultComponent() when no
 * component is passed. All thirteen fields are fixed by the protected constructor, which the Impl
 * subclass feeds with views taken from its slot table.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class AssortmentPackageSelectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeCountryFrame;

  @NonNull
  public final ImageButton closeIntroFrame;

  @NonNull
  public final ImageButton closePackageFrame;

  @NonNull
  public final FrameLayout countrySelectionFrame;

  /**
   * These are Material FloatingActionButton views, so they offer that library's show and hide
   * calls on top of the normal View methods.
   */
  @NonNull
  public final FloatingActionButton fabCountry;

  @NonNull
  public final FloatingActionButton fabIntro;

  @NonNull
  public final FrameLayout introCardFrame;

  @NonNull
  public final ImageView introImage;

  @NonNull
  public final ViewPager optionsPager;

  @NonNull
  public final FrameLayout packageSelectionFrame;

  @NonNull
  public final TextView packageTitle;

  @NonNull
  public final RecyclerView selectCountry;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Parameters follow alphabetical field order, while the Impl passes views by slot; for example,
   * closeCountryFrame comes from slot 7 and stateLayout from slot 1. Keep the two orders apart
   * when editing either side.
   */
  protected AssortmentPackageSelectionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeCountryFrame, ImageButton closeIntroFrame,
      ImageButton closePackageFrame, FrameLayout countrySelectionFrame,
      FloatingActionButton fabCountry, FloatingActionButton fabIntro, FrameLayout introCardFrame,
      ImageView introImage, ViewPager optionsPager, FrameLayout packageSelectionFrame,
      TextView packageTitle, RecyclerView selectCountry, StateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeCountryFrame = closeCountryFrame;
    this.closeIntroFrame = closeIntroFrame;
    this.closePackageFrame = closePackageFrame;
    this.countrySelectionFrame = countrySelectionFrame;
    this.fabCountry = fabCountry;
    this.fabIntro = fabIntro;
    this.introCardFrame = introCardFrame;
    this.introImage = introImage;
    this.optionsPager = optionsPager;
    this.packageSelectionFrame = packageSelectionFrame;
    this.packageTitle = packageTitle;
    this.selectCountry = selectCountry;
    this.stateLayout = stateLayout;
  }

  @NonNull
  public static AssortmentPackageSelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssortmentPackageSelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root and attachToRoot true, the layout is added to root and the binding is
    // made for that added child.
    return ViewDataBinding.<AssortmentPackageSelectionFragmentBinding>inflateInternal(inflater, R.layout.assortment_package_selection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AssortmentPackageSelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssortmentPackageSelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the root unattached, with no parent layout params resolved.
    return ViewDataBinding.<AssortmentPackageSelectionFragmentBinding>inflateInternal(inflater, R.layout.assortment_package_selection_fragment, null, false, component);
  }

  /**
   * Uses the default component, so any component set through DataBindingUtil.setDefaultComponent
   * applies here.
   */
  public static AssortmentPackageSelectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssortmentPackageSelectionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AssortmentPackageSelectionFragmentBinding)bind(component, view, R.layout.assortment_package_selection_fragment);
  }
}
