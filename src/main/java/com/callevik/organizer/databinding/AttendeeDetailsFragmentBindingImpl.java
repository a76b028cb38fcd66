/*
 * Finds the views of attendee_details_fragment and nests the attendee details content binding
 * inside it. The constructor maps the tree into 12 slots using the include and id tables, passes
 * them to the parent, registers content as contained, and calls invalidateAll. This binding has no
 * expressions of its own. executeBindings clears its flags and forwards to content, and
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to content.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class AttendeeDetailsFragmentBindingImpl extends AttendeeDetailsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, the same count passed to mapBindings. The view in slot 1, which becomes
        // swipeRefreshLayout, contains the content include, and that include's binding goes into
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"attendee_details_content"},
            new int[] {2},
            new int[] {R.layout.attendee_details_content});
        // Views located by id get slots 3 to 11, and slot 0 is the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.notification, 5);
        sViewsWithIds.put(R.id.check_in_out_button_view_group, 6);
        sViewsWithIds.put(R.id.button_image, 7);
        sViewsWithIds.put(R.id.button_text, 8);
        sViewsWithIds.put(R.id.refunded_view_group, 9);
        sViewsWithIds.put(R.id.check_in_bottom_sheet, 10);
        sViewsWithIds.put(R.id.timebound_scanner_status_panel, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AttendeeDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AttendeeDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable local field, the one that onFieldChange handles as content.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (com.callevik.organizer.databinding.AttendeeDetailsContentBinding) bindings[2]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[5]
            , (com.callevik.legacy.components.ui.LoadingView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.callevik.legacy.components.ui.CustomSwipeRefreshLayout) bindings[1]
            , (com.callevik.organizer.scanner.ui.timeBound.TimeboundScanningCheckInStatusView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Registers content as owned by this binding, so rebind requests from it are passed up
        // here.
        setContainedBinding(this.content);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag left from mapping; swipeRefreshLayout gets the same treatment on the next
        // line.
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, invalidates content and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Content can have pending work while this binding's own flags are zero, for example after
        // one of content's setters runs, so it is checked too.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to content so both bindings observe with the same owner.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.callevik.organizer.databinding.AttendeeDetailsContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.callevik.organizer.databinding.AttendeeDetailsContentBinding Content, int fieldId) {
        // fieldId 0 means all properties of content and sets bit 0x1; any other id reports no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are only cleared, not read, because no view here depends on them. Bits 0x1 and
        // 0x2 exist only to make hasPendingBindings report work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested content pass, which is where the section visibilities are applied.
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): set by invalidateAll
    flag mapping end*/
}
