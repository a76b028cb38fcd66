/*
 * Holds typed references to the views of the common_progress_overlay_fragment layout: an
 * ImageView, a RecyclerView, a StateLayout and a CustomTypeFaceTextView. Static factories either
 * inflate that layout or bind to a view already inflated from it; overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, the only
 * ones that call ViewDataBinding.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class CommonProgressOverlayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final CustomTypeFaceTextView title;

  /**
   * Each view argument is stored as given; _localFieldCount is passed straight to ViewDataBinding.
   */
  protected CommonProgressOverlayFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, RecyclerView recyclerView,
      StateLayout stateLayout, CustomTypeFaceTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.title = title;
  }

  @NonNull
  public static CommonProgressOverlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonProgressOverlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_progress_overlay_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CommonProgressOverlayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonProgressOverlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the view gets no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_progress_overlay_fragment, null, false, component);
  }

  public static CommonProgressOverlayFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonProgressOverlayFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks the binding up by this layout id; the cast assumes the view was inflated from it.
    return (CommonProgressOverlayFragmentBinding)bind(component, view, R.layout.common_progress_overlay_fragment);
  }
}
