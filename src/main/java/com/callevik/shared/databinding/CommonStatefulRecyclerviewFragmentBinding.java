package com.callevik.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.shared.R;
import com.callevik.shared.ui.StateLayout;

public abstract class CommonStatefulRecyclerviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  protected CommonStatefulRecyclerviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview,
      StateLayout stateLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CommonStatefulRecyclerviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_stateful_recyclerview_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CommonStatefulRecyclerviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonStatefulRecyclerviewFragmentBinding>inflateInternal(inflater, R.layout.common_stateful_recyclerview_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CommonStatefulRecyclerviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_stateful_recyclerview_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CommonStatefulRecyclerviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonStatefulRecyclerviewFragmentBinding>inflateInternal(inflater, R.layout.common_stateful_recyclerview_fragment, null, false, component);
  }

  public static CommonStatefulRecyclerviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CommonStatefulRecyclerviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonStatefulRecyclerviewFragmentBinding)bind(component, view, R.layout.common_stateful_recyclerview_fragment);
  }
}
