/*
 * Declares typed handles to the views of the access_control_centauri_fragment layout and one
 * bindable variable, a GateDiagnosticWrapper, whose values an implementing subclass pushes into
 * those views. Callers get an instance through inflate or bind, then hand it a diagnostic with
 * setGateDiagnostic. The view handles are final and set once in the constructor, so they stay
 * fixed for the binding's life. Each non-deprecated inflate or bind overload forwards to its
 * deprecated twin and supplies DataBindingUtil.getDefaultComponent() as the component.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.components.ui.CustomTypeFaceButton;
import com.callevik.components.ui.CustomTypeFaceTextView;
import com.callevik.components.ui.LabeledEditText;
import com.callevik.components.ui.LabeledValue;
import com.callevik.organizer.R;
import com.callevik.organizer.accesscontrol.model.GateDiagnosticWrapper;
import com.callevik.shared.ui.StateLayout;

/**
 * Abstract: a subclass's constructor fills in the view fields, and the subclass decides how
 * setGateDiagnostic updates them.
 */
public abstract class AccessControlCentauriFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LabeledValue battery;

  @NonNull
  public final LabeledValue charging;

  @NonNull
  public final CustomTypeFaceButton clearButton;

  @NonNull
  public final ImageButton continueButton;

  @NonNull
  public final CustomTypeFaceTextView diagnostics;

  @NonNull
  public final CustomTypeFaceTextView info;

  @NonNull
  public final LabeledValue lastSynced;

  @NonNull
  public final LabeledValue location;

  @NonNull
  public final LabeledEditText password;

  @NonNull
  public final LabeledValue scanBehavior;

  @NonNull
  public final LabeledValue serialNumber;

  @NonNull
  public final LabeledValue state;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LabeledValue volume;

  @NonNull
  public final LabeledValue zone;

  /**
   * Holds the diagnostic the layout currently shows. Null is allowed and is the starting value.
   * Subclasses write it in setGateDiagnostic, and getGateDiagnostic returns it unchanged.
   */
  @Bindable
  protected GateDiagnosticWrapper mGateDiagnostic;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it must track. Each view
   * argument must already have its declared type, because the subclass casts entries of its mapped
   * view array before passing them here.
   */
  protected AccessControlCentauriFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LabeledValue battery, LabeledValue charging,
      CustomTypeFaceButton clearButton, ImageButton continueButton,
      CustomTypeFaceTextView diagnostics, CustomTypeFaceTextView info, LabeledValue lastSynced,
      LabeledValue location, LabeledEditText password, LabeledValue scanBehavior,
      LabeledValue serialNumber, LabeledValue state, StateLayout stateLayout, Toolbar toolbar,
      LabeledValue volume, LabeledValue zone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.battery = battery;
    this.charging = charging;
    this.clearButton = clearButton;
    this.continueButton = continueButton;
    this.diagnostics = diagnostics;
    this.info = info;
    this.lastSynced = lastSynced;
    this.location = location;
    this.password = password;
    this.scanBehavior = scanBehavior;
    this.serialNumber = serialNumber;
    this.state = state;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    this.volume = volume;
    this.zone = zone;
  }

  public abstract void setGateDiagnostic(@Nullable GateDiagnosticWrapper gateDiagnostic);

  @Nullable
  public GateDiagnosticWrapper getGateDiagnostic() {
    return mGateDiagnostic;
  }

  @NonNull
  public static AccessControlCentauriFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated views and, when attachToRoot is true, also
    // becomes their parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessControlCentauriFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must be the one mapped to this binding type, or the returned object will not
    // be an AccessControlCentauriFragmentBinding.
    return ViewDataBinding.<AccessControlCentauriFragmentBinding>inflateInternal(inflater, R.layout.access_control_centauri_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccessControlCentauriFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessControlCentauriFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with no parent and no attachment, so the caller must add
    // the returned root view to a container itself.
    return ViewDataBinding.<AccessControlCentauriFragmentBinding>inflateInternal(inflater, R.layout.access_control_centauri_fragment, null, false, component);
  }

  public static AccessControlCentauriFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessControlCentauriFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from access_control_centauri_fragment, which is the layout
    // id passed to the lookup.
    return (AccessControlCentauriFragmentBinding)bind(component, view, R.layout.access_control_centauri_fragment);
  }
}
