/*
 * Declares the typed binding for the multiple-options survey screen, keeping each of its views in
 * a final field: a modal toolbar, a save button, an order timer bar, a StateLayout and a
 * RecyclerView. The constructor stores the views its subclass resolves. The static inflate and
 * bind overloads route through ViewDataBinding, keyed to the multiple-options fragment layout. The
 * shorter overloads add DataBindingUtil's default component before delegating.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.ModalToolbarView;
import com.callevik.organizer.R;
import com.callevik.organizer.sell.ui.OrderExpireTimerNotificationBar;
import com.callevik.shared.ui.StateLayout;

public abstract class SellSurveyMultipleOptionsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ModalToolbarView modalToolbar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageButton saveButton;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final OrderExpireTimerNotificationBar timeRemaining;

  /**
   * Parameters run modalToolbar, recyclerview, saveButton, stateLayout, timeRemaining; the
   * concrete binding feeds them from slots 1, 5, 2, 4 and 3.
   */
  protected SellSurveyMultipleOptionsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ModalToolbarView modalToolbar, RecyclerView recyclerview,
      ImageButton saveButton, StateLayout stateLayout,
      OrderExpireTimerNotificationBar timeRemaining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modalToolbar = modalToolbar;
    this.recyclerview = recyclerview;
    this.saveButton = saveButton;
    this.stateLayout = stateLayout;
    this.timeRemaining = timeRemaining;
  }

  @NonNull
  public static SellSurveyMultipleOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the binding component is defaulted; the parent and attach choice pass through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellSurveyMultipleOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment layout and returns the binding; the type argument does the narrowing,
    // so callers need no cast.
    return ViewDataBinding.<SellSurveyMultipleOptionsFragmentBinding>inflateInternal(inflater, R.layout.sell_survey_multiple_options_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SellSurveyMultipleOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellSurveyMultipleOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root view's XML layout params are not applied until
    // it is added to a parent.
    return ViewDataBinding.<SellSurveyMultipleOptionsFragmentBinding>inflateInternal(inflater, R.layout.sell_survey_multiple_options_fragment, null, false, component);
  }

  public static SellSurveyMultipleOptionsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellSurveyMultipleOptionsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and narrows the ViewDataBinding result to this
    // type.
    return (SellSurveyMultipleOptionsFragmentBinding)bind(component, view, R.layout.sell_survey_multiple_options_fragment);
  }
}
