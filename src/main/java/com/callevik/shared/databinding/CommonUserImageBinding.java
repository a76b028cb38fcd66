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

public abstract class CommonUserImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView userEmptyImage;

  @NonNull
  public final ImageView userImage;

  protected CommonUserImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView userEmptyImage,
      ImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userEmptyImage = userEmptyImage;
    this.userImage = userImage;
  }

  @NonNull
  public static CommonUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_user_image, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CommonUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonUserImageBinding>inflateInternal(inflater, R.layout.common_user_image, root, attachToRoot, component);
  }

  @NonNull
  public static CommonUserImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_user_image, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CommonUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonUserImageBinding>inflateInternal(inflater, R.layout.common_user_image, null, false, component);
  }

  public static CommonUserImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CommonUserImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonUserImageBinding)bind(component, view, R.layout.common_user_image);
  }
}
