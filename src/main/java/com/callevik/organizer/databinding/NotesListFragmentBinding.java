/*
 * Holds typed references to the views of the notes list layout and offers static factories that
 * inflate that layout or bind to an existing view of it. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call
 * ViewDataBinding and cast the result to this type. Subclasses supply the five views through the
 * protected constructor, which stores them in final fields, so they stay fixed for the life of the
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.CustomSwipeRefreshLayout;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class NotesListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fabAddNote;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final CustomSwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final Toolbar toolbar;
    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
     * subclass may register.
     */
    protected NotesListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton fabAddNote
        , RecyclerView recyclerView
        , StateLayout stateLayout
        , CustomSwipeRefreshLayout swipeRefreshLayout
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabAddNote = fabAddNote;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }
    @NonNull
    public static NotesListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated views are added to root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotesListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is fixed to notes_list_fragment, and the cast throws ClassCastException if
        // the binding built for it is of another type.
        return (NotesListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notes_list_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static NotesListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotesListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view to a container itself.
        return (NotesListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notes_list_fragment, null, false, component);
    }
    @NonNull
    public static NotesListFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotesListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated, with the layout id fixed to notes_list_fragment.
        return (NotesListFragmentBinding)bind(component, view, R.layout.notes_list_fragment);
    }
}
