/*
 * Connects the card reader settings layout to the sixteen view fields of
 * SettingsCardReaderFragmentBinding. The static table gives each ID a fixed slot, and mapBindings
 * walks the root view and puts each matched view in its slot. The private constructor then casts
 * the slots and passes them upward in the superclass's parameter order. After that, the binding
 * only tracks a single dirty flag, because the layout has no variables or observed fields and so
 * has nothing to push into the views.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class SettingsCardReaderFragmentBindingImpl extends SettingsCardReaderFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 16 belong to IDs and slot 0 to the root, giving the size 17 used in the
        // public constructor. For example, card_reader_disabled_button_text_view maps to 14, and
        // bindings[14] becomes the first view argument to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.card_reader_no_progress_image_view, 2);
        sViewsWithIds.put(R.id.card_reader_processing, 3);
        sViewsWithIds.put(R.id.card_reader_state_image, 4);
        sViewsWithIds.put(R.id.card_reader_layout_attach_reader, 5);
        sViewsWithIds.put(R.id.card_reader_get_reader_link, 6);
        sViewsWithIds.put(R.id.card_reader_layout_reader_detected, 7);
        sViewsWithIds.put(R.id.card_reader_payment_methods_link, 8);
        sViewsWithIds.put(R.id.card_reader_layout_ready, 9);
        sViewsWithIds.put(R.id.card_reader_layout_no_permissions, 10);
        sViewsWithIds.put(R.id.card_reader_go_to_app_info, 11);
        sViewsWithIds.put(R.id.card_reader_layout_card_reader_disabled, 12);
        sViewsWithIds.put(R.id.card_reader_disabled_text_view, 13);
        sViewsWithIds.put(R.id.card_reader_disabled_button_text_view, 14);
        sViewsWithIds.put(R.id.card_reader_layout_card_payment, 15);
        sViewsWithIds.put(R.id.card_reader_payment_methods_close_button, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Every bit starts set, so the binding reports pending work until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public SettingsCardReaderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SettingsCardReaderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot's view type in the layout; a mismatch throws
        // ClassCastException here at construction time.
        super(bindingComponent, root, 0
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[14]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[13]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[6]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (com.callevik.legacy.components.ui.ModalLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[8]
            , (com.callevik.legacy.components.ui.LoadingView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The root is a FrameLayout, unlike the LinearLayout roots of the other settings screens.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings read when matching the root, before setRootTag links the
        // root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only schedules the rebind. executeBindings runs later, and hasPendingBindings reports
        // true until it does.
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
        // There are no variables, so every id is accepted and the value is dropped.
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
            // Clearing the flags inside the lock pairs with the locked reads in hasPendingBindings
            // and the locked writes in invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
