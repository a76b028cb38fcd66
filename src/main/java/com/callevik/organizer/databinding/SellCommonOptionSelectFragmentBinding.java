/*
 * Exposes the modal toolbar, expiry timer bar, state layout and RecyclerView of the
 * sell_common_option_select_fragment layout as final fields. A subclass looks these views up and
 * passes them to the protected constructor, which stores each one once. The static inflate
 * overloads go through ViewDataBinding.inflateInternal, and the bind overloads go through
 * ViewDataBinding.bind, both with this layout's id. The overloads that take no component argument
 * substitute DataBindingUtil's default component first.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.ModalToolbarView;
import com.callevik.organizer.R;
import com.callevik.organizer.sell.ui.OrderExpireTimerNotificationBar;
import com.callevik.shared.ui.StateLayout;

public abstract class SellCommonOptionSelectFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ModalToolbarView modalToolbar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final OrderExpireTimerNotificationBar timeRemaining;

  /**
   * The subclass shown passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected SellCommonOptionSelectFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ModalToolbarView modalToolbar, RecyclerView recyclerview,
      StateLayout stateLayout, OrderExpireTimerNotificationBar timeRemaining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modalToolbar = modalToolbar;
    this.recyclerview = recyclerview;
    this.stateLayout = stateLayout;
    this.timeRemaining = timeRemaining;
  }

  /**
   * Passing attachToRoot false with a non-null root applies the parent's layout parameters without
   * adding the view to it.
   */
  @NonNull
  public static SellCommonOptionSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The type argument lets inflateInternal return this binding type for the layout id without a
   * cast at the call site.
   */
  @Deprecated
  @NonNull
  public static SellCommonOptionSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SellCommonOptionSelectFragmentBinding>inflateInternal(inflater, R.layout.sell_common_option_select_fragment, root, attachToRoot, component);
  }

  /**
   * Equivalent to the three-argument form with a null root and attachToRoot false.
   */
  @NonNull
  public static SellCommonOptionSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellCommonOptionSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SellCommonOptionSelectFragmentBinding>inflateInternal(inflater, R.layout.sell_common_option_select_fragment, null, false, component);
  }

  /**
   * Wraps an existing view tree from sell_common_option_select_fragment instead of inflating a new
   * one; the view must come from that layout.
   */
  public static SellCommonOptionSelectFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellCommonOptionSelectFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which concrete binding to build for the view.
    return (SellCommonOptionSelectFragmentBinding)bind(component, view, R.layout.sell_common_option_select_fragment);
  }
}
