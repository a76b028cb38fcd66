package com.callevik.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.shared.R;

public abstract class CommonRateLimitFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton acceptButton;

  @NonNull
  public final CustomTypeFaceTextView rateLimitEmail;

  protected CommonRateLimitFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTypeFaceButton acceptButton,
      CustomTypeFaceTextView rateLimitEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.rateLimitEmail = rateLimitEmail;
  }

  @NonNull
  public static CommonRateLimitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_rate_limit_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CommonRateLimitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonRateLimitFragmentBinding>inflateInternal(inflater, R.layout.common_rate_limit_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CommonRateLimitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_rate_limit_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CommonRateLimitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonRateLimitFragmentBinding>inflateInternal(inflater, R.layout.common_rate_limit_fragment, null, false, component);
  }

  public static CommonRateLimitFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CommonRateLimitFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonRateLimitFragmentBinding)bind(component, view, R.layout.common_rate_limit_fragment);
  }
}
