/*
 * Binds the views behind ImageCropFragmentBinding. Eight ids map to slots 1 to 8, and mapBindings
 * fills a nine-slot array from the view tree under a LinearLayout root. The private constructor
 * hands those slots to the superclass by type. No variables are bound, so the dirty flag only
 * drives one rebind that clears it.
 */
package com.callevik.shared.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callevik.shared.R;

public class ImageCropFragmentBindingImpl extends ImageCropFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots follow this table, not the superclass parameter order; slot 0 is left for the
        // root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.state_layout, 2);
        sViewsWithIds.put(R.id.crop_image_view, 3);
        sViewsWithIds.put(R.id.ratio_toolbar, 4);
        sViewsWithIds.put(R.id.ratio_free, 5);
        sViewsWithIds.put(R.id.ratio_2_1, 6);
        sViewsWithIds.put(R.id.ratio_1_1, 7);
        sViewsWithIds.put(R.id.ratio_4_3, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ImageCropFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ImageCropFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, ratio_1_1 sits in slot 7 and becomes the ratio11 argument, ratio_2_1 in
        // slot 6 becomes ratio21, and ratio_4_3 in slot 8 becomes ratio43. These three share one
        // type, so a swapped index would wire the wrong view without any cast error.
        super(bindingComponent, root, 0
            , (com.canhub.cropper.CropImageView) bindings[3]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[7]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[6]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[8]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.callevik.shared.ui.StateLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has read it.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // Initial invalidation; until the scheduled rebind runs, hasPendingBindings reports true.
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
            // Any nonzero bit, including the initial 0x1, counts as pending.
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
        // The local field count is 0, so no observables are registered and field changes never
        // request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; resetting the flags finishes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
