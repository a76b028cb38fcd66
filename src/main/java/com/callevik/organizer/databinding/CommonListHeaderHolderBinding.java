/*
 * Holds a typed reference to the single text view of the common_list_header_holder layout, with
 * static factories that inflate the layout or bind to a view already inflated from it. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones.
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

public abstract class CommonListHeaderHolderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView text1;

  /**
   * The subclass passes the root view itself as text1, since the layout's root is that text view.
   */
  protected CommonListHeaderHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceTextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }

  @NonNull
  public static CommonListHeaderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonListHeaderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; with a null root the view has no parent
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_list_header_holder, root, attachToRoot, component);
  }

  @NonNull
  public static CommonListHeaderHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonListHeaderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates unattached and without a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_list_header_holder, null, false, component);
  }

  public static CommonListHeaderHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonListHeaderHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (CommonListHeaderHolderBinding)bind(component, view, R.layout.common_list_header_holder);
  }
}
