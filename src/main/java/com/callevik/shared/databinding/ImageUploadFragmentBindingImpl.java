package com.callevik.shared.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.callevik.shared.BR;
import com.callevik.shared.R;

public class ImageUploadFragmentBindingImpl extends ImageUploadFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"profile_image_edit_row", "profile_image_edit_row", "profile_image_edit_row"},
            new int[] {1, 2, 3},
            new int[] {R.layout.profile_image_edit_row, R.layout.profile_image_edit_row, R.layout.profile_image_edit_row});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ImageUploadFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageUploadFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ProfileImageEditRowBinding) bindings[1]
            , (ProfileImageEditRowBinding) bindings[2]
            , (ProfileImageEditRowBinding) bindings[3]
            );
        setContainedBinding(this.uploadEdit);
        setContainedBinding(this.uploadGallery);
        setContainedBinding(this.uploadRemove);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        uploadEdit.invalidateAll();
        uploadGallery.invalidateAll();
        uploadRemove.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (uploadEdit.hasPendingBindings()) {
            return true;
        }
        if (uploadGallery.hasPendingBindings()) {
            return true;
        }
        if (uploadRemove.hasPendingBindings()) {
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
        uploadEdit.setLifecycleOwner(lifecycleOwner);
        uploadGallery.setLifecycleOwner(lifecycleOwner);
        uploadRemove.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUploadEdit((ProfileImageEditRowBinding) object, fieldId);
            case 1 :
                return onChangeUploadGallery((ProfileImageEditRowBinding) object, fieldId);
            case 2 :
                return onChangeUploadRemove((ProfileImageEditRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUploadEdit(ProfileImageEditRowBinding UploadEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUploadGallery(ProfileImageEditRowBinding UploadGallery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUploadRemove(ProfileImageEditRowBinding UploadRemove, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(uploadEdit);
        executeBindingsOn(uploadGallery);
        executeBindingsOn(uploadRemove);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): uploadEdit
        flag 1 (0x2L): uploadGallery
        flag 2 (0x4L): uploadRemove
        flag 3 (0x8L): null
    flag mapping end*/
}
