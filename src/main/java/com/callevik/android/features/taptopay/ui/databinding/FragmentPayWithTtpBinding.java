package com.callevik.android.features.taptopay.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.android.features.taptopay.ui.R;

public abstract class FragmentPayWithTtpBinding extends ViewDataBinding {
  protected FragmentPayWithTtpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPayWithTtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pay_with_ttp, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPayWithTtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayWithTtpBinding>inflateInternal(inflater, R.layout.fragment_pay_with_ttp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayWithTtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pay_with_ttp, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPayWithTtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPayWithTtpBinding>inflateInternal(inflater, R.layout.fragment_pay_with_ttp, null, false, component);
  }

  public static FragmentPayWithTtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPayWithTtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPayWithTtpBinding)bind(component, view, R.layout.fragment_pay_with_ttp);
  }
}
