/*
 * Declares the typed binding for the buyer-details waiver screen. It holds the answer text, modal
 * toolbar, order timer bar and Toolbar as final fields set once in the constructor. Static inflate
 * and bind overloads tie the class to the waiver layout resource and route through
 * ViewDataBinding. The non-deprecated overloads add DataBindingUtil's default component and
 * delegate.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.ModalToolbarView;
import com.callevik.organizer.R;
import com.callevik.organizer.sell.ui.OrderExpireTimerNotificationBar;

public abstract class SellSurveyBuyerDetailsWaiverBinding extends ViewDataBinding {
  @NonNull
  public final TextView answer;

  @NonNull
  public final ModalToolbarView modalToolbar;

  @NonNull
  public final OrderExpireTimerNotificationBar timeRemaining;

  @NonNull
  public final Toolbar toolbar;

  /**
   * All four views are final and marked non-null, so a subclass must resolve each of them from the
   * layout before calling this; they are stored as passed.
   */
  protected SellSurveyBuyerDetailsWaiverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView answer, ModalToolbarView modalToolbar,
      OrderExpireTimerNotificationBar timeRemaining, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.modalToolbar = modalToolbar;
    this.timeRemaining = timeRemaining;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SellSurveyBuyerDetailsWaiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice; only the binding component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellSurveyBuyerDetailsWaiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SellSurveyBuyerDetailsWaiverBinding>inflateInternal(inflater, R.layout.sell_survey_buyer_details_waiver, root, attachToRoot, component);
  }

  @NonNull
  public static SellSurveyBuyerDetailsWaiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellSurveyBuyerDetailsWaiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, no attach, and no container layout params applied to the root.
    return ViewDataBinding.<SellSurveyBuyerDetailsWaiverBinding>inflateInternal(inflater, R.layout.sell_survey_buyer_details_waiver, null, false, component);
  }

  public static SellSurveyBuyerDetailsWaiverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellSurveyBuyerDetailsWaiverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout and casts it down
    // from ViewDataBinding.
    return (SellSurveyBuyerDetailsWaiverBinding)bind(component, view, R.layout.sell_survey_buyer_details_waiver);
  }
}
