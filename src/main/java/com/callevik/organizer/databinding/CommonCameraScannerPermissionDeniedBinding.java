/*
 * Holds typed references to the views of the common_camera_scanner_permission_denied layout and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads, which alone call into ViewDataBinding. A concrete
 * subclass supplies the views through the protected constructor.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class CommonCameraScannerPermissionDeniedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout overlayError;

  @NonNull
  public final CustomTypeFaceButton overlayErrorButtonAction;

  @NonNull
  public final ImageView overlayErrorImage;

  @NonNull
  public final FrameLayout overlayErrorImageWrapper;

  @NonNull
  public final CustomTypeFaceTextView overlayErrorTextviewMessage;

  /**
   * _localFieldCount goes straight to ViewDataBinding; each view argument is stored as given.
   */
  protected CommonCameraScannerPermissionDeniedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout overlayError, CustomTypeFaceButton overlayErrorButtonAction,
      ImageView overlayErrorImage, FrameLayout overlayErrorImageWrapper,
      CustomTypeFaceTextView overlayErrorTextviewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayError = overlayError;
    this.overlayErrorButtonAction = overlayErrorButtonAction;
    this.overlayErrorImage = overlayErrorImage;
    this.overlayErrorImageWrapper = overlayErrorImageWrapper;
    this.overlayErrorTextviewMessage = overlayErrorTextviewMessage;
  }

  @NonNull
  public static CommonCameraScannerPermissionDeniedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: a non-null root supplies layout
    // parameters, and attachToRoot true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonCameraScannerPermissionDeniedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates through data binding, so the result is the concrete binding for
    // this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_camera_scanner_permission_denied, root, attachToRoot, component);
  }

  @NonNull
  public static CommonCameraScannerPermissionDeniedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonCameraScannerPermissionDeniedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view carries no parent layout
    // parameters and is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_camera_scanner_permission_denied, null, false, component);
  }

  public static CommonCameraScannerPermissionDeniedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonCameraScannerPermissionDeniedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; bind resolves the binding by the
    // given layout id.
    return (CommonCameraScannerPermissionDeniedBinding)bind(component, view, R.layout.common_camera_scanner_permission_denied);
  }
}
