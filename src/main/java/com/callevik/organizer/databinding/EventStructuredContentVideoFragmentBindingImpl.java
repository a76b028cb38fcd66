/*
 * Concrete binding for event_structured_content_video_fragment that finds its views once and
 * afterwards only tracks a dirty flag. mapBindings fills an eight-slot array. The root
 * LinearLayout goes at slot 0 and is kept in mboundView0, since the superclass has no field for
 * it, and seven views found by resource id fill slots 1 to 7. There are no variables or observed
 * fields, so executeBindings merely clears the flag.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EventStructuredContentVideoFragmentBindingImpl extends EventStructuredContentVideoFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers are what the constructor indexes by, from toolbar at 1 through
        // add_recent_link at 7.
        sViewsWithIds.put(com.callevik.organizer.R.id.toolbar, 1);
        sViewsWithIds.put(com.callevik.organizer.R.id.state_layout, 2);
        sViewsWithIds.put(com.callevik.organizer.R.id.video, 3);
        sViewsWithIds.put(com.callevik.organizer.R.id.video_url, 4);
        sViewsWithIds.put(com.callevik.organizer.R.id.caption, 5);
        sViewsWithIds.put(com.callevik.organizer.R.id.add_link_linear_layout, 6);
        sViewsWithIds.put(com.callevik.organizer.R.id.add_recent_link, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EventStructuredContentVideoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EventStructuredContentVideoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order, not slot order, so addLinkLinearLayout takes
        // bindings[6] first and videoUrl takes bindings[4] last. A field count of 0 means nothing
        // is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[7]
            , (com.callevik.legacy.components.ui.LabeledEditText) bindings[5]
            , (com.callevik.shared.ui.StateLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.callevik.organizer.event.ui.views.EmbeddedVideoView) bindings[3]
            , (com.callevik.legacy.components.ui.LabeledEditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping used to find the root, so it no longer carries binding data.
        this.mboundView0.setTag(null);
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
        // With no local fields, there is nothing to react to.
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
