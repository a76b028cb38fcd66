/*
 * Gives typed access to two image views and two text views of the discount_discount_code_holder
 * layout, each supplied by a subclass and kept in a final field. Callers create it with the static
 * inflate overloads, or attach it to an existing view with bind. Overloads without a component use
 * DataBindingUtil's default one, and all paths end in ViewDataBinding with
 * R.layout.discount_discount_code_holder.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class DiscountDiscountCodeHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final CustomTypeFaceTextView title;

  @NonNull
  public final CustomTypeFaceTextView type;

  /**
   * icon and menuIcon share a type, and so do title and type, so swapping either pair would
   * compile yet bind each field to the other view.
   */
  protected DiscountDiscountCodeHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, ImageView menuIcon, CustomTypeFaceTextView title,
      CustomTypeFaceTextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.menuIcon = menuIcon;
    this.title = title;
    this.type = type;
  }

  @NonNull
  public static DiscountDiscountCodeHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountDiscountCodeHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new view to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<DiscountDiscountCodeHolderBinding>inflateInternal(inflater, R.layout.discount_discount_code_holder, root, attachToRoot, component);
  }

  @NonNull
  public static DiscountDiscountCodeHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountDiscountCodeHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<DiscountDiscountCodeHolderBinding>inflateInternal(inflater, R.layout.discount_discount_code_holder, null, false, component);
  }

  public static DiscountDiscountCodeHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscountDiscountCodeHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the inherited bind, which is valid for views inflated from
    // discount_discount_code_holder.
    return (DiscountDiscountCodeHolderBinding)bind(component, view, R.layout.discount_discount_code_holder);
  }
}
