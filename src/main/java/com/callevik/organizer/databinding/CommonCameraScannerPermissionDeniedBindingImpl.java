/*
 * Concrete binding for the permission-denied overlay layout: it finds the root LinearLayout and
 * four id-tagged views in one mapBindings pass and hands them to the abstract parent. The layout
 * has no variables or observed fields, so the dirty flag only marks that a first bind is pending,
 * and executeBindings just clears it.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public class CommonCameraScannerPermissionDeniedBindingImpl extends CommonCameraScannerPermissionDeniedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; slot 0 is the root and slots 1 to 4 come from the ids
        // below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overlay_error_image_wrapper, 1);
        sViewsWithIds.put(R.id.overlay_error_image, 2);
        sViewsWithIds.put(R.id.overlay_error_textview_message, 3);
        sViewsWithIds.put(R.id.overlay_error_button_action, 4);
    }

    public CommonCameraScannerPermissionDeniedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonCameraScannerPermissionDeniedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (CustomTypeFaceButton) bindings[4]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[1]
            , (CustomTypeFaceTextView) bindings[3]
            );
        // Clears the tag that identified the root during mapping, then stores this binding on the
        // root.
        this.overlayError.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; setting it makes hasPendingBindings true until
                // executeBindings runs.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // The layout declares no variables; any variable is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
