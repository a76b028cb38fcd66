/*
 * Gives typed access to the four views with ids in the event_edit_location_holder layout. A caller
 * gets an instance from an inflate overload, which builds a new view tree, or from bind, which
 * wraps a view that already exists. Both routes end in ViewDataBinding, which creates a concrete
 * subclass for this layout and passes the views to the protected constructor. After that the
 * public final fields never change.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.callevik.organizer.event.ui.views.EventEditGroup;

/**
 * The class is abstract, so only a subclass such as EventEditLocationHolderBindingImpl can create
 * an instance. The fields are public and final, so callers read views directly and cannot reassign
 * them.
 */
public abstract class EventEditLocationHolderBinding extends ViewDataBinding {
  @NonNull
  public final EventEditGroup eventEditLocation;

  @NonNull
  public final FrameLayout eventEditLocationContents;

  @NonNull
  public final CustomTypeFaceTextView eventEditLocationName;

  @NonNull
  public final TextView privacySettingsSubtitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and ViewDataBinding uses it to size its
   * tracking of observable fields. The views that follow arrive in the same order as the fields.
   */
  protected EventEditLocationHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EventEditGroup eventEditLocation, FrameLayout eventEditLocationContents,
      CustomTypeFaceTextView eventEditLocationName, TextView privacySettingsSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventEditLocation = eventEditLocation;
    this.eventEditLocationContents = eventEditLocationContents;
    this.eventEditLocationName = eventEditLocationName;
    this.privacySettingsSubtitle = privacySettingsSubtitle;
  }

  @NonNull
  public static EventEditLocationHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, which is null unless something has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventEditLocationHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates event_edit_location_holder against root. With attachToRoot false, root only
    // supplies layout parameters, and the caller adds the returned getRoot() view itself.
    return ViewDataBinding.<EventEditLocationHolderBinding>inflateInternal(inflater, R.layout.event_edit_location_holder, root, attachToRoot, component);
  }

  @NonNull
  public static EventEditLocationHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventEditLocationHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view stays detached and its root layout_
    // attributes have no parent to apply them.
    return ViewDataBinding.<EventEditLocationHolderBinding>inflateInternal(inflater, R.layout.event_edit_location_holder, null, false, component);
  }

  public static EventEditLocationHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventEditLocationHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tree came from event_edit_location_holder, because the
    // lookup is keyed by that layout id.
    return (EventEditLocationHolderBinding)bind(component, view, R.layout.event_edit_location_holder);
  }
}
