/*
 * Holds typed references to the six views of a short notes list layout: a title, an add action, a
 * state layout wrapping a recycler view, an empty-list text and a view-all button. It offers
 * static factories that inflate notes_partial_list or bind to an existing view of it. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the ones
 * that take one, and those cast what ViewDataBinding returns to this type. Subclasses supply the
 * views through the protected constructor, which keeps them in final fields.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class NotesPartialListBinding extends ViewDataBinding {
    @NonNull
    public final CustomTypeFaceTextView addNote;
    @NonNull
    public final CustomTypeFaceTextView noNotes;
    @NonNull
    public final RecyclerView notesRecyclerView;
    @NonNull
    public final StateLayout notesStateLayout;
    @NonNull
    public final CustomTypeFaceTextView notesTitle;
    @NonNull
    public final CustomTypeFaceTextView viewAllButton;
    /**
     * The view order here is alphabetical and differs from the slot order that subclasses map.
     * Callers must pass each view to its matching parameter.
     */
    protected NotesPartialListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTypeFaceTextView addNote
        , CustomTypeFaceTextView noNotes
        , RecyclerView notesRecyclerView
        , StateLayout notesStateLayout
        , CustomTypeFaceTextView notesTitle
        , CustomTypeFaceTextView viewAllButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addNote = addNote;
        this.noNotes = noNotes;
        this.notesRecyclerView = notesRecyclerView;
        this.notesStateLayout = notesStateLayout;
        this.notesTitle = notesTitle;
        this.viewAllButton = viewAllButton;
    }
    @NonNull
    public static NotesPartialListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotesPartialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding made for the layout is not of this
        // type.
        return (NotesPartialListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notes_partial_list, root, attachToRoot, component);
    }
    @NonNull
    public static NotesPartialListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotesPartialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the returned root.
        return (NotesPartialListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notes_partial_list, null, false, component);
    }
    @NonNull
    public static NotesPartialListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotesPartialListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view, using this layout's id.
        return (NotesPartialListBinding)bind(component, view, R.layout.notes_partial_list);
    }
}
