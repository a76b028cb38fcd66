/*
 * Concrete binding for the magic-link layout. It locates each view once at construction and passes
 * them to the parent's fields. After that it has nothing to keep in sync, because it stores no
 * variables and observes no fields. A dirty-flag word guarded by the instance lock records whether
 * a rebind is pending: invalidateAll sets it and schedules a rebind, and executeBindings only
 * clears it.
 */
package com.callevik.shared.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.shared.R;

public class LoginMagicLinkFragmentBindingImpl extends LoginMagicLinkFragmentBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.user_wrapper, 3);
        sViewsWithIds.put(R.id.user_empty_image, 4);
        sViewsWithIds.put(R.id.email, 5);
        sViewsWithIds.put(R.id.change_email, 6);
        sViewsWithIds.put(R.id.social_email_already_exists, 7);
        sViewsWithIds.put(R.id.magic_click_label, 8);
        sViewsWithIds.put(R.id.bottom_spacer, 9);
        sViewsWithIds.put(R.id.button_send_magic_link, 10);
        sViewsWithIds.put(R.id.textview_login_email_and_password, 11);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to the single bit
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public LoginMagicLinkFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root in slot 0 plus the 11 id slots 1 to 11 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LoginMagicLinkFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are in the parent constructor's parameter order, not slot order. For example,
        // bindings[9] (bottom_spacer) comes first, and bindings[0], the root, fills content. A
        // view of another type in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[10]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[5]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[8]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the tag on the root so it no longer holds a binding marker. setRootTag then
        // stores this binding on the root view.
        this.content.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings reports true
        // until executeBindings runs.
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
            // Any set bit counts as pending; after executeBindings the word is 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the value is discarded and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only resets the dirty flags.
            mDirtyFlags = 0;
        }
    }
}
