/*
 * Declares the three text views of the guest list row (name, count and creator text) and gives the
 * ways to get a binding for that layout. All inflate overloads reach inflateInternal with the
 * guest list holder layout resource, and bind wraps an already inflated view. The overloads
 * without a component use DataBindingUtil's default one. A subclass passes the views to the
 * constructor, which stores each in a final field once.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class GuestlistGuestListFragmentHolderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView createdBy;

  @NonNull
  public final CustomTypeFaceTextView guestListCount;

  @NonNull
  public final CustomTypeFaceTextView name;

  protected GuestlistGuestListFragmentHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceTextView createdBy, CustomTypeFaceTextView guestListCount,
      CustomTypeFaceTextView name) {
    // The local field count tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.createdBy = createdBy;
    this.guestListCount = guestListCount;
    this.name = name;
  }

  @NonNull
  public static GuestlistGuestListFragmentHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the row stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestlistGuestListFragmentHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuestlistGuestListFragmentHolderBinding>inflateInternal(inflater, R.layout.guestlist_guest_list_fragment_holder, root, attachToRoot, component);
  }

  @NonNull
  public static GuestlistGuestListFragmentHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestlistGuestListFragmentHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false builds the view detached.
    return ViewDataBinding.<GuestlistGuestListFragmentHolderBinding>inflateInternal(inflater, R.layout.guestlist_guest_list_fragment_holder, null, false, component);
  }

  public static GuestlistGuestListFragmentHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestlistGuestListFragmentHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the base bind returning a binding for this layout.
    return (GuestlistGuestListFragmentHolderBinding)bind(component, view, R.layout.guestlist_guest_list_fragment_holder);
  }
}
