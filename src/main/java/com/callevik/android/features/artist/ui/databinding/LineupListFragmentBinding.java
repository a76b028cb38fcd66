/*
 * Declares the binding type for the lineup_list_fragment layout and exposes its ComposeView child
 * as the field layout. Every inflate and bind helper ends in ViewDataBinding's inflateInternal or
 * bind for that one layout id. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.callevik.android.features.artist.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.android.features.artist.ui.R;

public abstract class LineupListFragmentBinding extends ViewDataBinding {
  /**
   * The child view with id layout; it is set once in the constructor.
   */
  public final ComposeView layout;

  protected LineupListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  public static LineupListFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LineupListFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LineupListFragmentBinding>inflateInternal(inflater, R.layout.lineup_list_fragment, root, attachToRoot, component);
  }

  public static LineupListFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LineupListFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attaches nothing, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<LineupListFragmentBinding>inflateInternal(inflater, R.layout.lineup_list_fragment, null, false, component);
  }

  public static LineupListFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LineupListFragmentBinding bind(View view, Object component) {
    // Binds a view that is already inflated. The cast assumes the mapper for this layout id
    // returns a LineupListFragmentBinding.
    return (LineupListFragmentBinding)bind(component, view, R.layout.lineup_list_fragment);
  }
}
