package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.callevik.organizer.sell.ui.TicketPriceView;

/**
 * Typed view references for the sell_ticket_class_variant_row layout; each non-null field matches
 * a view with an id in that layout.
 */
public abstract class SellTicketClassVariantRowBinding extends ViewDataBinding {

  @NonNull
  public final CustomTypeFaceTextView inBasketCount;
  @NonNull
  public final LinearLayout rowBody;
  @NonNull
  public final ImageView ticketClassDot;
  @NonNull
  public final TicketPriceView ticketClassPrice;
  @NonNull
  public final CustomTypeFaceTextView ticketClassVariantName;
  @NonNull
  public final View verticalDivider;

  /**
   * Arguments come in field order; the subclass pulls each from its own slot index, so any
   * reordering must be matched there.
   */
  protected SellTicketClassVariantRowBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, CustomTypeFaceTextView inBasketCount,
      LinearLayout rowBody, ImageView ticketClassDot, TicketPriceView ticketClassPrice,
      CustomTypeFaceTextView ticketClassVariantName, View verticalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inBasketCount = inBasketCount;
    this.rowBody = rowBody;
    this.ticketClassDot = ticketClassDot;
    this.ticketClassPrice = ticketClassPrice;
    this.ticketClassVariantName = ticketClassVariantName;
    this.verticalDivider = verticalDivider;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * params.
   */
  @NonNull
  public static SellTicketClassVariantRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static SellTicketClassVariantRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants end here, and the layout id picks the generated subclass the result is
    // cast to.
    return ViewDataBinding.<SellTicketClassVariantRowBinding>inflateInternal(inflater, R.layout.sell_ticket_class_variant_row, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so root layout params apply only once the view is added somewhere.
   */
  @NonNull
  public static SellTicketClassVariantRowBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static SellTicketClassVariantRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SellTicketClassVariantRowBinding>inflateInternal(inflater, R.layout.sell_ticket_class_variant_row, null, false, component);
  }

  /**
   * Works only on a view inflated from sell_ticket_class_variant_row.
   */
  @NonNull
  public static SellTicketClassVariantRowBinding bind(@NonNull View view) {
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
  public static SellTicketClassVariantRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is sound only because the layout id maps to this class's subclass.
    return (SellTicketClassVariantRowBinding)bind(component, view, R.layout.sell_ticket_class_variant_row);
  }
}
