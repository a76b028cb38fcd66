/*
 * Gives typed access to the four views of the admin_lookup_event_fragment layout: a toolbar, a
 * state layout, an event-id text field and a continue button. The inflate overloads build the view
 * tree from that layout through ViewDataBinding.inflateInternal and return the binding made for
 * it. The bind overloads instead wrap a tree that was already inflated from the same layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and the view
 * references are set once by the concrete subclass's constructor and never change afterward.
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
import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class AdminLookupEventFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton buttonContinue;

  @NonNull
  public final LabeledEditText eventId;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only through a subclass's super call, because the class is abstract. The subclass
   * passes views it has already found in the inflated tree. _localFieldCount tells the base class
   * how many observed fields to track.
   */
  protected AdminLookupEventFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTypeFaceButton buttonContinue, LabeledEditText eventId, StateLayout stateLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.eventId = eventId;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  /**
   * Follows LayoutInflater rules: with attachToRoot false, root only supplies layout parameters
   * and the returned root view is not added to it.
   */
  @NonNull
  public static AdminLookupEventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AdminLookupEventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdminLookupEventFragmentBinding>inflateInternal(inflater, R.layout.admin_lookup_event_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and the
   * caller must attach it.
   */
  @NonNull
  public static AdminLookupEventFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AdminLookupEventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdminLookupEventFragmentBinding>inflateInternal(inflater, R.layout.admin_lookup_event_fragment, null, false, component);
  }

  /**
   * The layout id picks the binding class to create, so the view must be the root of a tree
   * inflated from admin_lookup_event_fragment for the cast to hold.
   */
  public static AdminLookupEventFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdminLookupEventFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdminLookupEventFragmentBinding)bind(component, view, R.layout.admin_lookup_event_fragment);
  }
}
