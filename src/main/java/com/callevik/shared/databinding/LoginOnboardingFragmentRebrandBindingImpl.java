/*
 * Concrete binding for the rebrand onboarding layout. It locates its views once at construction:
 * named ones go to the parent's fields, and the root ScrollView, which has no public field, is
 * held privately. It evaluates nothing and watches nothing. A dirty-flag word under the instance
 * lock records whether a rebind is pending; invalidateAll sets it and schedules the rebind, and
 * executeBindings only clears it.
 */
package com.callevik.shared.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.shared.R;

public class LoginOnboardingFragmentRebrandBindingImpl extends LoginOnboardingFragmentRebrandBinding {

    /**
     * No included layouts exist, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 11; slot 0 is reserved for the root, so custom_circular_view is
        // found by its id rather than as the root.
        sViewsWithIds.put(R.id.custom_circular_view, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.header_compose, 4);
        sViewsWithIds.put(R.id.buttons_container, 5);
        sViewsWithIds.put(R.id.button_continue_with_email, 6);
        sViewsWithIds.put(R.id.facebook_login_group, 7);
        sViewsWithIds.put(R.id.facebook_login, 8);
        sViewsWithIds.put(R.id.google_login, 9);
        sViewsWithIds.put(R.id.terms_of_service, 10);
        sViewsWithIds.put(R.id.passwordless_button, 11);
    }
    /**
     * Holds the root ScrollView from slot 0, which the parent class exposes under no field of its
     * own.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * -1 keeps every bit dirty until invalidateAll sets the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public LoginOnboardingFragmentRebrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus the 11 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LoginOnboardingFragmentRebrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, bindings[6]
        // comes first and bindings[1] fills customCircularView. A mismatched view type in the
        // layout fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.callevik.legacy.components.ui.CustomLoadingButtonRebrand) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.callevik.legacy.components.ui.CustomCircularView) bindings[1]
            , (com.callevik.shared.ui.SocialLoginButtonRebrand) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.callevik.shared.ui.SocialLoginButtonRebrand) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[11]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Read from slot 0 after super returns, because the parent constructor has no parameter
        // for it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag, and setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests a rebind, so hasPendingBindings stays true until executeBindings runs.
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
            // Any nonzero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is discarded; true is returned for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so running the bindings only resets the dirty flags.
            mDirtyFlags = 0;
        }
    }
}
