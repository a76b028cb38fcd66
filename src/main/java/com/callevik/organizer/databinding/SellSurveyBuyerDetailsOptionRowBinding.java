/*
 * Gives typed access to the answer and title text views of the
 * sell_survey_buyer_details_option_row layout. An instance comes from an inflate overload, which
 * routes this layout's id through ViewDataBinding.inflateInternal, or from bind when the row view
 * already exists. The component-less overloads use DataBindingUtil.getDefaultComponent() and
 * otherwise behave the same way.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

/**
 * Abstract; a concrete subclass finds the answer and title views and passes them to the
 * constructor, and neither field changes after that.
 */
public abstract class SellSurveyBuyerDetailsOptionRowBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView answer;

  @NonNull
  public final CustomTypeFaceTextView title;

  /**
   * answer comes before title here, the reverse of the header row, so a subclass must pass its
   * views in this order.
   */
  protected SellSurveyBuyerDetailsOptionRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceTextView answer, CustomTypeFaceTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.title = title;
  }

  @NonNull
  public static SellSurveyBuyerDetailsOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller is
    // responsible for adding the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellSurveyBuyerDetailsOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SellSurveyBuyerDetailsOptionRowBinding>inflateInternal(inflater, R.layout.sell_survey_buyer_details_option_row, root, attachToRoot, component);
  }

  @NonNull
  public static SellSurveyBuyerDetailsOptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellSurveyBuyerDetailsOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row without a parent, so layout_ attributes on its top view are not applied
    // until it is placed in a container.
    return ViewDataBinding.<SellSurveyBuyerDetailsOptionRowBinding>inflateInternal(inflater, R.layout.sell_survey_buyer_details_option_row, null, false, component);
  }

  public static SellSurveyBuyerDetailsOptionRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellSurveyBuyerDetailsOptionRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing row view rather than inflating one; the cast narrows the base method's
    // result.
    return (SellSurveyBuyerDetailsOptionRowBinding)bind(component, view, R.layout.sell_survey_buyer_details_option_row);
  }
}
