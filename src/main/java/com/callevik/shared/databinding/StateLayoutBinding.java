/*
 * Binds the state_layout layout, which shows a state screen with an image inside a wrapper and a
 * circle, a subtitle text, a button and a bottom spacer. It also holds six bindable values: state,
 * title, subtitle, button text, button click listener and shutter translation. Callers create the
 * binding with inflate or bind, then push values through the abstract setters, which the
 * implementing subclass defines. The getters return the stored fields as they are, so each object
 * value reads null and the translation reads 0 until its setter runs. The short inflate and bind
 * overloads add DataBindingUtil's default component and forward to the longer ones.
 */
package com.callevik.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.IStateLayout;
import com.callevik.shared.R;

public abstract class StateLayoutBinding extends ViewDataBinding {
  /**
   * A plain View, so any view type placed in the layout at this spot fits the field.
   */
  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the image views; imageView and imageWrapperCircle are stored as separate fields so each
   * can be changed on its own.
   */
  @NonNull
  public final FrameLayout imageWrapper;

  @NonNull
  public final ImageView imageWrapperCircle;

  @NonNull
  public final CustomTypeFaceButton stateLayoutButton;

  @NonNull
  public final LinearLayout stateLayoutInner;

  @NonNull
  public final CustomTypeFaceTextView stateLayoutSubtitle;

  /**
   * The six fields below are protected so the implementing subclass can write them in its setters;
   * outside callers only see them through the getters.
   */
  @Bindable
  protected View.OnClickListener mButtonListener;

  @Bindable
  protected String mButtonText;

  /**
   * A primitive int, so unlike the other bindable values it cannot be null and starts at 0.
   */
  @Bindable
  protected int mShutterTranslation;

  /**
   * The state value comes from IStateLayout, so the states the layout can show are defined there.
   */
  @Bindable
  protected IStateLayout.State mState;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mTitle;

  /**
   * The subclass passes seven views in declared order; imageView and imageWrapperCircle share a
   * type, so swapping them would not be caught by the compiler.
   */
  protected StateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSpacer, ImageView imageView, FrameLayout imageWrapper, ImageView imageWrapperCircle,
      CustomTypeFaceButton stateLayoutButton, LinearLayout stateLayoutInner,
      CustomTypeFaceTextView stateLayoutSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpacer = bottomSpacer;
    this.imageView = imageView;
    this.imageWrapper = imageWrapper;
    this.imageWrapperCircle = imageWrapperCircle;
    this.stateLayoutButton = stateLayoutButton;
    this.stateLayoutInner = stateLayoutInner;
    this.stateLayoutSubtitle = stateLayoutSubtitle;
  }

  /**
   * Each abstract setter is left to the subclass, which stores the value in the matching protected
   * field and schedules the views to be updated.
   */
  public abstract void setButtonListener(@Nullable View.OnClickListener buttonListener);

  public abstract void setButtonText(@Nullable String buttonText);

  public abstract void setShutterTranslation(int shutterTranslation);

  public abstract void setState(@Nullable IStateLayout.State state);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public IStateLayout.State getState() {
    // Returns whatever the last setState stored, or null before the first call.
    return mState;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  @Nullable
  public View.OnClickListener getButtonListener() {
    return mButtonListener;
  }

  public int getShutterTranslation() {
    // Returns 0 until setShutterTranslation is called, since the field is an int with no
    // initializer.
    return mShutterTranslation;
  }

  @NonNull
  public static StateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so this form matches DataBindingUtil.inflate for state_layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.state_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static StateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates state_layout with the given component; attachToRoot chooses whether the result is
    // added to root during the call.
    return ViewDataBinding.<StateLayoutBinding>inflateInternal(inflater, R.layout.state_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.state_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static StateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<StateLayoutBinding>inflateInternal(inflater, R.layout.state_layout, null, false, component);
  }

  public static StateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static StateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding class registered for state_layout and returns it as the
    // general type, hence the cast.
    return (StateLayoutBinding)bind(component, view, R.layout.state_layout);
  }
}
