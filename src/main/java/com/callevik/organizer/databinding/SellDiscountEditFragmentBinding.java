/*
 * Gives typed access to the discount edit form. This covers three labeled text inputs, a labeled
 * spinner, a save button, a state layout and two toolbars, all public final fields set once by the
 * constructor. The static inflate and bind methods produce instances for the
 * sell_discount_edit_fragment layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the versions that take one, which call inflateInternal
 * or the base bind with that layout id.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.legacy.components.ui.LabeledSpinner;
import com.callevik.legacy.components.ui.ModalToolbarView;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class SellDiscountEditFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LabeledEditText amount;

  @NonNull
  public final ModalToolbarView modalToolbar;

  @NonNull
  public final LabeledEditText name;

  @NonNull
  public final ImageButton saveMenu;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final LabeledEditText tickets;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This field is a spinner rather than a text field, unlike the other three labeled inputs. In
   * the code holder binding, the same name is a text view.
   */
  @NonNull
  public final LabeledSpinner type;

  /**
   * Views arrive in alphabetical field order (amount, modalToolbar, name and so on), and
   * subclasses must match that order. amount, name and tickets share a type, so a swap among them
   * compiles and runs but fills the wrong field.
   */
  protected SellDiscountEditFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LabeledEditText amount, ModalToolbarView modalToolbar,
      LabeledEditText name, ImageButton saveMenu, StateLayout stateLayout, LabeledEditText tickets,
      Toolbar toolbar, LabeledSpinner type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.modalToolbar = modalToolbar;
    this.name = name;
    this.saveMenu = saveMenu;
    this.stateLayout = stateLayout;
    this.tickets = tickets;
    this.toolbar = toolbar;
    this.type = type;
  }

  @NonNull
  public static SellDiscountEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When root is null, nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sell_discount_edit_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SellDiscountEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SellDiscountEditFragmentBinding>inflateInternal(inflater, R.layout.sell_discount_edit_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SellDiscountEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sell_discount_edit_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SellDiscountEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SellDiscountEditFragmentBinding>inflateInternal(inflater, R.layout.sell_discount_edit_fragment, null, false, component);
  }

  public static SellDiscountEditFragmentBinding bind(@NonNull View view) {
    // Expects the root view of a sell_discount_edit_fragment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SellDiscountEditFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SellDiscountEditFragmentBinding)bind(component, view, R.layout.sell_discount_edit_fragment);
  }
}
