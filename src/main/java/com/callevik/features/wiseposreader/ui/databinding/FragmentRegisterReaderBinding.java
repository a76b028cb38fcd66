package com.callevik.features.wiseposreader.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.features.wiseposreader.ui.R;

public abstract class FragmentRegisterReaderBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView layout_2;

  protected FragmentRegisterReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView layout_2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout_2 = layout_2;
  }

  @NonNull
  public static FragmentRegisterReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_register_reader, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterReaderBinding>inflateInternal(inflater, R.layout.fragment_register_reader, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_register_reader, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterReaderBinding>inflateInternal(inflater, R.layout.fragment_register_reader, null, false, component);
  }

  public static FragmentRegisterReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentRegisterReaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterReaderBinding)bind(component, view, R.layout.fragment_register_reader);
  }
}
