/*
 * Holds typed references to the menu icon and the two text views of the discount code row layout,
 * and creates instances of itself for that layout. Every inflate overload ends in inflateInternal
 * with R.layout.sell_discount_code_holder. Both bind overloads cast the binding found for a view
 * that is already inflated. The overloads without a component fill one in from
 * DataBindingUtil.getDefaultComponent().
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

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class SellDiscountCodeHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final CustomTypeFaceTextView title;

  @NonNull
  public final CustomTypeFaceTextView type;

  /**
   * Subclasses pass in the views they found in the inflated tree. The fields are final, so these
   * references stay fixed for the life of the binding.
   */
  protected SellDiscountCodeHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView menuIcon, CustomTypeFaceTextView title, CustomTypeFaceTextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuIcon = menuIcon;
    this.title = title;
    this.type = type;
  }

  @NonNull
  public static SellDiscountCodeHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set through DataBindingUtil.setDefaultComponent,
    // and it is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sell_discount_code_holder, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SellDiscountCodeHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SellDiscountCodeHolderBinding>inflateInternal(inflater, R.layout.sell_discount_code_holder, root, attachToRoot, component);
  }

  @NonNull
  public static SellDiscountCodeHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sell_discount_code_holder, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SellDiscountCodeHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SellDiscountCodeHolderBinding>inflateInternal(inflater, R.layout.sell_discount_code_holder, null, false, component);
  }

  /**
   * The view is expected to be the root of a sell_discount_code_holder layout, and the result is
   * cast to this type.
   */
  public static SellDiscountCodeHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SellDiscountCodeHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SellDiscountCodeHolderBinding)bind(component, view, R.layout.sell_discount_code_holder);
  }
}
