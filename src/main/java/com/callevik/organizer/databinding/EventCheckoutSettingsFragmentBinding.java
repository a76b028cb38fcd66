/*
 * Declares the fourteen view fields of the checkout settings layout and the static ways to obtain
 * them: inflating event_checkout_settings_fragment, or binding a view already inflated from it.
 * Each field is assigned once in the constructor from views a subclass finds. No observable data
 * is declared, so the class acts as a typed view holder. The overloads without a component route
 * through DataBindingUtil's default component.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.legacy.components.ui.LoadingView;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class EventCheckoutSettingsFragmentBinding extends ViewDataBinding {
  /**
   * The fields take their values positionally from the constructor parameters, in the order listed
   * there.
   */
  public final LinearLayout changeWarningOverlay;

  public final LabeledEditText country;

  public final LabeledEditText currency;

  public final LabeledEditText email;

  public final CustomTypeFaceTextView errorWrapper;

  public final ImageView fabImageViewRedDot;

  public final FrameLayout header;

  public final LinearLayout imageWrapper;

  public final LinearLayout paypalWrapper;

  public final LoadingView progressBar;

  /**
   * The layout's root view, which the subclass reads from slot 0 of its bindings array.
   */
  public final FrameLayout rootView;

  public final NestedScrollView scrollview;

  public final StateLayout stateLayout;

  public final Toolbar toolbar;

  /**
   * Assigns each view as given, with no null checks, so the subclass must supply every view.
   */
  protected EventCheckoutSettingsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout changeWarningOverlay, LabeledEditText country,
      LabeledEditText currency, LabeledEditText email, CustomTypeFaceTextView errorWrapper,
      ImageView fabImageViewRedDot, FrameLayout header, LinearLayout imageWrapper,
      LinearLayout paypalWrapper, LoadingView progressBar, FrameLayout rootView,
      NestedScrollView scrollview, StateLayout stateLayout, Toolbar toolbar) {
    // The base class keeps the root and component; the field assignments follow once it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeWarningOverlay = changeWarningOverlay;
    this.country = country;
    this.currency = currency;
    this.email = email;
    this.errorWrapper = errorWrapper;
    this.fabImageViewRedDot = fabImageViewRedDot;
    this.header = header;
    this.imageWrapper = imageWrapper;
    this.paypalWrapper = paypalWrapper;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.scrollview = scrollview;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static EventCheckoutSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set on DataBindingUtil, and null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCheckoutSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding even when attachToRoot adds the tree to root.
    return ViewDataBinding.<EventCheckoutSettingsFragmentBinding>inflateInternal(inflater, R.layout.event_checkout_settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EventCheckoutSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Like the three-argument form, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCheckoutSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent layout parameters and is returned detached.
    return ViewDataBinding.<EventCheckoutSettingsFragmentBinding>inflateInternal(inflater, R.layout.event_checkout_settings_fragment, null, false, component);
  }

  public static EventCheckoutSettingsFragmentBinding bind(@NonNull View view) {
    // view is expected to be the root of an event_checkout_settings_fragment tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventCheckoutSettingsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding class registered for this layout id.
    return (EventCheckoutSettingsFragmentBinding)bind(component, view, R.layout.event_checkout_settings_fragment);
  }
}
