/*
 * Binds the short notes list layout without variables or observed fields, so its only work is
 * locating views and keeping a pending flag. The constructor maps seven slots, passes six views to
 * the superclass, keeps the root LinearLayout and calls invalidateAll. executeBindings just clears
 * the flag, so hasPendingBindings turns false after the first pass and true again only after
 * another invalidateAll.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callevik.organizer.R;

public class NotesPartialListBindingImpl extends NotesPartialListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of the views in the layout, from 1 upward; slot 0 is the root.
        sViewsWithIds.put(R.id.notes_title, 1);
        sViewsWithIds.put(R.id.add_note, 2);
        sViewsWithIds.put(R.id.notes_state_layout, 3);
        sViewsWithIds.put(R.id.notes_recycler_view, 4);
        sViewsWithIds.put(R.id.no_notes, 5);
        sViewsWithIds.put(R.id.view_all_button, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;
    public NotesPartialListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NotesPartialListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder the slots into the superclass's parameter order, so addNote comes from
        // slot 2 and viewAllButton from slot 6.
        super(bindingComponent, root, 0
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[2]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.callevik.shared.ui.StateLayout) bindings[3]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[1]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules a first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
