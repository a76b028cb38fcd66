/*
 * Exposes the thirteen id-bearing views of the RFID sandbox layout as typed final fields, so a
 * fragment can reach the buttons, radio groups and text inputs without looking them up. Callers
 * get an instance only through the static inflate and bind methods. Each overload without a
 * component argument fetches DataBindingUtil's default component and forwards to the matching
 * overload that takes one. That overload passes R.layout.application_rfid_sandbox_fragment to the
 * base class. The fields are assigned once in the constructor and never change afterwards.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.components.ui.CustomTypeFaceButton;
import com.callevik.components.ui.CustomTypeFaceTextView;
import com.callevik.components.ui.LabeledEditText;
import com.callevik.organizer.R;

public abstract class ApplicationRfidSandboxFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton clearButton;

  @NonNull
  public final LabeledEditText dataView;

  @NonNull
  public final CustomTypeFaceButton fillWithZeroButton;

  @NonNull
  public final CustomTypeFaceTextView info;

  @NonNull
  public final RadioButton mifareClassic;

  @NonNull
  public final RadioButton mifarePlus;

  @NonNull
  public final RadioButton read;

  @NonNull
  public final RadioGroup readWrite;

  @NonNull
  public final RadioGroup rfidType;

  @NonNull
  public final LabeledEditText secureKeyView;

  @NonNull
  public final CustomTypeFaceButton toAcd;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RadioButton write;

  /**
   * Stores views the subclass has already found and cast. The parameters are positional and
   * several share a type, so their order must match what the subclass passes. Swapping clearButton
   * and fillWithZeroButton, both CustomTypeFaceButton, would still compile but would wire each
   * field to the other button.
   */
  protected ApplicationRfidSandboxFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceButton clearButton, LabeledEditText dataView,
      CustomTypeFaceButton fillWithZeroButton, CustomTypeFaceTextView info,
      RadioButton mifareClassic, RadioButton mifarePlus, RadioButton read, RadioGroup readWrite,
      RadioGroup rfidType, LabeledEditText secureKeyView, CustomTypeFaceButton toAcd, Toolbar toolbar,
      RadioButton write) {
    // _localFieldCount is the number of observable fields the base class tracks for change
    // notifications; the implementing subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.dataView = dataView;
    this.fillWithZeroButton = fillWithZeroButton;
    this.info = info;
    this.mifareClassic = mifareClassic;
    this.mifarePlus = mifarePlus;
    this.read = read;
    this.readWrite = readWrite;
    this.rfidType = rfidType;
    this.secureKeyView = secureKeyView;
    this.toAcd = toAcd;
    this.toolbar = toolbar;
    this.write = write;
  }

  @NonNull
  public static ApplicationRfidSandboxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated tree to root. With false, root
    // only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplicationRfidSandboxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is what ties this binding type to its XML; the base class inflates that
    // layout and returns the binding created for it.
    return inflateInternal(inflater, R.layout.application_rfid_sandbox_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ApplicationRfidSandboxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplicationRfidSandboxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result, so the caller must add getRoot() to
    // a view hierarchy itself.
    return inflateInternal(inflater, R.layout.application_rfid_sandbox_fragment, null, false, component);
  }

  @NonNull
  public static ApplicationRfidSandboxFragmentBinding bind(@NonNull View view) {
    // Use this when the view tree already exists, for example when it was inflated elsewhere from
    // this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplicationRfidSandboxFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind returns a general ViewDataBinding for the given layout id, which is cast
    // down to this type.
    return (ApplicationRfidSandboxFragmentBinding)bind(component, view, R.layout.application_rfid_sandbox_fragment);
  }
}
