/*
 * Gives typed access to the four views of the sell_select_payment_method_bottom_sheet_fragment
 * layout: a close image, a title text, a list of payment options and a footer text. The static
 * inflate and bind methods all reach the data binding runtime with this layout's resource id. A
 * subclass finds the views in the tree and passes them into the protected constructor. They are
 * stored once in final fields, so a binding keeps pointing at the same view objects while it
 * lives.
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

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class SellSelectPaymentMethodBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final CustomTypeFaceTextView selectPaymentOptionsFooter;

  @NonNull
  public final RecyclerView selectPaymentOptionsRcv;

  @NonNull
  public final CustomTypeFaceTextView selectPaymentOptionsTitle;

  /**
   * The views come in already found and cast, and _localFieldCount goes to the base class
   * unchanged.
   */
  protected SellSelectPaymentMethodBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeImg, CustomTypeFaceTextView selectPaymentOptionsFooter,
      RecyclerView selectPaymentOptionsRcv, CustomTypeFaceTextView selectPaymentOptionsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.selectPaymentOptionsFooter = selectPaymentOptionsFooter;
    this.selectPaymentOptionsRcv = selectPaymentOptionsRcv;
    this.selectPaymentOptionsTitle = selectPaymentOptionsTitle;
  }

  @NonNull
  public static SellSelectPaymentMethodBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When root is given, the inflated view takes its layout params,
    // and it is added to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellSelectPaymentMethodBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime creates for this
    // layout id, typed as this class.
    return ViewDataBinding.<SellSelectPaymentMethodBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.sell_select_payment_method_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SellSelectPaymentMethodBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Short form that always leaves the inflated view without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellSelectPaymentMethodBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no container layout params and
    // stays detached until the caller adds it.
    return ViewDataBinding.<SellSelectPaymentMethodBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.sell_select_payment_method_bottom_sheet_fragment, null, false, component);
  }

  public static SellSelectPaymentMethodBottomSheetFragmentBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellSelectPaymentMethodBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the runtime choose the binding class that matches the view, and the
    // result is cast to this type.
    return (SellSelectPaymentMethodBottomSheetFragmentBinding)bind(component, view, R.layout.sell_select_payment_method_bottom_sheet_fragment);
  }
}
