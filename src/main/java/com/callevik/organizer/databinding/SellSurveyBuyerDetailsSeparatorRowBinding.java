/*
 * Gives typed access to the single title text view of the sell_survey_buyer_details_separator_row
 * layout. The inflate overloads pass this layout's id to ViewDataBinding.inflateInternal, and bind
 * wraps an existing row view. The forms without a component argument use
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

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

/**
 * Abstract; the instance returned by inflate or bind is a subclass that has already found the
 * title view, and the final field never changes after construction.
 */
public abstract class SellSurveyBuyerDetailsSeparatorRowBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView title;

  /**
   * With just one view, the constructor only forwards the base arguments and stores the title.
   */
  protected SellSurveyBuyerDetailsSeparatorRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static SellSurveyBuyerDetailsSeparatorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes the separator a child of root; false uses root only for layout
    // parameters and leaves attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellSurveyBuyerDetailsSeparatorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SellSurveyBuyerDetailsSeparatorRowBinding>inflateInternal(inflater, R.layout.sell_survey_buyer_details_separator_row, root, attachToRoot, component);
  }

  @NonNull
  public static SellSurveyBuyerDetailsSeparatorRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellSurveyBuyerDetailsSeparatorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the separator's top-level layout_ attributes take effect only
    // once a container holds it.
    return ViewDataBinding.<SellSurveyBuyerDetailsSeparatorRowBinding>inflateInternal(inflater, R.layout.sell_survey_buyer_details_separator_row, null, false, component);
  }

  public static SellSurveyBuyerDetailsSeparatorRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellSurveyBuyerDetailsSeparatorRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of creating one; the cast narrows
    // the base method's ViewDataBinding result.
    return (SellSurveyBuyerDetailsSeparatorRowBinding)bind(component, view, R.layout.sell_survey_buyer_details_separator_row);
  }
}
