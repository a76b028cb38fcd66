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

public abstract class FragmentPayWithWiseposBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView layout_2;

  protected FragmentPayWithWiseposBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView layout_2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout_2 = layout_2;
  }

  @NonNull
  public static FragmentPayWithWiseposBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pay_with_wisepos, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPayWithWiseposBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayWithWiseposBinding>inflateInternal(inflater, R.layout.fragment_pay_with_wisepos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayWithWiseposBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pay_with_wisepos, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPayWithWiseposBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPayWithWiseposBinding>inflateInternal(inflater, R.layout.fragment_pay_with_wisepos, null, false, component);
  }

  public static FragmentPayWithWiseposBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPayWithWiseposBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPayWithWiseposBinding)bind(component, view, R.layout.fragment_pay_with_wisepos);
  }
}
