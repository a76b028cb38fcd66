/*
 * Data-binding class for the sell_select_payment_method_fragment layout, exposing its RecyclerView
 * as a field. The static inflate and bind methods either inflate that layout or attach to an
 * existing view, and return the typed binding. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.organizer.R;

public abstract class SellSelectPaymentMethodFragmentBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected SellSelectPaymentMethodFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once at construction from the bound layout; the field is public and final, so callers
    // reach the list directly.
    this.recyclerView = recyclerView;
  }

  public static SellSelectPaymentMethodFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellSelectPaymentMethodFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SellSelectPaymentMethodFragmentBinding>inflateInternal(inflater, R.layout.sell_select_payment_method_fragment, root, attachToRoot, component);
  }

  public static SellSelectPaymentMethodFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellSelectPaymentMethodFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the view is inflated detached, with a null root and attachToRoot
    // false.
    return ViewDataBinding.<SellSelectPaymentMethodFragmentBinding>inflateInternal(inflater, R.layout.sell_select_payment_method_fragment, null, false, component);
  }

  public static SellSelectPaymentMethodFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellSelectPaymentMethodFragmentBinding bind(View view,
      Object component) {
    // Casts the generic ViewDataBinding returned for this layout id to the typed binding.
    return (SellSelectPaymentMethodFragmentBinding)bind(component, view, R.layout.sell_select_payment_method_fragment);
  }
}
