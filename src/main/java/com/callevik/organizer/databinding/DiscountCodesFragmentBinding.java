/*
 * Holds typed references to the nine views of the discount_codes_fragment layout, including two
 * toolbars, a search field, two image buttons, a recycler view, a state layout and a continue
 * button. Every field is final and set once by the constructor that a subclass calls, so the
 * references stay fixed for the binding's life. Callers get an instance through the static
 * methods. The ones without a component resolve DataBindingUtil's default component and forward to
 * the deprecated overloads, which pass R.layout.discount_codes_fragment to ViewDataBinding.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.ModalToolbarView;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class DiscountCodesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addModalMenu;

  @NonNull
  public final CustomTypeFaceButton buttonContinue;

  @NonNull
  public final FrameLayout modalMenu;

  @NonNull
  public final EditText modalSearch;

  @NonNull
  public final ModalToolbarView modalToolbar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageButton searchModalMenu;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments arrive in alphabetical field order, not layout order. addModalMenu and
   * searchModalMenu are both ImageButtons, so swapping them would still compile but would bind
   * each field to the other view.
   */
  protected DiscountCodesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addModalMenu, CustomTypeFaceButton buttonContinue, FrameLayout modalMenu,
      EditText modalSearch, ModalToolbarView modalToolbar, RecyclerView recyclerview,
      ImageButton searchModalMenu, StateLayout stateLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addModalMenu = addModalMenu;
    this.buttonContinue = buttonContinue;
    this.modalMenu = modalMenu;
    this.modalSearch = modalSearch;
    this.modalToolbar = modalToolbar;
    this.recyclerview = recyclerview;
    this.searchModalMenu = searchModalMenu;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DiscountCodesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountCodesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<DiscountCodesFragmentBinding>inflateInternal(inflater, R.layout.discount_codes_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DiscountCodesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component path for inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountCodesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<DiscountCodesFragmentBinding>inflateInternal(inflater, R.layout.discount_codes_fragment, null, false, component);
  }

  public static DiscountCodesFragmentBinding bind(@NonNull View view) {
    // Default-component path for binding a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscountCodesFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from discount_codes_fragment.
    return (DiscountCodesFragmentBinding)bind(component, view, R.layout.discount_codes_fragment);
  }
}
