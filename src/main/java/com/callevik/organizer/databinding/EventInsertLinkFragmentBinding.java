/*
 * Gives typed access to the views of the event_insert_link_fragment layout: a link edit field with
 * cancel and done buttons. inflate builds the layout from its resource id and bind wraps a view
 * already inflated from it. Each forwards to ViewDataBinding with the default binding component
 * when none is given. No bindable variables are declared, so callers only read the fields and
 * attach their own listeners.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceEditText;
import com.callevik.organizer.R;

public abstract class EventInsertLinkFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton cancel;

  @NonNull
  public final CustomTypeFaceButton done;

  @NonNull
  public final CustomTypeFaceEditText link;

  /**
   * Stores views the subclass has already located; the fields are final and never reassigned.
   */
  protected EventInsertLinkFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceButton cancel, CustomTypeFaceButton done,
      CustomTypeFaceEditText link) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.done = done;
    this.link = link;
  }

  @NonNull
  public static EventInsertLinkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventInsertLinkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; the caller attaches the
    // returned root itself.
    return ViewDataBinding.<EventInsertLinkFragmentBinding>inflateInternal(inflater, R.layout.event_insert_link_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EventInsertLinkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventInsertLinkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached with no container layout parameters.
    return ViewDataBinding.<EventInsertLinkFragmentBinding>inflateInternal(inflater, R.layout.event_insert_link_fragment, null, false, component);
  }

  @NonNull
  public static EventInsertLinkFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventInsertLinkFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, since the result is cast to this type.
    return (EventInsertLinkFragmentBinding)bind(component, view, R.layout.event_insert_link_fragment);
  }
}
