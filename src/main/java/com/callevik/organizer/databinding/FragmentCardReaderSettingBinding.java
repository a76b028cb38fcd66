/*
 * Gives typed access to the ComposeView declared in fragment_card_reader_setting, the one view of
 * that layout held by this binding, and offers the static ways to obtain the binding. inflate
 * builds a fresh view tree from the layout, and bind attaches to a tree that was already inflated.
 * The short overloads pass DataBindingUtil.getDefaultComponent() on to the longer ones.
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

public abstract class FragmentCardReaderSettingBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView layout;

  protected FragmentCardReaderSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView layout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored before the constructor returns, so code that gets the binding from inflate or bind
    // can use layout right away, for example to set Compose content.
    this.layout = layout;
  }

  @NonNull
  public static FragmentCardReaderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardReaderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCardReaderSettingBinding>inflateInternal(inflater, R.layout.fragment_card_reader_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardReaderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardReaderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardReaderSettingBinding>inflateInternal(inflater, R.layout.fragment_card_reader_setting, null, false, component);
  }

  public static FragmentCardReaderSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardReaderSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCardReaderSettingBinding)bind(component, view, R.layout.fragment_card_reader_setting);
  }
}
