/*
 * Gives typed access to the event_edit_picture_holder layout: two ImageViews and a
 * PercentFrameLayout from androidx.percentlayout, each held in a final field. Every inflate and
 * bind overload ends in ViewDataBinding, which builds a concrete subclass for this layout id and
 * passes the views to the protected constructor. The overloads that take no component argument
 * supply DataBindingUtil's default component.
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
import androidx.percentlayout.widget.PercentFrameLayout;

import com.callevik.organizer.R;

/**
 * Declares no variables or setters, so an instance only gives access to views.
 */
public abstract class EventEditPictureHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageEditOverlay;

  @NonNull
  public final PercentFrameLayout imageViewGroup;

  /**
   * Stores each view once. Because the fields are final, a binding never switches to another view
   * tree.
   */
  protected EventEditPictureHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, ImageView imageEditOverlay,
      PercentFrameLayout imageViewGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageEditOverlay = imageEditOverlay;
    this.imageViewGroup = imageViewGroup;
  }

  @NonNull
  public static EventEditPictureHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventEditPictureHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater's rules: true adds the new view to root, and false only
    // takes layout parameters from root.
    return ViewDataBinding.<EventEditPictureHolderBinding>inflateInternal(inflater, R.layout.event_edit_picture_holder, root, attachToRoot, component);
  }

  @NonNull
  public static EventEditPictureHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventEditPictureHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout's root view gets no layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<EventEditPictureHolderBinding>inflateInternal(inflater, R.layout.event_edit_picture_holder, null, false, component);
  }

  public static EventEditPictureHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventEditPictureHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was inflated elsewhere. The cast succeeds only if that view tree came from
    // event_edit_picture_holder.
    return (EventEditPictureHolderBinding)bind(component, view, R.layout.event_edit_picture_holder);
  }
}
