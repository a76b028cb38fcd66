/*
 * Exposes a LinearLayout and a CustomTypeFaceTextView from the sell_loading_state_bar layout as
 * final fields, plus static factories that inflate the layout or bind an existing view of it.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones. Those give the layout id to ViewDataBinding to build the binding.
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

public abstract class SellLoadingStateBarBinding extends ViewDataBinding {
  /**
   * Both fields are set once in the constructor and never reassigned.
   */
  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final CustomTypeFaceTextView text;

  /**
   * The subclass passes the resolved views in the order buttonBar, text.
   */
  protected SellLoadingStateBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonBar, CustomTypeFaceTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBar = buttonBar;
    this.text = text;
  }

  @NonNull
  public static SellLoadingStateBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellLoadingStateBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SellLoadingStateBarBinding>inflateInternal(inflater, R.layout.sell_loading_state_bar,
    root, attachToRoot, component);
  }

  @NonNull
  public static SellLoadingStateBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view returned by getRoot is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellLoadingStateBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SellLoadingStateBarBinding>inflateInternal(inflater, R.layout.sell_loading_state_bar, null, false, component);
  }

  public static SellLoadingStateBarBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellLoadingStateBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding creates for sell_loading_state_bar.
    return (SellLoadingStateBarBinding)bind(component, view, R.layout.sell_loading_state_bar);
  }
}
