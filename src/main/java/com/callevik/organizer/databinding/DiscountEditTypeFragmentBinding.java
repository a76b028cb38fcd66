/*
 * Holds typed references to the twelve views of the discount_edit_type_fragment layout: two
 * buttons, three LinearLayouts, two RadioButtons, four text views and an edit text. All fields are
 * final and set once by the constructor that a subclass calls. The static inflate and bind methods
 * resolve DataBindingUtil's default component when none is given. They then pass
 * R.layout.discount_edit_type_fragment to ViewDataBinding, which returns the binding for that
 * layout.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceEditText;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class DiscountEditTypeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton buttonCancel;

  @NonNull
  public final CustomTypeFaceButton buttonDone;

  @NonNull
  public final LinearLayout discountCodeEditDetailsDiscountTypeAmount;

  /**
   * The amount and percentage RadioButtons are separate fields, and nothing in this class links
   * them. Whether choosing one clears the other is decided outside this class.
   */
  @NonNull
  public final RadioButton discountCodeEditDetailsDiscountTypeAmountRadioButton;

  @NonNull
  public final CustomTypeFaceTextView discountCodeEditDetailsDiscountTypeAmountTitle;

  @NonNull
  public final CustomTypeFaceTextView discountCodeEditDetailsDiscountTypeCurrencySymbol;

  @NonNull
  public final LinearLayout discountCodeEditDetailsDiscountTypePercentage;

  @NonNull
  public final RadioButton discountCodeEditDetailsDiscountTypePercentageRadioButton;

  @NonNull
  public final CustomTypeFaceTextView discountCodeEditDetailsDiscountTypePercentageSymbol;

  @NonNull
  public final LinearLayout discountCodeEditDetailsDiscountTypeViewgroup;

  @NonNull
  public final CustomTypeFaceEditText discountCodeEditDetailsEditText;

  @NonNull
  public final CustomTypeFaceTextView discountCodeEditDetailsTitle;

  /**
   * Every parameter except the edit text shares its type with another, so the compiler cannot
   * catch misordered arguments. The subclass must keep this exact order, counting from
   * buttonCancel: the amount RadioButton fourth and the percentage RadioButton eighth.
   */
  protected DiscountEditTypeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceButton buttonCancel, CustomTypeFaceButton buttonDone,
      LinearLayout discountCodeEditDetailsDiscountTypeAmount,
      RadioButton discountCodeEditDetailsDiscountTypeAmountRadioButton,
      CustomTypeFaceTextView discountCodeEditDetailsDiscountTypeAmountTitle,
      CustomTypeFaceTextView discountCodeEditDetailsDiscountTypeCurrencySymbol,
      LinearLayout discountCodeEditDetailsDiscountTypePercentage,
      RadioButton discountCodeEditDetailsDiscountTypePercentageRadioButton,
      CustomTypeFaceTextView discountCodeEditDetailsDiscountTypePercentageSymbol,
      LinearLayout discountCodeEditDetailsDiscountTypeViewgroup,
      CustomTypeFaceEditText discountCodeEditDetailsEditText,
      CustomTypeFaceTextView discountCodeEditDetailsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonDone = buttonDone;
    this.discountCodeEditDetailsDiscountTypeAmount = discountCodeEditDetailsDiscountTypeAmount;
    this.discountCodeEditDetailsDiscountTypeAmountRadioButton = discountCodeEditDetailsDiscountTypeAmountRadioButton;
    this.discountCodeEditDetailsDiscountTypeAmountTitle = discountCodeEditDetailsDiscountTypeAmountTitle;
    this.discountCodeEditDetailsDiscountTypeCurrencySymbol = discountCodeEditDetailsDiscountTypeCurrencySymbol;
    this.discountCodeEditDetailsDiscountTypePercentage = discountCodeEditDetailsDiscountTypePercentage;
    this.discountCodeEditDetailsDiscountTypePercentageRadioButton = discountCodeEditDetailsDiscountTypePercentageRadioButton;
    this.discountCodeEditDetailsDiscountTypePercentageSymbol = discountCodeEditDetailsDiscountTypePercentageSymbol;
    this.discountCodeEditDetailsDiscountTypeViewgroup = discountCodeEditDetailsDiscountTypeViewgroup;
    this.discountCodeEditDetailsEditText = discountCodeEditDetailsEditText;
    this.discountCodeEditDetailsTitle = discountCodeEditDetailsTitle;
  }

  @NonNull
  public static DiscountEditTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, then uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountEditTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root and attaches only when attachToRoot is true.
    return ViewDataBinding.<DiscountEditTypeFragmentBinding>inflateInternal(inflater, R.layout.discount_edit_type_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DiscountEditTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountEditTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root detached.
    return ViewDataBinding.<DiscountEditTypeFragmentBinding>inflateInternal(inflater, R.layout.discount_edit_type_fragment, null, false, component);
  }

  public static DiscountEditTypeFragmentBinding bind(@NonNull View view) {
    // Default component for binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscountEditTypeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from discount_edit_type_fragment.
    return (DiscountEditTypeFragmentBinding)bind(component, view, R.layout.discount_edit_type_fragment);
  }
}
