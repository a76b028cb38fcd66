package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.DotProgressIndicatorView;
import com.callevik.organizer.R;

public class IntroIntroFragmentBindingImpl extends IntroIntroFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_step1, 1);
        sViewsWithIds.put(R.id.img_step1b, 2);
        sViewsWithIds.put(R.id.img_step2, 3);
        sViewsWithIds.put(R.id.img_step2b, 4);
        sViewsWithIds.put(R.id.img_step3, 5);
        sViewsWithIds.put(R.id.img_step3b, 6);
        sViewsWithIds.put(R.id.intro_card_image1b, 7);
        sViewsWithIds.put(R.id.intro_card_image2, 8);
        sViewsWithIds.put(R.id.intro_card_image2b, 9);
        sViewsWithIds.put(R.id.intro_card_image3, 10);
        sViewsWithIds.put(R.id.intro_card_image3b, 11);
        sViewsWithIds.put(R.id.intro_get_started_button, 12);
        sViewsWithIds.put(R.id.intro_next_button, 13);
        sViewsWithIds.put(R.id.intro_next_layout, 14);
        sViewsWithIds.put(R.id.intro_skip_button, 15);
        sViewsWithIds.put(R.id.intro_text1, 16);
        sViewsWithIds.put(R.id.intro_text2, 17);
        sViewsWithIds.put(R.id.intro_text3, 18);
        sViewsWithIds.put(R.id.progress_buttons, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public IntroIntroFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private IntroIntroFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[12]
            , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (com.callevik.legacy.components.ui.DotProgressIndicatorView) bindings[19]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
