/*
 * Exposes a checkbox ImageView and a text view from the generic_picker_overlay_row layout, plus
 * the factories that create or attach that binding. inflate builds a new view tree from the
 * layout, while bind wraps a tree that already exists. Both accept either an explicit component
 * or, through the shorter overloads, DataBindingUtil's default one.
 */
package com.callevik.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.shared.R;

public abstract class GenericPickerOverlayRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final CustomTypeFaceTextView text1;

  /**
   * Both views are stored once in final fields and never reassigned.
   */
  protected GenericPickerOverlayRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkbox, CustomTypeFaceTextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.text1 = text1;
  }

  @NonNull
  public static GenericPickerOverlayRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the layout id is fixed in the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericPickerOverlayRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot has no effect and the row view comes back detached.
    return ViewDataBinding.<GenericPickerOverlayRowBinding>inflateInternal(inflater, R.layout.generic_picker_overlay_row, root, attachToRoot, component);
  }

  @NonNull
  public static GenericPickerOverlayRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericPickerOverlayRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row gets no layout parameters until it is added to one.
    return ViewDataBinding.<GenericPickerOverlayRowBinding>inflateInternal(inflater, R.layout.generic_picker_overlay_row, null, false, component);
  }

  public static GenericPickerOverlayRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenericPickerOverlayRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an inflated row view, cast to this type; the view must come from
    // generic_picker_overlay_row.
    return (GenericPickerOverlayRowBinding)bind(component, view, R.layout.generic_picker_overlay_row);
  }
}
