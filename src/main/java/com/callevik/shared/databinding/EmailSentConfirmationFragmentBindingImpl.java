/*
 * Maps the id-tagged views of a ConstraintLayout-rooted layout into a binding object. The static
 * id table tells mapBindings which slot of the bindings array each found view goes into. The
 * private constructor casts those slots into the parent's view references, then starts the
 * dirty-flag cycle. No variables or observable fields are bound, so a rebind only clears the flag.
 */
package com.callevik.shared.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callevik.shared.R;

public class EmailSentConfirmationFragmentBindingImpl extends EmailSentConfirmationFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id gets its own slot in the bindings array. Slot 0 is kept for the root, so the ids
        // start at 1, and the highest slot, 11, sets the array size.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.warning, 2);
        sViewsWithIds.put(R.id.clock, 3);
        sViewsWithIds.put(R.id.link_message, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.subtitle, 7);
        sViewsWithIds.put(R.id.change_email, 8);
        sViewsWithIds.put(R.id.open_email_button, 9);
        sViewsWithIds.put(R.id.state_layout, 10);
        sViewsWithIds.put(R.id.resend_email_verification, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EmailSentConfirmationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot in sViewsWithIds; a smaller count would leave no
        // room for slot 11. An id not found in the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EmailSentConfirmationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by index, not in id order. Slot 8 (change_email) is the first view
        // argument, and slot 2 (warning) is the last, cast to ConstraintLayout. A cast that does
        // not match the view's real type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[4]
            , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[9]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[11]
            , (com.callevik.shared.ui.StateLayout) bindings[10]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[7]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Slot 0 holds the layout root, and its tag is cleared once mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it from
        // that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the field's all-ones start value with the single bit 0x1 under the same lock
        // that executeBindings uses.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings clears the
            // flags; nothing else here sets them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable is registered and there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no binding expressions, clearing the flags is the whole rebind; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
