/*
 * Typed data binding for the common_camera_scanner_view layout. It holds a TextureView for the
 * camera preview, a viewfinder overlay, a torch image and an included permission-denied layout
 * exposed as its own nested binding. Overloads without a component fill in DataBindingUtil's
 * default before delegating to the deprecated overloads, which pass this layout's resource id to
 * ViewDataBinding.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;
import com.callevik.organizer.zxing.client.ViewfinderView;

public abstract class CommonCameraScannerViewBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view because the layout includes another layout; the
   * included root view is reached through it.
   */
  public final CommonCameraScannerPermissionDeniedBinding cameraPermissionDeniedOverlay;

  public final TextureView previewView;

  public final ImageView torch;

  public final ViewfinderView viewfinderView;

  protected CommonCameraScannerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      CommonCameraScannerPermissionDeniedBinding cameraPermissionDeniedOverlay,
      TextureView previewView, ImageView torch, ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPermissionDeniedOverlay = cameraPermissionDeniedOverlay;
    this.previewView = previewView;
    this.torch = torch;
    this.viewfinderView = viewfinderView;
  }

  public static CommonCameraScannerViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static CommonCameraScannerViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root is only a source of layout parameters unless attachToRoot is true, in which case the
    // inflated tree is added to it.
    return ViewDataBinding.<CommonCameraScannerViewBinding>inflateInternal(inflater, R.layout.common_camera_scanner_view, root, attachToRoot, component);
  }

  public static CommonCameraScannerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static CommonCameraScannerViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // Uses a null parent and false, so the result is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<CommonCameraScannerViewBinding>inflateInternal(inflater, R.layout.common_camera_scanner_view, null, false, component);
  }

  public static CommonCameraScannerViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static CommonCameraScannerViewBinding bind(View view,
      Object component) {
    // Expects a view already inflated from this layout, and casts the result to this type.
    return (CommonCameraScannerViewBinding)bind(component, view, R.layout.common_camera_scanner_view);
  }
}
