package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class NoteItemRowBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView author;

  @NonNull
  public final CustomTypeFaceTextView noteDate;

  @NonNull
  public final CustomTypeFaceTextView noteText;

  @NonNull
  public final CustomTypeFaceTextView noteType;

  protected NoteItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTypeFaceTextView author,
      CustomTypeFaceTextView noteDate,
      CustomTypeFaceTextView noteText,
      CustomTypeFaceTextView noteType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.noteDate = noteDate;
    this.noteText = noteText;
    this.noteType = noteType;
  }

  @NonNull
  public static NoteItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.note_item_row, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NoteItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoteItemRowBinding>inflateInternal(inflater, R.layout.note_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static NoteItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.note_item_row, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NoteItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoteItemRowBinding>inflateInternal(inflater, R.layout.note_item_row, null, false, component);
  }

  public static NoteItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NoteItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoteItemRowBinding)bind(component, view, R.layout.note_item_row);
  }
}
