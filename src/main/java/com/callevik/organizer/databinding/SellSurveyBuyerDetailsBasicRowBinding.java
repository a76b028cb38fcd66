/*
 * Gives typed access to the three labeled text inputs (first name, last name and email) in the
 * sell_survey_buyer_details_basic_row layout. Callers get an instance from an inflate overload,
 * which passes this layout's id to ViewDataBinding.inflateInternal, or from bind when the row view
 * already exists. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and otherwise behave the same way.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.organizer.R;

/**
 * Abstract; a concrete subclass finds the three inputs in the inflated row and passes them up, and
 * the final fields never change afterwards.
 */
public abstract class SellSurveyBuyerDetailsBasicRowBinding extends ViewDataBinding {
  @NonNull
  public final LabeledEditText emailLabel;

  @NonNull
  public final LabeledEditText firstNameLabel;

  @NonNull
  public final LabeledEditText lastNameLabel;

  /**
   * Parameter order is email, first name, last name; a subclass must pass its views in that order,
   * not in layout order.
   */
  protected SellSurveyBuyerDetailsBasicRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LabeledEditText emailLabel, LabeledEditText firstNameLabel,
      LabeledEditText lastNameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailLabel = emailLabel;
    this.firstNameLabel = firstNameLabel;
    this.lastNameLabel = lastNameLabel;
  }

  @NonNull
  public static SellSurveyBuyerDetailsBasicRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row becomes a child of root. With false, root only lends layout
    // parameters, which suits adapters that attach the row themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellSurveyBuyerDetailsBasicRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SellSurveyBuyerDetailsBasicRowBinding>inflateInternal(inflater, R.layout.sell_survey_buyer_details_basic_row, root, attachToRoot, component);
  }

  @NonNull
  public static SellSurveyBuyerDetailsBasicRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellSurveyBuyerDetailsBasicRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the row is created detached, and its top view's layout_
    // attributes take effect only once a container holds it.
    return ViewDataBinding.<SellSurveyBuyerDetailsBasicRowBinding>inflateInternal(inflater, R.layout.sell_survey_buyer_details_basic_row, null, false, component);
  }

  public static SellSurveyBuyerDetailsBasicRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellSurveyBuyerDetailsBasicRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing row view instead of inflating one; the cast narrows the base method's
    // ViewDataBinding result.
    return (SellSurveyBuyerDetailsBasicRowBinding)bind(component, view, R.layout.sell_survey_buyer_details_basic_row);
  }
}
