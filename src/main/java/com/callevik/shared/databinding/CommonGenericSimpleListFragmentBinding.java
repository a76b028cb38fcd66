package com.callevik.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.CustomTypeFaceEditText;
import com.callevik.shared.R;
import com.callevik.shared.ui.StateLayout;

public abstract class CommonGenericSimpleListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final CustomTypeFaceEditText searchEditText;

  @NonNull
  public final ImageView searchMagIcon;

  @NonNull
  public final TextView searchTitleView;

  @NonNull
  public final StateLayout stateLayout;

  protected CommonGenericSimpleListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview,
      CustomTypeFaceEditText searchEditText,
      ImageView searchMagIcon,
      TextView searchTitleView,
      StateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.searchEditText = searchEditText;
    this.searchMagIcon = searchMagIcon;
    this.searchTitleView = searchTitleView;
    this.stateLayout = stateLayout;
  }

  @NonNull
  public static CommonGenericSimpleListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_generic_simple_list_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CommonGenericSimpleListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonGenericSimpleListFragmentBinding>inflateInternal(inflater, R.layout.common_generic_simple_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CommonGenericSimpleListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_generic_simple_list_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CommonGenericSimpleListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonGenericSimpleListFragmentBinding>inflateInternal(inflater, R.layout.common_generic_simple_list_fragment, null, false, component);
  }

  public static CommonGenericSimpleListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CommonGenericSimpleListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonGenericSimpleListFragmentBinding)bind(component, view, R.layout.common_generic_simple_list_fragment);
  }
}
