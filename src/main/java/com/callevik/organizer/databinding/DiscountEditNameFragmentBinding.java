/*
 * Exposes the cancel and done buttons, an edit text and a title text view of the
 * discount_edit_name_fragment layout as final typed fields. Instances come from the static
 * methods. The overloads without a component use DataBindingUtil's default one and forward to the
 * deprecated overloads. Those pass R.layout.discount_edit_name_fragment to ViewDataBinding, either
 * to inflate it or to bind a view that already exists.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceEditText;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class DiscountEditNameFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton buttonCancel;

  @NonNull
  public final CustomTypeFaceButton buttonDone;

  @NonNull
  public final CustomTypeFaceEditText discountCodeEditDetailsEditText;

  @NonNull
  public final CustomTypeFaceTextView discountCodeEditDetailsTitle;

  /**
   * buttonCancel and buttonDone share a type, so the argument order must follow the parameter
   * names. A swap would compile, and code using buttonDone would then act on the cancel button.
   */
  protected DiscountEditNameFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceButton buttonCancel, CustomTypeFaceButton buttonDone,
      CustomTypeFaceEditText discountCodeEditDetailsEditText,
      CustomTypeFaceTextView discountCodeEditDetailsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonDone = buttonDone;
    this.discountCodeEditDetailsEditText = discountCodeEditDetailsEditText;
    this.discountCodeEditDetailsTitle = discountCodeEditDetailsTitle;
  }

  @NonNull
  public static DiscountEditNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path for inflating with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountEditNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<DiscountEditNameFragmentBinding>inflateInternal(inflater, R.layout.discount_edit_name_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DiscountEditNameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountEditNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<DiscountEditNameFragmentBinding>inflateInternal(inflater, R.layout.discount_edit_name_fragment, null, false, component);
  }

  public static DiscountEditNameFragmentBinding bind(@NonNull View view) {
    // Default-component path for binding a view inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscountEditNameFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view's layout is discount_edit_name_fragment.
    return (DiscountEditNameFragmentBinding)bind(component, view, R.layout.discount_edit_name_fragment);
  }
}
