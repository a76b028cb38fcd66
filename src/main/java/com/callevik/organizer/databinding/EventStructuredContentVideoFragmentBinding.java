/*
 * Gives typed access to seven views of the event_structured_content_video_fragment layout: a
 * toolbar, a StateLayout, an EmbeddedVideoView, two LabeledEditText fields, a LinearLayout and a
 * CustomTypeFaceTextView. The layout's root view is not exposed here. Instances come from the
 * inflate overloads or from bind on an already inflated tree, and overloads without a component
 * argument forward DataBindingUtil's default component. A subclass locates the views and passes
 * them, in parameter order, to the protected constructor.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.organizer.R;
import com.callevik.organizer.event.ui.views.EmbeddedVideoView;
import com.callevik.shared.ui.StateLayout;

public abstract class EventStructuredContentVideoFragmentBinding extends ViewDataBinding {
  /**
   * This is not the layout root, which the subclass holds separately.
   */
  @NonNull
  public final LinearLayout addLinkLinearLayout;

  @NonNull
  public final CustomTypeFaceTextView addRecentLink;

  @NonNull
  public final LabeledEditText caption;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EmbeddedVideoView video;

  @NonNull
  public final LabeledEditText videoUrl;

  /**
   * caption and videoUrl are both LabeledEditText, so swapping them compiles yet binds the wrong
   * field.
   */
  protected EventStructuredContentVideoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addLinkLinearLayout, CustomTypeFaceTextView addRecentLink,
      LabeledEditText caption, StateLayout stateLayout, Toolbar toolbar,
      EmbeddedVideoView video, LabeledEditText videoUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLinkLinearLayout = addLinkLinearLayout;
    this.addRecentLink = addRecentLink;
    this.caption = caption;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    this.video = video;
    this.videoUrl = videoUrl;
  }

  @NonNull
  public static EventStructuredContentVideoFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The root supplies layout parameters and is attached to
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.event_structured_content_video_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EventStructuredContentVideoFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.event_structured_content_video_fragment and returns the
    // binding typed as this class.
    return ViewDataBinding.<EventStructuredContentVideoFragmentBinding>inflateInternal(inflater, R.layout.event_structured_content_video_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EventStructuredContentVideoFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.event_structured_content_video_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EventStructuredContentVideoFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false leave the tree detached, and the caller adds getRoot() to a parent.
    return ViewDataBinding.<EventStructuredContentVideoFragmentBinding>inflateInternal(inflater, R.layout.event_structured_content_video_fragment, null, false, component);
  }

  public static EventStructuredContentVideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EventStructuredContentVideoFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the resulting binding to this type.
    return (EventStructuredContentVideoFragmentBinding)bind(component, view, R.layout.event_structured_content_video_fragment);
  }
}
