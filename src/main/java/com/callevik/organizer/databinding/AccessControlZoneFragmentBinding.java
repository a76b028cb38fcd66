/*
 * Holds typed handles to the recycler view and the title text view of the
 * access_control_zone_fragment layout, and offers static inflate and bind entry points for it. It
 * declares no bindable variables, so callers fill the views directly through these fields. Each
 * non-deprecated overload forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent().
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.organizer.R;

public abstract class AccessControlZoneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView titleView;

  /**
   * Both views are final and assigned once. The subclass supplies them from its mapped view array
   * in the order recyclerview, then titleView.
   */
  protected AccessControlZoneFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.titleView = titleView;
  }

  @NonNull
  public static AccessControlZoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessControlZoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must be the one mapped to this binding type, or the returned object is not an
    // AccessControlZoneFragmentBinding.
    return ViewDataBinding.<AccessControlZoneFragmentBinding>inflateInternal(inflater, R.layout.access_control_zone_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccessControlZoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessControlZoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<AccessControlZoneFragmentBinding>inflateInternal(inflater, R.layout.access_control_zone_fragment, null, false, component);
  }

  public static AccessControlZoneFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessControlZoneFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccessControlZoneFragmentBinding)bind(component, view, R.layout.access_control_zone_fragment);
  }
}
