/*
 * Gives typed access to the six views of the event_structured_content_holder layout: an outer
 * frame, an image, a video play button image, two CustomTypeFaceTextView views and a second frame.
 * Instances come from the inflate overloads, which inflate that layout, or from bind, which wraps
 * a tree already inflated. Overloads without a component argument forward DataBindingUtil's
 * default component. A subclass locates the views and passes them to the protected constructor,
 * which keeps them in final fields.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class EventStructuredContentHolderBinding extends ViewDataBinding {
  /**
   * This is the outer frame, and the subclass takes it from slot 0, the layout root.
   */
  @NonNull
  public final FrameLayout holder;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomTypeFaceTextView placeholder;

  @NonNull
  public final FrameLayout placeholderLayout;

  @NonNull
  public final CustomTypeFaceTextView text;

  @NonNull
  public final ImageView videoPlayButton;

  /**
   * The parameter order differs from the slot order the subclass maps views into, so each view
   * must be passed in exactly this position. The two FrameLayout, ImageView and text parameters
   * pair up by type, so a swap still compiles.
   */
  protected EventStructuredContentHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout holder, ImageView image,
      CustomTypeFaceTextView placeholder, FrameLayout placeholderLayout,
      CustomTypeFaceTextView text, ImageView videoPlayButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holder = holder;
    this.image = image;
    this.placeholder = placeholder;
    this.placeholderLayout = placeholderLayout;
    this.text = text;
    this.videoPlayButton = videoPlayButton;
  }

  @NonNull
  public static EventStructuredContentHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The root supplies layout parameters and is attached to
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.event_structured_content_holder, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EventStructuredContentHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.event_structured_content_holder and returns the binding
    // typed as this class.
    return ViewDataBinding.<EventStructuredContentHolderBinding>inflateInternal(inflater, R.layout.event_structured_content_holder, root, attachToRoot, component);
  }

  @NonNull
  public static EventStructuredContentHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.event_structured_content_holder, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EventStructuredContentHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the tree detached, and the caller adds getRoot() to a parent.
    return ViewDataBinding.<EventStructuredContentHolderBinding>inflateInternal(inflater, R.layout.event_structured_content_holder, null, false, component);
  }

  public static EventStructuredContentHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EventStructuredContentHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the resulting binding to this type.
    return (EventStructuredContentHolderBinding)bind(component, view, R.layout.event_structured_content_holder);
  }
}
