/*
 * Binds the login form layout to typed view fields without any data variables or expressions. A
 * static table gives 16 view IDs their slots, the constructor resolves all 17 slots from the
 * inflated hierarchy and hands them to the parent binding, then marks itself dirty to schedule one
 * rebind. Binding work consists only of clearing the dirty flags, so pending-binding checks turn
 * false after the first pass.
 */
package com.callevik.shared.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callevik.shared.R;

public class LoginFragmentContentBindingImpl extends LoginFragmentContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 16 come from this map, and slot 0 is kept for the root view, which is why
        // mapBindings is asked for 17 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_header_text, 1);
        sViewsWithIds.put(R.id.login_header_subtitle, 2);
        sViewsWithIds.put(R.id.social_email_already_exists, 3);
        sViewsWithIds.put(R.id.edittext_verify_email, 4);
        sViewsWithIds.put(R.id.edittext_confirm_email, 5);
        sViewsWithIds.put(R.id.edittext_first_name, 6);
        sViewsWithIds.put(R.id.edittext_last_name, 7);
        sViewsWithIds.put(R.id.edittext_password, 8);
        sViewsWithIds.put(R.id.textview_show_hide_password, 9);
        sViewsWithIds.put(R.id.button_continue, 10);
        sViewsWithIds.put(R.id.progress_spinner, 11);
        sViewsWithIds.put(R.id.facebook_login_group, 12);
        sViewsWithIds.put(R.id.facebook_login, 13);
        sViewsWithIds.put(R.id.terms_of_service, 14);
        sViewsWithIds.put(R.id.textview_forgot_password, 15);
        sViewsWithIds.put(R.id.skip, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LoginFragmentContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy under root and fills a 17-element array indexed by the
        // slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LoginFragmentContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which matches onFieldChange always
        // returning false. The cast order must follow the parent constructor's parameters: for
        // example, slot 10 (button_continue) is passed first.
        super(bindingComponent, root, 0
            , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[10]
            , (com.callevik.legacy.components.ui.LabeledEditText) bindings[5]
            , (com.callevik.legacy.components.ui.LabeledEditText) bindings[6]
            , (com.callevik.legacy.components.ui.LabeledEditText) bindings[7]
            , (com.callevik.legacy.components.ui.LabeledEditText) bindings[8]
            , (com.callevik.legacy.components.ui.LabeledEditText) bindings[4]
            , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[2]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[1]
            , (com.callevik.legacy.components.ui.LoadingView) bindings[11]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[14]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[15]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout's tag is cleared before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind so executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables with flags of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is never stored, and true is returned for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
