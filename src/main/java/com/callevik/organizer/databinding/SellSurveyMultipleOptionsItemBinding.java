/*
 * Declares the typed binding for one multiple-options list item, exposing an option checkbox and a
 * quantity-available text view. The constructor stores the views passed in by a subclass. The
 * static inflate and bind overloads route through ViewDataBinding, keyed to the multiple-options
 * item layout. The non-deprecated forms fill in DataBindingUtil's default component.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceCheckBox;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class SellSurveyMultipleOptionsItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceCheckBox checkboxOption;

  @NonNull
  public final CustomTypeFaceTextView quantityAvailable;

  /**
   * Both views are final and marked non-null, so a subclass must resolve them from the layout
   * before calling this.
   */
  protected SellSurveyMultipleOptionsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceCheckBox checkboxOption,
      CustomTypeFaceTextView quantityAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxOption = checkboxOption;
    this.quantityAvailable = quantityAvailable;
  }

  @NonNull
  public static SellSurveyMultipleOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false applies the parent's layout params without adding
    // the item to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellSurveyMultipleOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SellSurveyMultipleOptionsItemBinding>inflateInternal(inflater, R.layout.sell_survey_multiple_options_item, root, attachToRoot, component);
  }

  @NonNull
  public static SellSurveyMultipleOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellSurveyMultipleOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<SellSurveyMultipleOptionsItemBinding>inflateInternal(inflater, R.layout.sell_survey_multiple_options_item, null, false, component);
  }

  public static SellSurveyMultipleOptionsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellSurveyMultipleOptionsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an item view already inflated from this layout and casts the result to this type.
    return (SellSurveyMultipleOptionsItemBinding)bind(component, view, R.layout.sell_survey_multiple_options_item);
  }
}
