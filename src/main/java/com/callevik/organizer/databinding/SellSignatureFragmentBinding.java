/*
 * Gives typed access to the signature screen's views in the sell_signature_fragment layout: a
 * signature drawing view, a toolbar and a process-payment button. Each static inflate or bind
 * method reaches the data binding runtime with this layout's resource id.
 * SellSignatureFragmentBindingImpl then finds the views and hands them to the protected
 * constructor. The views stay in final fields for the binding's life.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.organizer.R;
import com.callevik.organizer.sell.ui.SignatureView;

public abstract class SellSignatureFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton processPaymentButton;

  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view is stored as given, and _localFieldCount goes to the base class.
   */
  protected SellSignatureFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceButton processPaymentButton, SignatureView signatureView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.processPaymentButton = processPaymentButton;
    this.signatureView = signatureView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SellSignatureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellSignatureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates sell_signature_fragment and returns the binding the runtime makes
    // for it.
    return ViewDataBinding.<SellSignatureFragmentBinding>inflateInternal(inflater, R.layout.sell_signature_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SellSignatureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellSignatureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view has no parent, so the caller is responsible for attaching it.
    return ViewDataBinding.<SellSignatureFragmentBinding>inflateInternal(inflater, R.layout.sell_signature_fragment, null, false, component);
  }

  public static SellSignatureFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellSignatureFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime choose the binding class that matches an already inflated
    // view.
    return (SellSignatureFragmentBinding)bind(component, view, R.layout.sell_signature_fragment);
  }
}
