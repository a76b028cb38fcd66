/*
 * Exposes four views of the NFC assignment layout, two images, a ScannerCheckInStatusView and a
 * toolbar, as typed final fields. Callers obtain instances through the static inflate or bind
 * methods. The overloads without a component supply DataBindingUtil's default and delegate to the
 * overloads that pass R.layout.nfc_nfc_assign_fragment to the base class.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView;

public abstract class NfcNfcAssignFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nfcAssignImage;

  @NonNull
  public final ImageView nfcAssignImageCircle;

  @NonNull
  public final ScannerCheckInStatusView nfcStatusPanel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive by position. nfcAssignImage and nfcAssignImageCircle are both ImageView, so
   * swapping their order would compile but cross the two fields.
   */
  protected NfcNfcAssignFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView nfcAssignImage, ImageView nfcAssignImageCircle,
      ScannerCheckInStatusView nfcStatusPanel, Toolbar toolbar) {
    // The subclass passes 0 observable local fields here.
    super(_bindingComponent, _root, _localFieldCount);
    this.nfcAssignImage = nfcAssignImage;
    this.nfcAssignImageCircle = nfcAssignImageCircle;
    this.nfcStatusPanel = nfcStatusPanel;
    this.toolbar = toolbar;
  }

  @NonNull
  public static NfcNfcAssignFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree joins root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NfcNfcAssignFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding the base class creates for
    // it.
    return inflateInternal(inflater, R.layout.nfc_nfc_assign_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NfcNfcAssignFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NfcNfcAssignFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so getRoot() must be added to a hierarchy by the caller.
    return inflateInternal(inflater, R.layout.nfc_nfc_assign_fragment, null, false, component);
  }

  @NonNull
  public static NfcNfcAssignFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NfcNfcAssignFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned for this layout id is cast to this type.
    return (NfcNfcAssignFragmentBinding)bind(component, view, R.layout.nfc_nfc_assign_fragment);
  }
}
