/*
 * Declares the three view fields of the event type chooser layout, plus static methods that
 * inflate event_choose_event_type_fragment or bind an existing tree from it and return the typed
 * binding.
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

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.organizer.R;

public abstract class EventChooseEventTypeFragmentBinding extends ViewDataBinding {
  public final CustomTypeFaceButton betaButton;

  public final ImageView cancelButton;

  public final CustomTypeFaceButton classicButton;

  /**
   * The views arrive positionally from the subclass; a swapped argument of the same type would not
   * fail the build.
   */
  protected EventChooseEventTypeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceButton betaButton, ImageView cancelButton,
      CustomTypeFaceButton classicButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betaButton = betaButton;
    this.cancelButton = cancelButton;
    this.classicButton = classicButton;
  }

  @NonNull
  public static EventChooseEventTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventChooseEventTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object here and passed through unchanged.
    return ViewDataBinding.<EventChooseEventTypeFragmentBinding>inflateInternal(inflater, R.layout.event_choose_event_type_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EventChooseEventTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventChooseEventTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<EventChooseEventTypeFragmentBinding>inflateInternal(inflater, R.layout.event_choose_event_type_fragment, null, false, component);
  }

  public static EventChooseEventTypeFragmentBinding bind(@NonNull View view) {
    // Uses the default component that DataBindingUtil holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventChooseEventTypeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from event_choose_event_type_fragment for the cast to hold.
    return (EventChooseEventTypeFragmentBinding)bind(component, view, R.layout.event_choose_event_type_fragment);
  }
}
