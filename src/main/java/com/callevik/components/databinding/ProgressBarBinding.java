/*
 * Typed holder for the progress_bar layout, pairing a progress bar with a custom typeface text
 * view. The static inflate overloads build the tree from R.layout.progress_bar, either under a
 * given parent or standalone. bind wraps a tree already inflated from that layout. Overloads
 * without a component fill in DataBindingUtil's default component, so callers usually need to pass
 * only the inflater, the parent and the attach flag.
 */
package com.callevik.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.components.R;
import com.callevik.components.ui.CustomTypeFaceTextView;

public abstract class ProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar strengthBar;

  @NonNull
  public final CustomTypeFaceTextView strengthText;

  /**
   * Stores the two child views; ViewDataBinding keeps the root view itself.
   */
  protected ProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar strengthBar, CustomTypeFaceTextView strengthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.strengthBar = strengthBar;
    this.strengthText = strengthText;
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false gives a detached tree without parent layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressBarBinding>inflateInternal(inflater, R.layout.progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProgressBarBinding>inflateInternal(inflater, R.layout.progress_bar, null, false, component);
  }

  public static ProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the progress_bar layout id and casts the result.
    return (ProgressBarBinding)bind(component, view, R.layout.progress_bar);
  }
}
