/*
 * Gives typed access to the views of the sell_survey_questions_fragment layout: a toolbar, a modal
 * toolbar, a save menu, a state layout, two timer notification bars, a ViewPager, a save bar and a
 * button bar with previous and next buttons. Every static inflate and bind overload ends in the
 * data binding library. The library builds the binding for this layout and passes each looked-up
 * view to the protected constructor, which stores it in a final field. Callers read the fields
 * directly once inflate or bind returns.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.ModalToolbarView;
import com.callevik.organizer.R;
import com.callevik.organizer.sell.ui.OrderExpireTimerNotificationBar;
import com.callevik.shared.ui.StateLayout;

public abstract class SellSurveyQuestionsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View bbarDivider;

  @NonNull
  public final LinearLayout buttonBar;

  /**
   * buyerRequired and timeRemaining share the OrderExpireTimerNotificationBar type but are
   * separate views, found by the ids buyer_required and time_remaining.
   */
  @NonNull
  public final OrderExpireTimerNotificationBar buyerRequired;

  @NonNull
  public final ModalToolbarView modalToolbar;

  @NonNull
  public final CustomTypeFaceButton nextButton;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final CustomTypeFaceButton previousButton;

  @NonNull
  public final LinearLayout saveBar;

  @NonNull
  public final CustomTypeFaceButton saveButton;

  @NonNull
  public final ImageButton saveMenu;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final OrderExpireTimerNotificationBar timeRemaining;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A subclass passes the views in this parameter order after looking them up. _localFieldCount
   * tells ViewDataBinding how many observable fields to track, and each view is kept as given.
   */
  protected SellSurveyQuestionsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bbarDivider, LinearLayout buttonBar,
      OrderExpireTimerNotificationBar buyerRequired, ModalToolbarView modalToolbar,
      CustomTypeFaceButton nextButton, ViewPager pager, CustomTypeFaceButton previousButton,
      LinearLayout saveBar, CustomTypeFaceButton saveButton, ImageButton saveMenu,
      StateLayout stateLayout, OrderExpireTimerNotificationBar timeRemaining, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bbarDivider = bbarDivider;
    this.buttonBar = buttonBar;
    this.buyerRequired = buyerRequired;
    this.modalToolbar = modalToolbar;
    this.nextButton = nextButton;
    this.pager = pager;
    this.previousButton = previousButton;
    this.saveBar = saveBar;
    this.saveButton = saveButton;
    this.saveMenu = saveMenu;
    this.stateLayout = stateLayout;
    this.timeRemaining = timeRemaining;
    this.toolbar = toolbar;
  }

  /**
   * root supplies layout parameters for the inflated view. With attachToRoot false the view is
   * returned without being added to root.
   */
  @NonNull
  public static SellSurveyQuestionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. inflateInternal inflates R.layout.sell_survey_questions_fragment and
   * returns it typed as this class, using component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static SellSurveyQuestionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SellSurveyQuestionsFragmentBinding>inflateInternal(inflater, R.layout.sell_survey_questions_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root gets no container layout parameters until the
   * caller adds it somewhere.
   */
  @NonNull
  public static SellSurveyQuestionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellSurveyQuestionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SellSurveyQuestionsFragmentBinding>inflateInternal(inflater, R.layout.sell_survey_questions_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from sell_survey_questions_fragment instead of inflating a new
   * one, using the default component.
   */
  @NonNull
  public static SellSurveyQuestionsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellSurveyQuestionsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it. It holds as long as view is
    // the root of this layout.
    return (SellSurveyQuestionsFragmentBinding)bind(component, view, R.layout.sell_survey_questions_fragment);
  }
}
