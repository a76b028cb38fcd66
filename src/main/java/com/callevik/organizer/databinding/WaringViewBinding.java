/*
 * Exposes the single text view of the waring_view layout as the field message. It also offers
 * static factories to inflate that layout or bind to an existing instance of it. Every path ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.waring_view, and
 * returns an instance whose constructor set message once.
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

public abstract class WaringViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView message;

  /**
   * Only subclasses call this, passing the text view they found; it is stored in a final field.
   */
  protected WaringViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTypeFaceTextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
  }

  @NonNull
  public static WaringViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WaringViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WaringViewBinding>inflateInternal(inflater, R.layout.waring_view, root, attachToRoot, component);
  }

  @NonNull
  public static WaringViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WaringViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.<WaringViewBinding>inflateInternal(inflater, R.layout.waring_view, null, false, component);
  }

  public static WaringViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaringViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a waring_view layout. The result is cast to this type.
    return (WaringViewBinding)bind(component, view, R.layout.waring_view);
  }
}
