/*
 * Binds the view tree of the first-event intro screen: a root FrameLayout and eight child views
 * reached by id. The public constructor walks the inflated hierarchy once with mapBindings, using
 * the static id-to-slot table. It then hands the typed views to the abstract parent and registers
 * this object on the root. Because the layout has no variables or observed fields, the dirty-flag
 * bookkeeping only tracks whether a rebind pass is still pending, and a rebind just clears that
 * flag.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

/**
 * Concrete binding. Every view reference is resolved once in the constructor, so the parent's
 * fields are fixed for the life of the binding.
 */
public class EventCreateFirstEventStructuredContentFragmentBindingImpl extends EventCreateFirstEventStructuredContentFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.next_button goes
        // to slot 5, which the constructor casts to CustomTypeFaceButton. Slot 0 is kept for the
        // root view, so slots 1 to 8 are the only ones listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation, 1);
        sViewsWithIds.put(R.id.cell_phone, 2);
        sViewsWithIds.put(R.id.intro_card_background, 3);
        sViewsWithIds.put(R.id.intro_card_background1, 4);
        sViewsWithIds.put(R.id.next_button, 5);
        sViewsWithIds.put(R.id.text_display1, 6);
        sViewsWithIds.put(R.id.text_display2, 7);
        sViewsWithIds.put(R.id.button_cancel, 8);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * The array size 9 must equal the highest slot in sViewsWithIds plus one for the root, or
     * mapBindings has no room for a view. No included layouts are used, so sIncludes is null.
     */
    public EventCreateFirstEventStructuredContentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EventCreateFirstEventStructuredContentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's arguments follow its field order, not slot order. For instance, the second
        // argument is bindings[8], the button_cancel view, and the third is bindings[2],
        // cell_phone. The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[5]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[6]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root carried in the layout, so the view's tag is free for other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later binding lookup on the same root returns
        // this instance instead of building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses. Setting it makes hasPendingBindings
                // report true until executeBindings runs.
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
        // Clearing the flags is all a rebind does here, since no view property depends on a
        // variable. Holding the lock keeps this from racing with invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
