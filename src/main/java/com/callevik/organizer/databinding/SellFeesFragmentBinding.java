/*
 * Exposes eight views of the sell_fees_fragment layout as final fields, and offers static
 * factories that either inflate that layout or bind a view already inflated from it. Each factory
 * without a component argument forwards to its counterpart with
 * DataBindingUtil.getDefaultComponent(). Those counterparts hand the layout id to ViewDataBinding,
 * which builds the concrete binding and fills in the view references. Callers keep the returned
 * binding and read views from its fields instead of looking them up.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.ModalToolbarView;
import com.callevik.organizer.R;
import com.callevik.organizer.sell.ui.OrderExpireTimerNotificationBar;
import com.callevik.shared.ui.StateLayout;

public abstract class SellFeesFragmentBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor from the views the subclass resolves, and it cannot
   * be reassigned.
   */
  @NonNull
  public final FrameLayout modalMenu;

  @NonNull
  public final ModalToolbarView modalToolbar;

  @NonNull
  public final CustomTypeFaceTextView orderTotal;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageButton saveButton;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final OrderExpireTimerNotificationBar timeRemaining;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the view arguments are
   * stored as given, with no null checks.
   */
  protected SellFeesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout modalMenu, ModalToolbarView modalToolbar, CustomTypeFaceTextView orderTotal,
      RecyclerView recyclerview, ImageButton saveButton, StateLayout stateLayout,
      OrderExpireTimerNotificationBar timeRemaining, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modalMenu = modalMenu;
    this.modalToolbar = modalToolbar;
    this.orderTotal = orderTotal;
    this.recyclerview = recyclerview;
    this.saveButton = saveButton;
    this.stateLayout = stateLayout;
    this.timeRemaining = timeRemaining;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SellFeesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the layout is added to root, otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellFeesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id and returns its binding; the type argument only fixes the
    // return type.
    return ViewDataBinding.<SellFeesFragmentBinding>inflateInternal(inflater, R.layout.sell_fees_fragment,
    root, attachToRoot, component);
  }

  @NonNull
  public static SellFeesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellFeesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<SellFeesFragmentBinding>inflateInternal(inflater, R.layout.sell_fees_fragment, null, false, component);
  }

  public static SellFeesFragmentBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellFeesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast
    // returns it as this type.
    return (SellFeesFragmentBinding)bind(component, view, R.layout.sell_fees_fragment);
  }
}
