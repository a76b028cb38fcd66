/*
 * A second concrete binding for login_fragment, built the same way as LoginFragmentBindingImpl. It
 * maps four slots, registers the included content binding as contained, and passes every dirty
 * check, lifecycle change and rebind on to content. Both classes fill the same
 * LoginFragmentBinding fields, so the slot indices and flag bits here must stay in step with that
 * class.
 */
package com.callevik.shared.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.callevik.shared.BR;
import com.callevik.shared.R;

public class LoginFragmentBindingW480dpImpl extends LoginFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"login_fragment_content"},
            new int[] {2},
            new int[] {R.layout.login_fragment_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * Starts as -1 with every bit set, so the binding counts as pending until its first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public LoginFragmentBindingW480dpImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-element array and the casts below read slots 0 to 3, so the
        // size and the indices in sIncludes and sViewsWithIds have to agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingW480dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LoginFragmentContentBinding) bindings[2]
            , (ScrollView) bindings[0]
            , (Toolbar) bindings[3]
            );
        setContainedBinding(this.content);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.scrollview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating content together with this binding makes the next rebind refresh the
        // included views too.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included binding, so both bindings are tied to
        // one owner.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included content binding, is handled; changes reported for any
        // other id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((LoginFragmentContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(LoginFragmentContentBinding Content, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs content's pending bindings after this binding's flags are cleared. A change from
        // content that arrives in between sets bit 0x1 again.
        executeBindingsOn(content);
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
