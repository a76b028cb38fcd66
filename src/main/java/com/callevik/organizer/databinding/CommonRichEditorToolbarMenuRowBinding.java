/*
 * Holds a typed reference to the icon ImageView of the common_rich_editor_toolbar_menu_row layout
 * and provides static factories to inflate that layout or bind to a view already inflated from it.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated ones.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public abstract class CommonRichEditorToolbarMenuRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * icon is stored as given; _localFieldCount goes straight to ViewDataBinding.
   */
  protected CommonRichEditorToolbarMenuRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  @NonNull
  public static CommonRichEditorToolbarMenuRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRichEditorToolbarMenuRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: a non-null root supplies layout
    // parameters, and attachToRoot true also adds the view to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_rich_editor_toolbar_menu_row, root, attachToRoot, component);
  }

  @NonNull
  public static CommonRichEditorToolbarMenuRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRichEditorToolbarMenuRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and returns the view unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_rich_editor_toolbar_menu_row, null, false, component);
  }

  public static CommonRichEditorToolbarMenuRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonRichEditorToolbarMenuRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (CommonRichEditorToolbarMenuRowBinding)bind(component, view, R.layout.common_rich_editor_toolbar_menu_row);
  }
}
