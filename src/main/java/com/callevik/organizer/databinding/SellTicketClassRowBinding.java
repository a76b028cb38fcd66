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
 * Typed view references for the sell_ticket_class_row layout; each field holds a view with an id
 * in that layout, found once when the binding is built.
 */
public abstract class SellTicketClassRowBinding extends ViewDataBinding {

  @NonNull
  public final ImageView inBasketArrow;
  @NonNull
  public final CustomTypeFaceTextView inBasketCount;
  @NonNull
  public final LinearLayout inBasketHolder;
  @NonNull
  public final ImageView ticketClassDot;
  @NonNull
  public final CustomTypeFaceTextView ticketClassLimitation;
  @NonNull
  public final CustomTypeFaceTextView ticketClassName;
  @NonNull
  public final CustomTypeFaceTextView ticketClassNote;
  @NonNull
  public final TicketPriceView ticketClassPrice;
  @NonNull
  public final LinearLayout ticketInfoViewGroup;
  @NonNull
  public final View verticalDivider;

  /**
   * The view arguments arrive in field order, not in the index order the subclass maps them by, so
   * a reordering here must be matched in every subclass call.
   */
  protected SellTicketClassRowBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ImageView inBasketArrow, CustomTypeFaceTextView inBasketCount,
      LinearLayout inBasketHolder, ImageView ticketClassDot,
      CustomTypeFaceTextView ticketClassLimitation, CustomTypeFaceTextView ticketClassName,
      CustomTypeFaceTextView ticketClassNote, TicketPriceView ticketClassPrice,
      LinearLayout ticketInfoViewGroup, View verticalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inBasketArrow = inBasketArrow;
    this.inBasketCount = inBasketCount;
    this.inBasketHolder = inBasketHolder;
    this.ticketClassDot = ticketClassDot;
    this.ticketClassLimitation = ticketClassLimitation;
    this.ticketClassName = ticketClassName;
    this.ticketClassNote = ticketClassNote;
    this.ticketClassPrice = ticketClassPrice;
    this.ticketInfoViewGroup = ticketInfoViewGroup;
    this.verticalDivider = verticalDivider;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * params and the caller adds the view later.
   */
  @NonNull
  public static SellTicketClassRowBinding inflate(@NonNull LayoutInflater inflater,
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
  public static SellTicketClassRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant goes through this call, so the layout id here decides which subclass
    // is built; it must stay sell_ticket_class_row.
    return ViewDataBinding.<SellTicketClassRowBinding>inflateInternal(inflater, R.layout.sell_ticket_class_row, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params from the layout's root element are not applied until
   * the view is added to a parent.
   */
  @NonNull
  public static SellTicketClassRowBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static SellTicketClassRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SellTicketClassRowBinding>inflateInternal(inflater, R.layout.sell_ticket_class_row, null, false, component);
  }

  /**
   * Binds to a view already inflated from sell_ticket_class_row; a view from another layout makes
   * the bind fail instead of yielding a partly bound object.
   */
  @NonNull
  public static SellTicketClassRowBinding bind(@NonNull View view) {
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
  public static SellTicketClassRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id chooses this class's subclass.
    return (SellTicketClassRowBinding)bind(component, view, R.layout.sell_ticket_class_row);
  }
}
