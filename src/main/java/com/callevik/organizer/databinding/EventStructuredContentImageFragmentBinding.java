/*
 * Gives typed access to the views of the event_structured_content_image_fragment layout: a
 * toolbar, an image view and three LabeledEditText fields. Instances come from the inflate
 * overloads, which inflate that layout, or from bind, which wraps an already inflated tree. Each
 * overload without a component argument forwards DataBindingUtil's default component to the one
 * taking it. A subclass locates the views and passes them to the protected constructor, which
 * stores them in final fields.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.organizer.R;

public abstract class EventStructuredContentImageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LabeledEditText scImageEditAltText;

  @NonNull
  public final LabeledEditText scImageEditCaption;

  @NonNull
  public final LabeledEditText scImageEditClickThrough;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each argument lands in the field of the same name. The three LabeledEditText parameters share
   * one type, so swapping two of them compiles yet binds the wrong field.
   */
  protected EventStructuredContentImageFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, LabeledEditText scImageEditAltText,
      LabeledEditText scImageEditCaption, LabeledEditText scImageEditClickThrough,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.scImageEditAltText = scImageEditAltText;
    this.scImageEditCaption = scImageEditCaption;
    this.scImageEditClickThrough = scImageEditClickThrough;
    this.toolbar = toolbar;
  }

  @NonNull
  public static EventStructuredContentImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The root supplies layout parameters and is attached to
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.event_structured_content_image_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EventStructuredContentImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.event_structured_content_image_fragment and returns the
    // binding typed as this class.
    return ViewDataBinding.<EventStructuredContentImageFragmentBinding>inflateInternal(inflater, R.layout.event_structured_content_image_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EventStructuredContentImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.event_structured_content_image_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EventStructuredContentImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the tree detached, and the caller adds getRoot() to a parent.
    return ViewDataBinding.<EventStructuredContentImageFragmentBinding>inflateInternal(inflater, R.layout.event_structured_content_image_fragment, null, false, component);
  }

  public static EventStructuredContentImageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EventStructuredContentImageFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the resulting binding to this type.
    return (EventStructuredContentImageFragmentBinding)bind(component, view, R.layout.event_structured_content_image_fragment);
  }
}
