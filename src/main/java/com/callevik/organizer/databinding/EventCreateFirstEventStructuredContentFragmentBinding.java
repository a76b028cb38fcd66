/*
 * Holds final references to eight views of the
 * event_create_first_event_structured_content_fragment layout, one of them a LottieAnimationView.
 * Static methods inflate that layout or wrap a view tree already inflated from it. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout
 * id. A subclass passes the views to the protected constructor, which only stores them.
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

import com.airbnb.lottie.LottieAnimationView;
import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class EventCreateFirstEventStructuredContentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView buttonCancel;

  @NonNull
  public final ImageView cellPhone;

  /**
   * Typed as a plain View, unlike introCardBackground1, which is an ImageView, so only View
   * methods are available without a cast.
   */
  @NonNull
  public final View introCardBackground;

  @NonNull
  public final ImageView introCardBackground1;

  @NonNull
  public final CustomTypeFaceButton nextButton;

  /**
   * textDisplay1 and textDisplay2 share one type, so the field name alone tells them apart.
   */
  @NonNull
  public final CustomTypeFaceTextView textDisplay1;

  @NonNull
  public final CustomTypeFaceTextView textDisplay2;

  /**
   * Each view is stored unchanged, in parameter order. buttonCancel, cellPhone and
   * introCardBackground1 are all ImageView, so swapping two of them still compiles.
   */
  protected EventCreateFirstEventStructuredContentFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LottieAnimationView animation, ImageView buttonCancel,
      ImageView cellPhone, View introCardBackground, ImageView introCardBackground1,
      CustomTypeFaceButton nextButton, CustomTypeFaceTextView textDisplay1,
      CustomTypeFaceTextView textDisplay2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.buttonCancel = buttonCancel;
    this.cellPhone = cellPhone;
    this.introCardBackground = introCardBackground;
    this.introCardBackground1 = introCardBackground1;
    this.nextButton = nextButton;
    this.textDisplay1 = textDisplay1;
    this.textDisplay2 = textDisplay2;
  }

  /**
   * A parent passed with false lets LayoutInflater build the root's layout params from it without
   * adding the view.
   */
  @NonNull
  public static EventCreateFirstEventStructuredContentFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCreateFirstEventStructuredContentFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<EventCreateFirstEventStructuredContentFragmentBinding>inflateInternal(inflater, R.layout.event_create_first_event_structured_content_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller adds the returned root view itself.
   */
  @NonNull
  public static EventCreateFirstEventStructuredContentFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCreateFirstEventStructuredContentFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EventCreateFirstEventStructuredContentFragmentBinding>inflateInternal(inflater, R.layout.event_create_first_event_structured_content_fragment, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of creating one.
   */
  public static EventCreateFirstEventStructuredContentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventCreateFirstEventStructuredContentFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that bind returns to this class.
    return (EventCreateFirstEventStructuredContentFragmentBinding)bind(component, view, R.layout.event_create_first_event_structured_content_fragment);
  }
}
