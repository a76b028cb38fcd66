/*
 * Exposes five views of guest_list_listings_fragment as final typed fields: a ComposeView, an
 * appcompat Toolbar, a LinearLayout and two TextViews. It also provides the static factories for
 * the binding. The inflate overloads create the views from the layout, and bind wraps a view tree
 * that is already inflated. Overloads without a component forward with
 * DataBindingUtil.getDefaultComponent().
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public abstract class GuestListListingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  /**
   * This is the androidx.appcompat Toolbar, not the platform one, so it can be passed to
   * AppCompatActivity.setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout toolbarView;

  @NonNull
  public final TextView txtEventDate;

  /**
   * Arguments arrive in alphabetical field order. A subclass passing views out of order would
   * still compile when two share a type, such as toolbarTitle and txtEventDate, and would bind
   * each to the other's view.
   */
  protected GuestListListingsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView, Toolbar toolbar, TextView toolbarTitle,
      LinearLayout toolbarView, TextView txtEventDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarView = toolbarView;
    this.txtEventDate = txtEventDate;
  }

  @NonNull
  public static GuestListListingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestListListingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<GuestListListingsFragmentBinding>inflateInternal(inflater, R.layout.guest_list_listings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GuestListListingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestListListingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuestListListingsFragmentBinding>inflateInternal(inflater, R.layout.guest_list_listings_fragment, null, false, component);
  }

  public static GuestListListingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestListListingsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GuestListListingsFragmentBinding)bind(component, view, R.layout.guest_list_listings_fragment);
  }
}
