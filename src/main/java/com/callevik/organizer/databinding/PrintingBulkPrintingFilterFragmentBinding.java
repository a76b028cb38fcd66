/*
 * Gives typed, non-null access to ten views of the printing_bulk_printing_filter_fragment layout:
 * a Toolbar, a StateLayout, two LabeledEditText fields, two LabeledSpinner fields, three
 * CustomTypeFaceCheckBox boxes and a CustomTypeFaceButton. The inflate methods build the views
 * from that layout and return a binding that holds them, and bind wraps a view tree already
 * inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which call
 * ViewDataBinding.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceCheckBox;
import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.legacy.components.ui.LabeledSpinner;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class PrintingBulkPrintingFilterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton buttonDone;

  @NonNull
  public final LabeledSpinner cutting;

  @NonNull
  public final LabeledEditText deliveryMethods;

  @NonNull
  public final CustomTypeFaceCheckBox header;

  @NonNull
  public final CustomTypeFaceCheckBox onlyUnprinted;

  @NonNull
  public final LabeledSpinner order;

  @NonNull
  public final CustomTypeFaceCheckBox receipts;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final LabeledEditText ticketTypes;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameters follow the field order. Three parameters are CustomTypeFaceCheckBox, two are
   * LabeledSpinner and two are LabeledEditText, so a subclass that passes header and receipts, or
   * cutting and order, in swapped positions still compiles but binds the wrong views. Each view
   * reference is final once it is assigned here.
   */
  protected PrintingBulkPrintingFilterFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceButton buttonDone, LabeledSpinner cutting,
      LabeledEditText deliveryMethods, CustomTypeFaceCheckBox header,
      CustomTypeFaceCheckBox onlyUnprinted, LabeledSpinner order, CustomTypeFaceCheckBox receipts,
      StateLayout stateLayout, LabeledEditText ticketTypes, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.cutting = cutting;
    this.deliveryMethods = deliveryMethods;
    this.header = header;
    this.onlyUnprinted = onlyUnprinted;
    this.order = order;
    this.receipts = receipts;
    this.stateLayout = stateLayout;
    this.ticketTypes = ticketTypes;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PrintingBulkPrintingFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view. It becomes the view's parent only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PrintingBulkPrintingFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrintingBulkPrintingFilterFragmentBinding>inflateInternal(inflater, R.layout.printing_bulk_printing_filter_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PrintingBulkPrintingFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PrintingBulkPrintingFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view and give it layout parameters.
    return ViewDataBinding.<PrintingBulkPrintingFilterFragmentBinding>inflateInternal(inflater, R.layout.printing_bulk_printing_filter_fragment, null, false, component);
  }

  public static PrintingBulkPrintingFilterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PrintingBulkPrintingFilterFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // printing_bulk_printing_filter_fragment, since that layout id selects the binding that is
    // returned.
    return (PrintingBulkPrintingFilterFragmentBinding)bind(component, view, R.layout.printing_bulk_printing_filter_fragment);
  }
}
