/*
 * Holds typed handles to the selection image and the text of one access_control_zone_row layout,
 * with static inflate and bind entry points. It declares no bindable variables, so the row's
 * content is set directly through the two fields. Each non-deprecated overload forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent().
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

import com.callevik.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class AccessControlZoneRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selected;

  @NonNull
  public final CustomTypeFaceTextView text;

  /**
   * The subclass passes selected from slot 2 and text from slot 1 of its mapped view array. Both
   * stay fixed once assigned.
   */
  protected AccessControlZoneRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView selected, CustomTypeFaceTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selected = selected;
    this.text = text;
  }

  @NonNull
  public static AccessControlZoneRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessControlZoneRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must match this binding type, or the returned object is of a different type.
    return ViewDataBinding.<AccessControlZoneRowBinding>inflateInternal(inflater, R.layout.access_control_zone_row, root, attachToRoot, component);
  }

  @NonNull
  public static AccessControlZoneRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessControlZoneRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned row view to a container
    // itself.
    return ViewDataBinding.<AccessControlZoneRowBinding>inflateInternal(inflater, R.layout.access_control_zone_row, null, false, component);
  }

  public static AccessControlZoneRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessControlZoneRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from access_control_zone_row, so that the lookup by that layout id yields
    // this type.
    return (AccessControlZoneRowBinding)bind(component, view, R.layout.access_control_zone_row);
  }
}
