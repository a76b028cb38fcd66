/*
 * Declares the typed binding for one waiver row, exposing an accept checkbox plus answer and title
 * text views. The constructor stores the views its subclass resolves. The static inflate and bind
 * overloads all end in ViewDataBinding calls keyed to the waiver row layout, and the shorter
 * overloads supply DataBindingUtil's default component.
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

public abstract class SellSurveyBuyerDetailsWaiverRowBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceCheckBox accept;

  @NonNull
  public final CustomTypeFaceTextView answer;

  @NonNull
  public final CustomTypeFaceTextView title;

  /**
   * Views arrive as accept, answer, title; the row's concrete binding supplies them from mapped
   * slots 3, 2 and 1.
   */
  protected SellSurveyBuyerDetailsWaiverRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceCheckBox accept, CustomTypeFaceTextView answer,
      CustomTypeFaceTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.answer = answer;
    this.title = title;
  }

  @NonNull
  public static SellSurveyBuyerDetailsWaiverRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellSurveyBuyerDetailsWaiverRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SellSurveyBuyerDetailsWaiverRowBinding>inflateInternal(inflater, R.layout.sell_survey_buyer_details_waiver_row, root, attachToRoot, component);
  }

  @NonNull
  public static SellSurveyBuyerDetailsWaiverRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached form below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellSurveyBuyerDetailsWaiverRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return a view not yet in any hierarchy, so the caller must
    // add it.
    return ViewDataBinding.<SellSurveyBuyerDetailsWaiverRowBinding>inflateInternal(inflater, R.layout.sell_survey_buyer_details_waiver_row, null, false, component);
  }

  public static SellSurveyBuyerDetailsWaiverRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellSurveyBuyerDetailsWaiverRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on an existing view; the result from ViewDataBinding is cast to this row's type.
    return (SellSurveyBuyerDetailsWaiverRowBinding)bind(component, view, R.layout.sell_survey_buyer_details_waiver_row);
  }
}
