/*
 * Gives typed access to the two text views of the sell_survey_buyer_details_header_row layout, one
 * named pageRange and one named title. The static inflate overloads pass this layout's id to
 * ViewDataBinding.inflateInternal, and bind wraps a row view that already exists. The forms
 * without a component argument substitute DataBindingUtil.getDefaultComponent() and otherwise
 * behave the same way.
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
 * Abstract; whatever inflate or bind returns is a subclass that has already found both text views,
 * and the final fields hold them from then on.
 */
public abstract class SellSurveyBuyerDetailsHeaderRowBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView pageRange;

  @NonNull
  public final CustomTypeFaceTextView title;

  /**
   * pageRange comes before title, so a subclass has to supply the views in that order.
   */
  protected SellSurveyBuyerDetailsHeaderRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceTextView pageRange, CustomTypeFaceTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageRange = pageRange;
    this.title = title;
  }

  @NonNull
  public static SellSurveyBuyerDetailsHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the header to root; false only uses root for layout parameters and
    // leaves the header detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellSurveyBuyerDetailsHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SellSurveyBuyerDetailsHeaderRowBinding>inflateInternal(inflater, R.layout.sell_survey_buyer_details_header_row, root, attachToRoot, component);
  }

  @NonNull
  public static SellSurveyBuyerDetailsHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellSurveyBuyerDetailsHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root leaves the header without a parent, so its top-level layout_ attributes do not
    // apply until it is added to a container.
    return ViewDataBinding.<SellSurveyBuyerDetailsHeaderRowBinding>inflateInternal(inflater, R.layout.sell_survey_buyer_details_header_row, null, false, component);
  }

  public static SellSurveyBuyerDetailsHeaderRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellSurveyBuyerDetailsHeaderRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout; the cast is needed because the base
    // method returns ViewDataBinding.
    return (SellSurveyBuyerDetailsHeaderRowBinding)bind(component, view, R.layout.sell_survey_buyer_details_header_row);
  }
}
