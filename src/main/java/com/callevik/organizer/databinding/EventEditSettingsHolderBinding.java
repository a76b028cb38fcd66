/*
 * Maps the event_edit_settings_holder layout onto two final fields, an EventEditGroup and a
 * CustomTypeFaceTextView, both named for privacy. Callers go through inflate or bind. Each path
 * reaches ViewDataBinding with this layout's id, and ViewDataBinding builds the concrete subclass
 * and hands the views to the protected constructor. Overloads without a component forward
 * DataBindingUtil's default one.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.callevik.organizer.event.ui.views.EventEditGroup;

/**
 * Declares no variables, so the binding never writes to these views by itself.
 */
public abstract class EventEditSettingsHolderBinding extends ViewDataBinding {
  @NonNull
  public final EventEditGroup eventEditPrivacy;

  @NonNull
  public final CustomTypeFaceTextView eventEditPrivacyText;

  /**
   * Forwards the binding component, root and local field count to ViewDataBinding before storing
   * the two views.
   */
  protected EventEditSettingsHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EventEditGroup eventEditPrivacy,
      CustomTypeFaceTextView eventEditPrivacyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventEditPrivacy = eventEditPrivacy;
    this.eventEditPrivacyText = eventEditPrivacyText;
  }

  @NonNull
  public static EventEditSettingsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds at call time, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventEditSettingsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates event_edit_settings_holder, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<EventEditSettingsHolderBinding>inflateInternal(inflater, R.layout.event_edit_settings_holder, root, attachToRoot, component);
  }

  @NonNull
  public static EventEditSettingsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventEditSettingsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container.
    return ViewDataBinding.<EventEditSettingsHolderBinding>inflateInternal(inflater, R.layout.event_edit_settings_holder, null, false, component);
  }

  public static EventEditSettingsHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventEditSettingsHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists. The view must come from event_edit_settings_holder for the
    // cast to hold.
    return (EventEditSettingsHolderBinding)bind(component, view, R.layout.event_edit_settings_holder);
  }
}
