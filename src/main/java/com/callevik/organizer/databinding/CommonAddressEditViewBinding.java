/*
 * Exposes the seven LabeledEditText fields of the common_address_edit_view layout as final
 * references, and offers static factories that inflate the layout or bind to an existing view.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the overload that takes one, which passes R.layout.common_address_edit_view to
 * ViewDataBinding's inflateInternal or bind.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.organizer.R;

/**
 * Abstract, so a subclass performs the lookup by id and passes the views into the protected
 * constructor.
 */
public abstract class CommonAddressEditViewBinding extends ViewDataBinding {
  @NonNull
  public final LabeledEditText address1;

  @NonNull
  public final LabeledEditText address2;

  @NonNull
  public final LabeledEditText city;

  @NonNull
  public final LabeledEditText country;

  @NonNull
  public final LabeledEditText postalCode;

  @NonNull
  public final LabeledEditText region;

  @NonNull
  public final LabeledEditText state;

  /**
   * All seven view parameters have the same type, so passing them in the wrong order compiles
   * silently; swapping city and country, for example, would make each field edit the other field.
   */
  protected CommonAddressEditViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabeledEditText address1, LabeledEditText address2, LabeledEditText city,
      LabeledEditText country, LabeledEditText postalCode, LabeledEditText region,
      LabeledEditText state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address1 = address1;
    this.address2 = address2;
    this.city = city;
    this.country = country;
    this.postalCode = postalCode;
    this.region = region;
    this.state = state;
  }

  @NonNull
  public static CommonAddressEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and leaves the view without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_address_edit_view,
   * null, false, component)
   */
  @NonNull
  @Deprecated
  public static CommonAddressEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<CommonAddressEditViewBinding>inflateInternal(inflater, R.layout.common_address_edit_view, null, false, component);
  }

  @NonNull
  public static CommonAddressEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_address_edit_view,
   * root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CommonAddressEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root during this call.
    return ViewDataBinding.<CommonAddressEditViewBinding>inflateInternal(inflater, R.layout.common_address_edit_view, root, attachToRoot, component);
  }

  public static CommonAddressEditViewBinding bind(@NonNull View view) {
    // The view must already be the root of a common_address_edit_view layout; nothing is inflated
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CommonAddressEditViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the inherited ViewDataBinding result into this type; the layout id names the
    // layout that the view came from.
    return (CommonAddressEditViewBinding)bind(component, view, R.layout.common_address_edit_view);
  }
}
