/*
 * Binds the fragment_checkin_botttom_sheet layout and exposes its ComposeView as layout, through
 * which content is provided with Compose. Instances come from the static inflate overloads, which
 * create the views, or from bind, which reuses an inflated tree. Calls without an explicit
 * component go through DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public abstract class FragmentCheckinBotttomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView layout;

  /**
   * Protected, so only a subclass can build this binding. _localFieldCount is passed to
   * ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected FragmentCheckinBotttomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  @NonNull
  public static FragmentCheckinBotttomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckinBotttomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckinBotttomSheetBinding>inflateInternal(inflater, R.layout.fragment_checkin_botttom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckinBotttomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckinBotttomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckinBotttomSheetBinding>inflateInternal(inflater, R.layout.fragment_checkin_botttom_sheet, null, false, component);
  }

  public static FragmentCheckinBotttomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckinBotttomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looking up by R.layout.fragment_checkin_botttom_sheet lets the base bind create the matching
    // binding class, which the cast then narrows to this type.
    return (FragmentCheckinBotttomSheetBinding)bind(component, view, R.layout.fragment_checkin_botttom_sheet);
  }
}
