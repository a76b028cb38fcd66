/*
 * Wraps the simple_spinner layout and exposes its one Spinner as a final field. Callers inflate
 * the layout through a static inflate method or attach to an existing view with bind, and every
 * short overload supplies DataBindingUtil's default component before handing off to the longer
 * one. The concrete subclass finds the Spinner in the tree and passes it to the constructor.
 */
package com.callevik.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.shared.R;

public abstract class SimpleSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final Spinner spinner;

  /**
   * The subclass passes the located Spinner; it is stored once and never replaced.
   */
  protected SimpleSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
  }

  @NonNull
  public static SimpleSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this form gives the same result as the four-argument form
    // called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.simple_spinner, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SimpleSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id simple_spinner is fixed here; attachToRoot chooses whether the spinner is
    // added to root during inflation.
    return ViewDataBinding.<SimpleSpinnerBinding>inflateInternal(inflater, R.layout.simple_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.simple_spinner, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SimpleSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view itself.
    return ViewDataBinding.<SimpleSpinnerBinding>inflateInternal(inflater, R.layout.simple_spinner, null, false, component);
  }

  public static SimpleSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SimpleSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding class registered for simple_spinner and the result is cast to
    // this type.
    return (SimpleSpinnerBinding)bind(component, view, R.layout.simple_spinner);
  }
}
