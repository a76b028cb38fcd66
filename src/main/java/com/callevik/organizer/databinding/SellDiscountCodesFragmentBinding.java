/*
 * Exposes the fourteen identified views of the discount codes screen as public final fields, and
 * provides factory methods that inflate or bind the sell_discount_codes_fragment layout. The
 * screen has a toolbar with a modal menu and search field, a promo-code add row, a search box, a
 * state layout, a recycler list, an order expiry timer bar and an apply button. The inflate
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one, which call inflateInternal with the layout id.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceEditText;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.ModalToolbarView;
import com.callevik.organizer.R;
import com.callevik.organizer.sell.ui.OrderExpireTimerNotificationBar;
import com.callevik.shared.ui.StateLayout;

public abstract class SellDiscountCodesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addPromoCode;

  @NonNull
  public final CustomTypeFaceButton buttonApply;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final FrameLayout modalMenu;

  /**
   * This is a plain EditText, separate from the search field, which is a CustomTypeFaceEditText.
   * Callers must pick the right one of the two inputs.
   */
  @NonNull
  public final EditText modalSearch;

  @NonNull
  public final ModalToolbarView modalToolbar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final CustomTypeFaceEditText search;

  @NonNull
  public final ImageButton searchModalMenu;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * The binding only holds this reference and calls nothing on the timer bar.
   */
  @NonNull
  public final OrderExpireTimerNotificationBar timeRemaining;

  @NonNull
  public final CustomTypeFaceTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are in alphabetical order by field name, so subclasses must pass views in that
   * order rather than by id slot. addPromoCode and searchView are both LinearLayouts, so swapping
   * them would compile and run but assign the wrong view.
   */
  protected SellDiscountCodesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addPromoCode, CustomTypeFaceButton buttonApply,
      ImageView menuIcon, FrameLayout modalMenu, EditText modalSearch, ModalToolbarView modalToolbar,
      RecyclerView recyclerview, CustomTypeFaceEditText search, ImageButton searchModalMenu,
      LinearLayout searchView, StateLayout stateLayout, OrderExpireTimerNotificationBar timeRemaining,
      CustomTypeFaceTextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPromoCode = addPromoCode;
    this.buttonApply = buttonApply;
    this.menuIcon = menuIcon;
    this.modalMenu = modalMenu;
    this.modalSearch = modalSearch;
    this.modalToolbar = modalToolbar;
    this.recyclerview = recyclerview;
    this.search = search;
    this.searchModalMenu = searchModalMenu;
    this.searchView = searchView;
    this.stateLayout = stateLayout;
    this.timeRemaining = timeRemaining;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SellDiscountCodesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is attached only when attachToRoot is true and root is non-null. A non-null root
    // also supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sell_discount_codes_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SellDiscountCodesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SellDiscountCodesFragmentBinding>inflateInternal(inflater, R.layout.sell_discount_codes_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SellDiscountCodesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params apply until the caller adds the root somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sell_discount_codes_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SellDiscountCodesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SellDiscountCodesFragmentBinding>inflateInternal(inflater, R.layout.sell_discount_codes_fragment, null, false, component);
  }

  public static SellDiscountCodesFragmentBinding bind(@NonNull View view) {
    // Looks up the binding for an already inflated root of this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SellDiscountCodesFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SellDiscountCodesFragmentBinding)bind(component, view, R.layout.sell_discount_codes_fragment);
  }
}
