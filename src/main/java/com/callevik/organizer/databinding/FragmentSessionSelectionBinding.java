/*
 * Provides typed access to the ComposeView in fragment_session_selection and the static methods
 * that create or attach this binding. Inflating builds a new view tree from the layout, while
 * binding reuses a tree that already exists. Each short overload forwards to its longer
 * counterpart with DataBindingUtil's default component in place of an explicit one.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public abstract class FragmentSessionSelectionBinding extends ViewDataBinding {
  /**
   * Held as a final field, so repeated reads after inflate or bind return the same ComposeView
   * instance.
   */
  @NonNull
  public final ComposeView layout;

  protected FragmentSessionSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  @NonNull
  public static FragmentSessionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSessionSelectionBinding>inflateInternal(inflater, R.layout.fragment_session_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSessionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false, so the
    // returned root is detached.
    return ViewDataBinding.<FragmentSessionSelectionBinding>inflateInternal(inflater, R.layout.fragment_session_selection, null, false, component);
  }

  public static FragmentSessionSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSessionSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from this layout: the layout id passed to the base bind selects which binding
    // is created, and the cast expects this type.
    return (FragmentSessionSelectionBinding)bind(component, view, R.layout.fragment_session_selection);
  }
}
