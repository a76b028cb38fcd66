/*
 * Concrete binding for login_password_fragment. It maps view ids to array slots, finds those views
 * under the root, and hands them to the parent constructor in the parent's parameter order. A
 * single dirty flag tells the data-binding framework whether a rebind is pending. No variables or
 * observed fields are handled, so setVariable, onFieldChange and executeBindings only report or
 * clear state. Order matters in construction: views are found first, then the root is tagged, then
 * invalidateAll sets the flag and requests the first rebind.
 */
package com.callevik.shared.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomLoadingButton;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.HidePasswordButton;
import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.shared.R;

public class LoginPasswordFragmentBindingImpl extends LoginPasswordFragmentBinding {

    /**
     * Null because this layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array. Slot 0 is kept for the root view, which is
        // why numbering starts at 1: 13 ids plus the root give the 14 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.user_wrapper, 3);
        sViewsWithIds.put(R.id.email, 4);
        sViewsWithIds.put(R.id.change_email, 5);
        sViewsWithIds.put(R.id.social_email_already_exists, 6);
        sViewsWithIds.put(R.id.password_wrapper, 7);
        sViewsWithIds.put(R.id.edittext_password, 8);
        sViewsWithIds.put(R.id.textview_show_hide_password, 9);
        sViewsWithIds.put(R.id.bottom_spacer, 10);
        sViewsWithIds.put(R.id.button_continue, 11);
        sViewsWithIds.put(R.id.passwordless_button, 12);
        sViewsWithIds.put(R.id.textview_forgot_password, 13);
    }

    public LoginPasswordFragmentBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 14-element array at the slots
        // given by sViewsWithIds, with the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LoginPasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes must agree with the slot table. For example, R.id.toolbar maps to slot 1, so
        // bindings[1] becomes toolbar, and content is bindings[0], the root itself.
        super(bindingComponent, root, 0
            , (View) bindings[10]
            , (CustomLoadingButton) bindings[11]
            , (CustomTypeFaceTextView) bindings[5]
            , (FrameLayout) bindings[0]
            , (LabeledEditText) bindings[8]
            , (CustomTypeFaceTextView) bindings[4]
            , (FrameLayout) bindings[7]
            , (CustomLoadingButton) bindings[12]
            , (ScrollView) bindings[2]
            , (LinearLayout) bindings[6]
            , (CustomTypeFaceTextView) bindings[13]
            , (HidePasswordButton) bindings[9]
            , (Toolbar) bindings[1]
            , (LinearLayout) bindings[3]
            );
        // Clears the layout tag the framework used to locate the root, before setRootTag tags the
        // root with this binding so a later lookup on the root finds it.
        this.content.setTag(null);
        setRootTag(root);
        // Runs last, so a rebind is only requested once every view field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit this class sets, and any non-zero value means bindings
                // are pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id and value but stores nothing, since no variables exist to
        // set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions need evaluating, so a rebind only clears the flag. After that,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
