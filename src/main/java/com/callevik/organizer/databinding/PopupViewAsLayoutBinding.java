/*
 * Gives typed, non-null access to six views of the popup_view_as_layout layout: two LinearLayout
 * rows, each with a CustomTypeFaceTextView label and a MaterialRadioButton. The inflate methods
 * create the views from that layout and return a binding that holds them, and bind wraps an
 * existing view tree inflated from the same layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which do the work through
 * ViewDataBinding.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class PopupViewAsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView ListTextView;

  @NonNull
  public final LinearLayout calendarLayout;

  @NonNull
  public final CustomTypeFaceTextView calendarTextView;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final MaterialRadioButton radioCalendar;

  @NonNull
  public final MaterialRadioButton radioList;

  /**
   * The parameters follow the field order, with ListTextView first. The two radio buttons share a
   * type, as do the two text views and the two layouts, so a subclass that swaps arguments of the
   * same type still compiles but binds the wrong view to a field.
   */
  protected PopupViewAsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTypeFaceTextView ListTextView, LinearLayout calendarLayout,
      CustomTypeFaceTextView calendarTextView, LinearLayout listLayout,
      MaterialRadioButton radioCalendar, MaterialRadioButton radioList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ListTextView = ListTextView;
    this.calendarLayout = calendarLayout;
    this.calendarTextView = calendarTextView;
    this.listLayout = listLayout;
    this.radioCalendar = radioCalendar;
    this.radioList = radioList;
  }

  @NonNull
  public static PopupViewAsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PopupViewAsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupViewAsLayoutBinding>inflateInternal(inflater, R.layout.popup_view_as_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopupViewAsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PopupViewAsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view has no parent
    // layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<PopupViewAsLayoutBinding>inflateInternal(inflater, R.layout.popup_view_as_layout, null, false, component);
  }

  public static PopupViewAsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PopupViewAsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from popup_view_as_layout, because that layout id
    // decides which binding class comes back.
    return (PopupViewAsLayoutBinding)bind(component, view, R.layout.popup_view_as_layout);
  }
}
