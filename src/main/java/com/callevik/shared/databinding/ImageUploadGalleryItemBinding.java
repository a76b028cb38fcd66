package com.callevik.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.shared.R;

public abstract class ImageUploadGalleryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  protected ImageUploadGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ImageUploadGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.image_upload_gallery_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ImageUploadGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageUploadGalleryItemBinding>inflateInternal(inflater, R.layout.image_upload_gallery_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImageUploadGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.image_upload_gallery_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ImageUploadGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageUploadGalleryItemBinding>inflateInternal(inflater, R.layout.image_upload_gallery_item, null, false, component);
  }

  public static ImageUploadGalleryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ImageUploadGalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageUploadGalleryItemBinding)bind(component, view, R.layout.image_upload_gallery_item);
  }
}
