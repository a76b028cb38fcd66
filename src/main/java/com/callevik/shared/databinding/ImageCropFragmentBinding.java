/*
 * Holds typed references to the views of image_crop_fragment: a CropImageView, four text views, a
 * LinearLayout, a StateLayout and a Toolbar. The protected constructor fills these final fields
 * once. The static inflate and bind overloads create the instance from the layout id, using
 * DataBindingUtil's default component when the caller gives none.
 */
package com.callevik.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.canhub.cropper.CropImageView;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.shared.R;
import com.callevik.shared.ui.StateLayout;

public abstract class ImageCropFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final CustomTypeFaceTextView ratio11;

  @NonNull
  public final CustomTypeFaceTextView ratio21;

  @NonNull
  public final CustomTypeFaceTextView ratio43;

  @NonNull
  public final CustomTypeFaceTextView ratioFree;

  @NonNull
  public final LinearLayout ratioToolbar;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the field order, which is alphabetical by name. Three of the text views
   * share one type, so passing them in the wrong order compiles and runs but points a field at the
   * wrong view.
   */
  protected ImageCropFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropImageView, CustomTypeFaceTextView ratio11, CustomTypeFaceTextView ratio21,
      CustomTypeFaceTextView ratio43, CustomTypeFaceTextView ratioFree, LinearLayout ratioToolbar,
      StateLayout stateLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImageView = cropImageView;
    this.ratio11 = ratio11;
    this.ratio21 = ratio21;
    this.ratio43 = ratio43;
    this.ratioFree = ratioFree;
    this.ratioToolbar = ratioToolbar;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ImageCropFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageCropFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ImageCropFragmentBinding>inflateInternal(inflater, R.layout.image_crop_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ImageCropFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageCropFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is unattached.
    return ViewDataBinding.<ImageCropFragmentBinding>inflateInternal(inflater, R.layout.image_crop_fragment, null, false, component);
  }

  public static ImageCropFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageCropFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated image_crop_fragment; the result is cast to this type.
    return (ImageCropFragmentBinding)bind(component, view, R.layout.image_crop_fragment);
  }
}
