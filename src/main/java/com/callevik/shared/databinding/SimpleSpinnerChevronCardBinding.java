/*
 * Wraps the simple_spinner_chevron_card layout, exposing a chevron ImageView and two
 * CustomTypeFaceTextView fields, text1 and text2. Callers either inflate the layout with a static
 * inflate overload or attach to an existing view with bind. The shorter overloads add
 * DataBindingUtil's default component and forward to the longer ones. The concrete subclass
 * supplies all three views to the protected constructor, where they are stored in final fields.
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

public abstract class SimpleSpinnerChevronCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevron;

  @NonNull
  public final CustomTypeFaceTextView text1;

  @NonNull
  public final CustomTypeFaceTextView text2;

  /**
   * text1 and text2 share a type, so the subclass must pass them in the declared order or the two
   * fields would point at each other's views.
   */
  protected SimpleSpinnerChevronCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chevron, CustomTypeFaceTextView text1,
      CustomTypeFaceTextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public static SimpleSpinnerChevronCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, matching what DataBindingUtil.inflate does for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.simple_spinner_chevron_card, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SimpleSpinnerChevronCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the chevron card layout; when attachToRoot is true the card becomes a child of root
    // as part of the call.
    return ViewDataBinding.<SimpleSpinnerChevronCardBinding>inflateInternal(inflater, R.layout.simple_spinner_chevron_card, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleSpinnerChevronCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.simple_spinner_chevron_card, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SimpleSpinnerChevronCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The card is built without a parent, which suits adapters that hand the view back for the
    // list to attach.
    return ViewDataBinding.<SimpleSpinnerChevronCardBinding>inflateInternal(inflater, R.layout.simple_spinner_chevron_card, null, false, component);
  }

  public static SimpleSpinnerChevronCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SimpleSpinnerChevronCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class from the layout id and returns it as the general type,
    // hence the cast.
    return (SimpleSpinnerChevronCardBinding)bind(component, view, R.layout.simple_spinner_chevron_card);
  }
}
