/*
 * Concrete binding for event_structured_content_holder that locates its six views once and
 * otherwise only tracks a dirty flag. mapBindings fills a six-slot array, with the root frame at
 * slot 0 and the other five found by resource id at slots 1 to 5. The private constructor hands
 * them to the superclass. There are no variables or observed fields, so executeBindings only
 * clears the flag.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EventStructuredContentHolderBindingImpl extends EventStructuredContentHolderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers are what the constructor indexes by: placeholder_layout 1,
        // placeholder 2, image 3, video_play_button 4 and text 5.
        sViewsWithIds.put(com.callevik.organizer.R.id.placeholder_layout, 1);
        sViewsWithIds.put(com.callevik.organizer.R.id.placeholder, 2);
        sViewsWithIds.put(com.callevik.organizer.R.id.image, 3);
        sViewsWithIds.put(com.callevik.organizer.R.id.video_play_button, 4);
        sViewsWithIds.put(com.callevik.organizer.R.id.text, 5);
    }

    public EventStructuredContentHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EventStructuredContentHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The arguments follow the superclass
        // order, so image takes bindings[3] and placeholderLayout takes bindings[1], not slot
        // order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.holder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it marks a full invalidation.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no change callback has anything to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
