/*
 * Binds the simple_text_with_checkbox_holder layout: two CustomTypeFaceTextView fields, title and
 * comment, and a RadioButton selection. It also holds one bindable Boolean, enabled, which the
 * implementing subclass pushes into all three views. Callers create it with a static inflate
 * overload or wrap an existing view with bind, then call setEnabled. The getter returns the stored
 * Boolean as given, so it can be null even though the views then show as enabled. The short
 * overloads supply DataBindingUtil's default component and forward to the longer ones.
 */
package com.callevik.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.shared.R;

public abstract class SimpleTextWithCheckboxHolderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView comment;

  @NonNull
  public final RadioButton selection;

  @NonNull
  public final CustomTypeFaceTextView title;

  /**
   * Boxed so the value can be null; the implementing class treats null as true when it updates the
   * views.
   */
  @Bindable
  protected Boolean mEnabled;

  /**
   * The subclass passes comment, selection and title in that order; comment and title share a
   * type, so their order matters.
   */
  protected SimpleTextWithCheckboxHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceTextView comment, RadioButton selection,
      CustomTypeFaceTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.selection = selection;
    this.title = title;
  }

  /**
   * Implemented to store the value, mark it changed and schedule a rebind, so the views update on
   * the next binding pass rather than at once.
   */
  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    // Returns the stored value unchanged; before any setEnabled call this is null.
    return mEnabled;
  }

  @NonNull
  public static SimpleTextWithCheckboxHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.simple_text_with_checkbox_holder, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SimpleTextWithCheckboxHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the holder layout with the given component; attachToRoot decides whether it joins
    // root immediately.
    return ViewDataBinding.<SimpleTextWithCheckboxHolderBinding>inflateInternal(inflater, R.layout.simple_text_with_checkbox_holder, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleTextWithCheckboxHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.simple_text_with_checkbox_holder, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SimpleTextWithCheckboxHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the holder with no parent, leaving attachment to the caller, such as a list adapter.
    return ViewDataBinding.<SimpleTextWithCheckboxHolderBinding>inflateInternal(inflater, R.layout.simple_text_with_checkbox_holder, null, false, component);
  }

  public static SimpleTextWithCheckboxHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SimpleTextWithCheckboxHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library builds the implementing class for this layout id, and the result is cast to the
    // abstract type.
    return (SimpleTextWithCheckboxHolderBinding)bind(component, view, R.layout.simple_text_with_checkbox_holder);
  }
}
