/*
 * Concrete binding for the onboarding layout. It finds its views once at construction and stores
 * them in the parent's fields. It keeps no bound state of its own, because no variable is stored
 * and no observable is watched. A single dirty-flag word, read and written under the instance
 * lock, tracks whether a rebind is pending: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.callevik.shared.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.shared.R;

public class LoginOnboardingFragmentBindingImpl extends LoginOnboardingFragmentBinding {

    /**
     * No included layouts are used, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a slot from 1 to 13 in the bindings array; slot 0 holds the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.login_header_text, 3);
        sViewsWithIds.put(R.id.login_header_subtitle, 4);
        sViewsWithIds.put(R.id.buttons_container, 5);
        sViewsWithIds.put(R.id.button_continue_with_email, 6);
        sViewsWithIds.put(R.id.facebook_login_group, 7);
        sViewsWithIds.put(R.id.facebook_login, 8);
        sViewsWithIds.put(R.id.google_login, 9);
        sViewsWithIds.put(R.id.terms_of_service, 10);
        sViewsWithIds.put(R.id.passwordless_button, 11);
        sViewsWithIds.put(R.id.footer, 12);
        sViewsWithIds.put(R.id.skip, 13);
    }

    /**
     * Starts fully dirty (-1); the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public LoginOnboardingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at index 0 plus the 13 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LoginOnboardingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, bindings[6]
        // (button_continue_with_email) comes first, and bindings[0], the root, becomes
        // customCircularView. A view of another type in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.callevik.legacy.components.ui.CustomLoadingButton) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (com.callevik.legacy.components.ui.CustomCircularView) bindings[0]
            , (com.callevik.shared.ui.SocialLoginButton) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (com.callevik.shared.ui.SocialLoginButton) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[4]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[3]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[11]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[13]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the root's tag, and setRootTag then attaches this binding to the root view.
        this.customCircularView.setTag(null);
        setRootTag(root);
        // Requests a rebind, so hasPendingBindings is true until executeBindings runs.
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
            // Any nonzero value means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored; every variable id is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever reported back to trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated; running the bindings only resets the dirty flags.
            mDirtyFlags = 0;
        }
    }
}
