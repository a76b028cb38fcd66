/*
 * Exposes the rich editor screen's views (a RichEditor, its RichEditorToolbar and an app bar
 * Toolbar) as fields, and creates the binding either by inflating event_rich_editor_fragment or by
 * binding an existing view tree. Overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(). Inflation reaches EventRichEditorFragmentBindingImpl,
 * whose constructor locates each view and passes it to the protected constructor.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;
import com.callevik.organizer.common.ui.RichEditor;
import com.callevik.organizer.common.ui.RichEditorToolbar;

public abstract class EventRichEditorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RichEditor editText;

  @NonNull
  public final RichEditorToolbar editorToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The view arguments arrive already cast; the Impl subclass takes them from bindings[2],
   * bindings[3] and bindings[1] in that order, so the parameter order here must match its super
   * call.
   */
  protected EventRichEditorFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RichEditor editText, RichEditorToolbar editorToolbar,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.editorToolbar = editorToolbar;
    this.toolbar = toolbar;
  }

  /**
   * The three-argument form adds the tree to root only when attachToRoot is true and root is
   * non-null.
   */
  @NonNull
  public static EventRichEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventRichEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventRichEditorFragmentBinding>inflateInternal(inflater, R.layout.event_rich_editor_fragment, root, attachToRoot, component);
  }

  /**
   * Passes a null parent with attachToRoot false, so the root LinearLayout gets no container
   * layout parameters.
   */
  @NonNull
  public static EventRichEditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventRichEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventRichEditorFragmentBinding>inflateInternal(inflater, R.layout.event_rich_editor_fragment, null, false, component);
  }

  public static EventRichEditorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fails the cast unless the library resolves the view to a binding for
   * event_rich_editor_fragment.
   */
  @Deprecated
  public static EventRichEditorFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EventRichEditorFragmentBinding)bind(component, view, R.layout.event_rich_editor_fragment);
  }
}
