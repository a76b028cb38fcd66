/*
 * Gives typed access to the ten views of the organizer profile screen: name, description, website,
 * Facebook and Twitter fields, header image and background, scroll view, state layout and toolbar.
 * It creates that binding from R.layout.event_organizer_profile_fragment. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that
 * pass the layout id to ViewDataBinding. The protected constructor is the single point where
 * EventOrganizerProfileFragmentBindingImpl hands over the views, so the public final fields are
 * fixed for the binding's lifetime.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class EventOrganizerProfileFragmentBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is non-null: the subclass casts it from a slot that mapBindings
   * fills from a view id in the layout.
   */
  @NonNull
  public final FrameLayout background;

  /**
   * Five of the ten fields share the LabeledEditText type. Their parameter positions must stay
   * aligned with the subclass's casts, or the wrong field would silently get the wrong view.
   */
  @NonNull
  public final LabeledEditText description;

  @NonNull
  public final LabeledEditText facebook;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LabeledEditText name;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LabeledEditText twitter;

  @NonNull
  public final LabeledEditText website;

  /**
   * Parameters are listed alphabetically by field name, from background to website.
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected EventOrganizerProfileFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout background, LabeledEditText description,
      LabeledEditText facebook, ImageView image, LabeledEditText name, NestedScrollView scrollview,
      StateLayout stateLayout, Toolbar toolbar, LabeledEditText twitter, LabeledEditText website) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.description = description;
    this.facebook = facebook;
    this.image = image;
    this.name = name;
    this.scrollview = scrollview;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    this.twitter = twitter;
    this.website = website;
  }

  @NonNull
  public static EventOrganizerProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventOrganizerProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When false, root is used only
    // to build the top view's layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.event_organizer_profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EventOrganizerProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventOrganizerProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves attachment to the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.event_organizer_profile_fragment, null, false, component);
  }

  public static EventOrganizerProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventOrganizerProfileFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view whose tree was inflated from event_organizer_profile_fragment; the layout id
    // picks the binding class that the cast relies on.
    return (EventOrganizerProfileFragmentBinding)bind(component, view, R.layout.event_organizer_profile_fragment);
  }
}
