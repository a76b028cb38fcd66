/*
 * Gives typed, non-null access to the five views of the event_select_organizer_holder layout, so
 * callers need no view lookups of their own. An instance comes either from an inflate overload,
 * which builds the view tree from the layout, or from bind, which wraps a tree inflated elsewhere.
 * Each overload without a component argument passes DataBindingUtil's default component to the
 * overload that takes one. Subclasses hand the located views to the protected constructor, which
 * keeps them in final fields.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class EventSelectOrganizerHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView imageText;

  @NonNull
  public final CustomTypeFaceTextView myEventsOrganizerProfileName;

  @NonNull
  public final ImageView myEventsOrganizerProfileSelected;

  @NonNull
  public final ImageView options;

  /**
   * Only a subclass can call this. The local field count goes unchanged to ViewDataBinding, and
   * each view argument lands in the field of the same name, so the argument order must match the
   * parameter list.
   */
  protected EventSelectOrganizerHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView imageText,
      CustomTypeFaceTextView myEventsOrganizerProfileName, ImageView myEventsOrganizerProfileSelected,
      ImageView options) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageText = imageText;
    this.myEventsOrganizerProfileName = myEventsOrganizerProfileName;
    this.myEventsOrganizerProfileSelected = myEventsOrganizerProfileSelected;
    this.options = options;
  }

  @NonNull
  public static EventSelectOrganizerHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this and the four-argument overload inflate the same
    // layout. The root supplies layout parameters and is attached to only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.event_select_organizer_holder, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EventSelectOrganizerHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.event_select_organizer_holder and returns the binding
    // typed as this class.
    return ViewDataBinding.<EventSelectOrganizerHolderBinding>inflateInternal(inflater, R.layout.event_select_organizer_holder, root, attachToRoot, component);
  }

  @NonNull
  public static EventSelectOrganizerHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root the inflated tree stays detached, and the caller adds getRoot() to a parent
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.event_select_organizer_holder, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EventSelectOrganizerHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventSelectOrganizerHolderBinding>inflateInternal(inflater, R.layout.event_select_organizer_holder, null, false, component);
  }

  public static EventSelectOrganizerHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EventSelectOrganizerHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps a view already inflated from this layout to a binding and casts the result to this
    // type.
    return (EventSelectOrganizerHolderBinding)bind(component, view, R.layout.event_select_organizer_holder);
  }
}
