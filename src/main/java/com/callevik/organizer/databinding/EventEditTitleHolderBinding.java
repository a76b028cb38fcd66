/*
 * Declares the six views of the title holder layout as public final fields: an EventEditGroup, two
 * CustomTypeFaceEditText views, two count text views and an organizer text. The concrete subclass
 * finds those views and passes them to the protected constructor. Static inflate and bind methods
 * create the binding or attach it to an existing view, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceEditText;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.callevik.organizer.event.ui.views.EventEditGroup;

public abstract class EventEditTitleHolderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView eventEditDescriptionCount;

  @NonNull
  public final CustomTypeFaceEditText eventEditDescriptionText;

  @NonNull
  public final CustomTypeFaceTextView eventEditOrganizerText;

  @NonNull
  public final EventEditGroup eventEditTitle;

  @NonNull
  public final CustomTypeFaceTextView eventEditTitleCount;

  @NonNull
  public final CustomTypeFaceEditText eventEditTitleEditText;

  protected EventEditTitleHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceTextView eventEditDescriptionCount,
      CustomTypeFaceEditText eventEditDescriptionText, CustomTypeFaceTextView eventEditOrganizerText,
      EventEditGroup eventEditTitle, CustomTypeFaceTextView eventEditTitleCount,
      CustomTypeFaceEditText eventEditTitleEditText) {
    // _localFieldCount is the number of observed fields; EventEditTitleHolderBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.eventEditDescriptionCount = eventEditDescriptionCount;
    this.eventEditDescriptionText = eventEditDescriptionText;
    this.eventEditOrganizerText = eventEditOrganizerText;
    this.eventEditTitle = eventEditTitle;
    this.eventEditTitleCount = eventEditTitleCount;
    this.eventEditTitleEditText = eventEditTitleEditText;
  }

  @NonNull
  public static EventEditTitleHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventEditTitleHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates event_edit_title_holder and returns the binding made for it, typed
    // to this class.
    return ViewDataBinding.<EventEditTitleHolderBinding>inflateInternal(inflater, R.layout.event_edit_title_holder, root, attachToRoot, component);
  }

  @NonNull
  public static EventEditTitleHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventEditTitleHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<EventEditTitleHolderBinding>inflateInternal(inflater, R.layout.event_edit_title_holder, null, false, component);
  }

  public static EventEditTitleHolderBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventEditTitleHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the view, and the result is cast to this type.
    return (EventEditTitleHolderBinding)bind(component, view, R.layout.event_edit_title_holder);
  }
}
