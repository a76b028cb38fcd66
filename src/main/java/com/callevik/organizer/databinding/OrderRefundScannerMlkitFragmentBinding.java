/*
 * Gives typed, non-null access to the order_refund_scanner_mlkit_fragment layout: a continue
 * button, a ComposeView named cameraPreview, a ScannerStatusPanel, a toolbar, and the nested
 * binding of an included overlay layout. inflate builds a new tree from that layout, and bind
 * wraps an existing one. Both go through the data binding library, which creates the concrete
 * subclass and passes these objects to the protected constructor, where each final field is set
 * once.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.organizer.R;
import com.callevik.organizer.order.ui.ScannerStatusPanel;

public abstract class OrderRefundScannerMlkitFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton buttonContinue;

  /**
   * Holds a binding object rather than a view. The overlay's own views are reached through its
   * fields, and its root view through getRoot().
   */
  @NonNull
  public final CommonCameraScannerPermissionDeniedBinding cameraPermissionDeniedOverlay;

  /**
   * A ComposeView hosts Jetpack Compose content inside this view hierarchy and shows nothing until
   * content is set on it.
   */
  @NonNull
  public final ComposeView cameraPreview;

  @NonNull
  public final ScannerStatusPanel statusPanel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow alphabetical field order. cameraPermissionDeniedOverlay is the one argument
   * that is a binding rather than a view.
   */
  protected OrderRefundScannerMlkitFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceButton buttonContinue,
      CommonCameraScannerPermissionDeniedBinding cameraPermissionDeniedOverlay,
      ComposeView cameraPreview, ScannerStatusPanel statusPanel, Toolbar toolbar) {
    // The local field count from the subclass sets how many observable fields the base class
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.cameraPermissionDeniedOverlay = cameraPermissionDeniedOverlay;
    this.cameraPreview = cameraPreview;
    this.statusPanel = statusPanel;
    this.toolbar = toolbar;
  }

  @NonNull
  public static OrderRefundScannerMlkitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the parent only supplies layout params
    // for the root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRefundScannerMlkitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<OrderRefundScannerMlkitFragmentBinding>inflateInternal(inflater, R.layout.order_refund_scanner_mlkit_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderRefundScannerMlkitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRefundScannerMlkitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent: the root is returned detached and gets no container layout params.
    return ViewDataBinding.<OrderRefundScannerMlkitFragmentBinding>inflateInternal(inflater, R.layout.order_refund_scanner_mlkit_fragment, null, false, component);
  }

  public static OrderRefundScannerMlkitFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderRefundScannerMlkitFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from order_refund_scanner_mlkit_fragment, since that layout id selects
    // which binding class is built before the cast.
    return (OrderRefundScannerMlkitFragmentBinding)bind(component, view, R.layout.order_refund_scanner_mlkit_fragment);
  }
}
