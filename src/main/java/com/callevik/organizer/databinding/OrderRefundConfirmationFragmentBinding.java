/*
 * Holds typed references to the views of order_refund_confirmation_fragment: a continue button, an
 * email input, an error overlay image, a list, an amount label and the state layout. It also
 * offers factories that inflate the layout or bind an existing top view. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the component-taking
 * versions. Those versions pass R.layout.order_refund_confirmation_fragment to ViewDataBinding,
 * which creates the concrete binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;
import com.google.android.material.textfield.TextInputLayout;

public abstract class OrderRefundConfirmationFragmentBinding extends ViewDataBinding {

  @NonNull
  public final CustomTypeFaceButton buttonContinue;

  @NonNull
  public final TextInputLayout myEventsRefundEmail;

  @NonNull
  public final ImageView overlayErrorImage;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final CustomTypeFaceTextView refundAmount;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Views arrive already found and cast by the subclass. _localFieldCount tells the base how many
   * observable fields to track.
   */
  protected OrderRefundConfirmationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceButton buttonContinue, TextInputLayout myEventsRefundEmail,
      ImageView overlayErrorImage, RecyclerView recyclerview, CustomTypeFaceTextView refundAmount,
      StateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.myEventsRefundEmail = myEventsRefundEmail;
    this.overlayErrorImage = overlayErrorImage;
    this.recyclerview = recyclerview;
    this.refundAmount = refundAmount;
    this.stateLayout = stateLayout;
  }

  /**
   * attachToRoot true adds the new tree under root. When it is false, a non-null root only
   * provides layout parameters for the top view.
   */
  @NonNull
  public static OrderRefundConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static OrderRefundConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to inflateInternal untyped. Inflation and binding lookup happen in
    // the base with this layout id.
    return ViewDataBinding.<OrderRefundConfirmationFragmentBinding>inflateInternal(inflater, R.layout.order_refund_confirmation_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The top view keeps no container layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static OrderRefundConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static OrderRefundConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument version with root null and attachToRoot false.
    return ViewDataBinding.<OrderRefundConfirmationFragmentBinding>inflateInternal(inflater, R.layout.order_refund_confirmation_fragment, null, false, component);
  }

  /**
   * Only valid for the top view of an inflated order_refund_confirmation_fragment, since the
   * layout id selects the binding created.
   */
  public static OrderRefundConfirmationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static OrderRefundConfirmationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base returns a ViewDataBinding, and the cast succeeds because the binding made for this
    // layout extends this class.
    return (OrderRefundConfirmationFragmentBinding)bind(component, view, R.layout.order_refund_confirmation_fragment);
  }
}
