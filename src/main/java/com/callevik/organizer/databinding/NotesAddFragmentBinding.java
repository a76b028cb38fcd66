package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceEditText;
import com.callevik.legacy.components.ui.ModalToolbarView;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class NotesAddFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ModalToolbarView modalToolbar;

  @NonNull
  public final CustomTypeFaceEditText noteEditText;

  @NonNull
  public final ImageButton saveMenu;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ObservableField<String> mNote;

  protected NotesAddFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ModalToolbarView modalToolbar,
      CustomTypeFaceEditText noteEditText,
      ImageButton saveMenu,
      StateLayout stateLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modalToolbar = modalToolbar;
    this.noteEditText = noteEditText;
    this.saveMenu = saveMenu;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  public abstract void setNote(@Nullable ObservableField<String> note);

  @Nullable
  public ObservableField<String> getNote() {
    return mNote;
  }

  @NonNull
  public static NotesAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.notes_add_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NotesAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotesAddFragmentBinding>inflateInternal(inflater, R.layout.notes_add_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NotesAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.notes_add_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NotesAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotesAddFragmentBinding>inflateInternal(inflater, R.layout.notes_add_fragment, null, false, component);
  }

  public static NotesAddFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NotesAddFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotesAddFragmentBinding)bind(component, view, R.layout.notes_add_fragment);
  }
}
