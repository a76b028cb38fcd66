/*
 * Declares the typed binding for the buyer-details text row layout and exposes its single
 * LabeledEditText as answer. Every inflate overload ends in inflateInternal with the row's layout
 * resource. The shorter overloads only fill in DataBindingUtil's default component before
 * delegating, and bind does the same for a view that is already inflated.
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

public abstract class SellSurveyBuyerDetailsTextRowBinding extends ViewDataBinding {
  @NonNull
  public final LabeledEditText answer;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the text row's concrete binding passes 0
   * because it observes no fields.
   */
  protected SellSurveyBuyerDetailsTextRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LabeledEditText answer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
  }

  @NonNull
  public static SellSurveyBuyerDetailsTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellSurveyBuyerDetailsTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view is not added
    // to it.
    return ViewDataBinding.<SellSurveyBuyerDetailsTextRowBinding>inflateInternal(inflater, R.layout.sell_survey_buyer_details_text_row, root, attachToRoot, component);
  }

  @NonNull
  public static SellSurveyBuyerDetailsTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellSurveyBuyerDetailsTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without a container's layout
    // params.
    return ViewDataBinding.<SellSurveyBuyerDetailsTextRowBinding>inflateInternal(inflater, R.layout.sell_survey_buyer_details_text_row, null, false, component);
  }

  public static SellSurveyBuyerDetailsTextRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellSurveyBuyerDetailsTextRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SellSurveyBuyerDetailsTextRowBinding)bind(component, view, R.layout.sell_survey_buyer_details_text_row);
  }
}
