/*
 * Holds the views of the sell_attendees_fragment layout as final fields and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each overload
 * without a component argument supplies DataBindingUtil's default component and forwards to the
 * overload that calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * id. The library then returns the concrete subclass for the layout variant that was inflated, and
 * that subclass hands the looked-up views to the protected constructor. In this document
 * SellAttendeesFragmentBindingImpl fills only two of the eight fields and passes null for the
 * rest.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.TopLinkNotificationView;
import com.callevik.organizer.R;
import com.callevik.organizer.sell.ui.CustomOrderTotalView;
import com.callevik.shared.ui.StateLayout;

public abstract class SellAttendeesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TopLinkNotificationView addCustomer;

  /**
   * Both subclasses in this document set this field: SellAttendeesFragmentBindingImpl passes its
   * root view here, and SellAttendeesFragmentBindingLandImpl passes a child found by ID.
   */
  @NonNull
  public final StateLayout attendeesStateLayout;

  @NonNull
  public final CustomOrderTotalView customOrderTotalView;

  /**
   * This and attendeesStateLayout are the only fields set under either subclass; the other six are
   * null when SellAttendeesFragmentBindingImpl is used, so code that reads them must run against
   * the LandImpl layout.
   */
  @NonNull
  public final RecyclerView eventTicketsRecyclerView;

  @NonNull
  public final CustomTypeFaceTextView feesAndTaxesWarning;

  @NonNull
  public final CustomOrderTotalView newCustomOrderTotalView;

  @NonNull
  public final RelativeLayout newTotalStateLayout;

  @NonNull
  public final FrameLayout totalStateLayout;

  /**
   * Both subclasses pass 0 for _localFieldCount, so no observable fields are watched; each view
   * reference is assigned once here and cannot change afterwards.
   */
  protected SellAttendeesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopLinkNotificationView addCustomer, StateLayout attendeesStateLayout,
      CustomOrderTotalView customOrderTotalView, RecyclerView eventTicketsRecyclerView,
      CustomTypeFaceTextView feesAndTaxesWarning, CustomOrderTotalView newCustomOrderTotalView,
      RelativeLayout newTotalStateLayout, FrameLayout totalStateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCustomer = addCustomer;
    this.attendeesStateLayout = attendeesStateLayout;
    this.customOrderTotalView = customOrderTotalView;
    this.eventTicketsRecyclerView = eventTicketsRecyclerView;
    this.feesAndTaxesWarning = feesAndTaxesWarning;
    this.newCustomOrderTotalView = newCustomOrderTotalView;
    this.newTotalStateLayout = newTotalStateLayout;
    this.totalStateLayout = totalStateLayout;
  }

  /**
   * With attachToRoot false the root argument only supplies layout parameters, and the caller adds
   * getRoot() to a parent later.
   */
  @NonNull
  public static SellAttendeesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellAttendeesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SellAttendeesFragmentBinding>inflateInternal(inflater, R.layout.sell_attendees_fragment, root, attachToRoot, component);
  }

  /**
   * Same result as passing a null root and attachToRoot false, so the inflated view has no parent.
   */
  @NonNull
  public static SellAttendeesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellAttendeesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SellAttendeesFragmentBinding>inflateInternal(inflater, R.layout.sell_attendees_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from sell_attendees_fragment instead of inflating a new one.
   */
  public static SellAttendeesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellAttendeesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SellAttendeesFragmentBinding)bind(component, view, R.layout.sell_attendees_fragment);
  }
}
