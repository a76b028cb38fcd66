package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.ModalToolbarView;
import com.callevik.legacy.components.ui.TopNotificationView;
import com.callevik.organizer.R;
import com.callevik.organizer.common.ui.CustomKeyboard;

/**
 * Shared base for the portrait and landscape forms of sell_ticket_number_selector_fragment;
 * nullable fields exist in only one form.
 */
public abstract class SellTicketNumberSelectorFragmentBinding extends ViewDataBinding {

  @NonNull
  public final CustomTypeFaceTextView amount;
  @NonNull
  public final CustomKeyboard customKeyboard;
  @NonNull
  public final ImageView minus;
  /**
   * Null in the portrait form, which has toolbar instead; callers must check before use.
   */
  @Nullable
  public final ModalToolbarView modalToolbar;
  @NonNull
  public final TopNotificationView notificationBar;
  @NonNull
  public final ImageView plus;
  /**
   * Present only in the landscape form, null otherwise.
   */
  @Nullable
  public final ImageButton saveButton;
  /**
   * Present only in the portrait form, null in landscape.
   */
  @Nullable
  public final Toolbar toolbar;

  /**
   * Each subclass passes null for views its form lacks; the argument order is the field order.
   */
  protected SellTicketNumberSelectorFragmentBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, CustomTypeFaceTextView amount,
      CustomKeyboard customKeyboard, ImageView minus, ModalToolbarView modalToolbar,
      TopNotificationView notificationBar, ImageView plus, ImageButton saveButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.customKeyboard = customKeyboard;
    this.minus = minus;
    this.modalToolbar = modalToolbar;
    this.notificationBar = notificationBar;
    this.plus = plus;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  /**
   * Which subclass is built depends on the form the inflater resolves for the current
   * configuration.
   */
  @NonNull
  public static SellTicketNumberSelectorFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * 
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The view group that the resulting View will be attached to. 
   * @param attachToRoot Whether to attach the inflated View to the given ViewGroup.
   * @param component The binding component.
   * @return The inflated binding.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static SellTicketNumberSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants go through here; the layout id plus configuration chooses portrait or
    // landscape Impl.
    return ViewDataBinding.<SellTicketNumberSelectorFragmentBinding>inflateInternal(inflater, R.layout.sell_ticket_number_selector_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so root layout params wait until the view is attached.
   */
  @NonNull
  public static SellTicketNumberSelectorFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant is deprecated. Use {@link #inflate(LayoutInflater)}
   * 
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The binding component.
   * @return The inflated binding.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static SellTicketNumberSelectorFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SellTicketNumberSelectorFragmentBinding>inflateInternal(inflater, R.layout.sell_ticket_number_selector_fragment, null, false, component);
  }

  /**
   * The view must come from this layout in either form; the form decides which fields are null.
   */
  @NonNull
  public static SellTicketNumberSelectorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant is deprecated. Use {@link #bind(View)}
   * 
   * @param view The view to be bound.
   * @param component The binding component.
   * @return The bound binding.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static SellTicketNumberSelectorFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Either subclass satisfies the cast, since both extend this class.
    return (SellTicketNumberSelectorFragmentBinding)bind(component, view, R.layout.sell_ticket_number_selector_fragment);
  }
}
