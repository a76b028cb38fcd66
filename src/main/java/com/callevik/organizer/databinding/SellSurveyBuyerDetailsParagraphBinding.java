/*
 * Gives typed references to the views of the sell_survey_buyer_details_paragraph layout: a
 * free-text EditText answer, a modal toolbar, a save button, an order timer bar and a toolbar. Its
 * view set matches the address fragment binding except that an EditText takes the place of the
 * address editor. Every inflate and bind overload ends in a ViewDataBinding helper that inflates
 * or wraps this layout and returns the concrete subclass. The forms without a component argument
 * substitute DataBindingUtil.getDefaultComponent(). All view fields are final and are set once in
 * the constructor.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.ModalToolbarView;
import com.callevik.organizer.R;
import com.callevik.organizer.sell.ui.OrderExpireTimerNotificationBar;

/**
 * Abstract, so callers always receive a subclass that has already found all five views.
 */
public abstract class SellSurveyBuyerDetailsParagraphBinding extends ViewDataBinding {
  @NonNull
  public final EditText answer;

  @NonNull
  public final ModalToolbarView modalToolbar;

  @NonNull
  public final ImageButton saveMenu;

  @NonNull
  public final OrderExpireTimerNotificationBar timeRemaining;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order is answer, modalToolbar, saveMenu, timeRemaining, toolbar, and a subclass has
   * to follow it exactly.
   */
  protected SellSurveyBuyerDetailsParagraphBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText answer, ModalToolbarView modalToolbar, ImageButton saveMenu,
      OrderExpireTimerNotificationBar timeRemaining, Toolbar toolbar) {
    // _localFieldCount sets how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.modalToolbar = modalToolbar;
    this.saveMenu = saveMenu;
    this.timeRemaining = timeRemaining;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SellSurveyBuyerDetailsParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: true makes the layout a child of root,
    // and false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellSurveyBuyerDetailsParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SellSurveyBuyerDetailsParagraphBinding>inflateInternal(inflater, R.layout.sell_survey_buyer_details_paragraph, root, attachToRoot, component);
  }

  @NonNull
  public static SellSurveyBuyerDetailsParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellSurveyBuyerDetailsParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's top view stays detached and its layout_ attributes wait
    // for a container.
    return ViewDataBinding.<SellSurveyBuyerDetailsParagraphBinding>inflateInternal(inflater, R.layout.sell_survey_buyer_details_paragraph, null, false, component);
  }

  public static SellSurveyBuyerDetailsParagraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellSurveyBuyerDetailsParagraphBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast is required because the base bind
    // returns ViewDataBinding.
    return (SellSurveyBuyerDetailsParagraphBinding)bind(component, view, R.layout.sell_survey_buyer_details_paragraph);
  }
}
