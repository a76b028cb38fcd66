/*
 * Declares the four text views of the guest row layout as fields and gives the ways to obtain a
 * binding for that layout. Every inflate overload ends in inflateInternal with the guest holder
 * layout resource, and both bind overloads wrap a view already inflated from it. The overloads
 * without a component argument fill in DataBindingUtil's default component. A concrete subclass
 * supplies the views to the constructor, which assigns each final field once.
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

public abstract class GuestlistGuestFragmentHolderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView guestListCount;

  @NonNull
  public final CustomTypeFaceTextView guestText;

  @NonNull
  public final CustomTypeFaceTextView invitedBy;

  @NonNull
  public final CustomTypeFaceTextView name;

  protected GuestlistGuestFragmentHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceTextView guestListCount, CustomTypeFaceTextView guestText,
      CustomTypeFaceTextView invitedBy, CustomTypeFaceTextView name) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.guestListCount = guestListCount;
    this.guestText = guestText;
    this.invitedBy = invitedBy;
    this.name = name;
  }

  @NonNull
  public static GuestlistGuestFragmentHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout params, following the usual LayoutInflater rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestlistGuestFragmentHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuestlistGuestFragmentHolderBinding>inflateInternal(inflater, R.layout.guestlist_guest_fragment_holder, root, attachToRoot, component);
  }

  @NonNull
  public static GuestlistGuestFragmentHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is created detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestlistGuestFragmentHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuestlistGuestFragmentHolderBinding>inflateInternal(inflater, R.layout.guestlist_guest_fragment_holder, null, false, component);
  }

  public static GuestlistGuestFragmentHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestlistGuestFragmentHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning a binding for this layout resource.
    return (GuestlistGuestFragmentHolderBinding)bind(component, view, R.layout.guestlist_guest_fragment_holder);
  }
}
