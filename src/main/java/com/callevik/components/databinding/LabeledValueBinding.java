/*
 * Typed holder for the labeled_value layout, exposing a label view and a text view, both of the
 * custom typeface text view class. Static inflate overloads create the tree from
 * R.layout.labeled_value, with or without a parent, and bind wraps a tree already inflated from
 * that layout. Each overload lacking a component argument looks up DataBindingUtil's default
 * component and forwards to the overload that takes one.
 */
package com.callevik.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.components.R;
import com.callevik.components.ui.CustomTypeFaceTextView;

public abstract class LabeledValueBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView label;

  @NonNull
  public final CustomTypeFaceTextView text;

  /**
   * Both views arrive already found by the subclass. The fields are final, so they point at the
   * same views for the binding's whole life.
   */
  protected LabeledValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTypeFaceTextView label, CustomTypeFaceTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.text = text;
  }

  @NonNull
  public static LabeledValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabeledValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type; the layout id decides which views are
    // created.
    return ViewDataBinding.<LabeledValueBinding>inflateInternal(inflater, R.layout.labeled_value, root, attachToRoot, component);
  }

  @NonNull
  public static LabeledValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabeledValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload called with a null parent and attachToRoot false.
    return ViewDataBinding.<LabeledValueBinding>inflateInternal(inflater, R.layout.labeled_value, null, false, component);
  }

  public static LabeledValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabeledValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should come from labeled_value, since the result is cast to this class.
    return (LabeledValueBinding)bind(component, view, R.layout.labeled_value);
  }
}
