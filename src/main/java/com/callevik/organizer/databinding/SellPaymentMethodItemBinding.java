/*
 * Exposes typed references to the seven views of the sell_payment_method_item layout: a
 * ConstraintLayout, a Barrier, two image views and three text views. It also provides static
 * methods that create the binding. Each inflate or bind call without a component passes
 * DataBindingUtil's default component to a deprecated overload, and those overloads do the work
 * with the layout id. Nothing here reads the views; callers use the final fields directly.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class SellPaymentMethodItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView chevronRightImg;

  @NonNull
  public final CustomTypeFaceTextView connectDeviceText;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final CustomTypeFaceTextView text;

  @NonNull
  public final CustomTypeFaceTextView warningText;

  /**
   * The parameters follow the alphabetical order of the field names. _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected SellPaymentMethodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView chevronRightImg, CustomTypeFaceTextView connectDeviceText,
      AppCompatImageView image, ConstraintLayout itemRoot, CustomTypeFaceTextView text,
      CustomTypeFaceTextView warningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.chevronRightImg = chevronRightImg;
    this.connectDeviceText = connectDeviceText;
    this.image = image;
    this.itemRoot = itemRoot;
    this.text = text;
    this.warningText = warningText;
  }

  @NonNull
  public static SellPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reuses the four-argument overload, so the default-component path and the explicit one share
    // a single inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static SellPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view itself. With true, the view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sell_payment_method_item, root, attachToRoot, component);
  }

  @NonNull
  public static SellPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static SellPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so LayoutInflater ignores the root element's layout_ attributes and the
    // view is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sell_payment_method_item, null, false, component);
  }

  public static SellPaymentMethodItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static SellPaymentMethodItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout, because the base bind picks the
    // binding by that layout id.
    return (SellPaymentMethodItemBinding)bind(component, view, R.layout.sell_payment_method_item);
  }
}
