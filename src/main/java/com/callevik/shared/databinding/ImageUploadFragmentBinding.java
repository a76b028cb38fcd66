/*
 * Exposes three rows from image_upload_fragment, each held as a nested ProfileImageEditRowBinding
 * rather than a plain view, plus factories that inflate or bind that layout. Callers work with
 * each row through its nested binding object. The factories pick DataBindingUtil's default
 * component when none is passed and delegate to ViewDataBinding with
 * R.layout.image_upload_fragment.
 */
package com.callevik.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.shared.R;

public abstract class ImageUploadFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProfileImageEditRowBinding uploadEdit;

  @NonNull
  public final ProfileImageEditRowBinding uploadGallery;

  @NonNull
  public final ProfileImageEditRowBinding uploadRemove;

  /**
   * The three nested bindings are built before this constructor runs and passed in. The final
   * fields keep them for the life of this binding.
   */
  protected ImageUploadFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileImageEditRowBinding uploadEdit, ProfileImageEditRowBinding uploadGallery,
      ProfileImageEditRowBinding uploadRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uploadEdit = uploadEdit;
    this.uploadGallery = uploadGallery;
    this.uploadRemove = uploadRemove;
  }

  @NonNull
  public static ImageUploadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; the work happens in the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageUploadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, no parent supplies layout parameters and attachToRoot has no effect.
    return ViewDataBinding.<ImageUploadFragmentBinding>inflateInternal(inflater, R.layout.image_upload_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ImageUploadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageUploadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, returning an unattached tree.
    return ViewDataBinding.<ImageUploadFragmentBinding>inflateInternal(inflater, R.layout.image_upload_fragment, null, false, component);
  }

  public static ImageUploadFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageUploadFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated image_upload_fragment root view and casts the result to this type.
    return (ImageUploadFragmentBinding)bind(component, view, R.layout.image_upload_fragment);
  }
}
