/*
 * Binds a numeric keypad layout. The constructor walks the inflated view tree once, collects the
 * twelve key views into an array using the slots listed in sViewsWithIds, and hands them to the
 * superclass constructor. The layout has no variables and no observed fields, so the dirty-flag
 * methods only track whether a first, empty binding pass has run. invalidateAll marks that pass as
 * pending, requestRebind schedules executeBindings, and executeBindings clears the flag.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callevik.organizer.R;

public class SellCustomKeyboardViewBindingImpl extends SellCustomKeyboardViewBinding {

    /**
     * There are no included sub-layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // keys take slots 1 to 12 and the array needs 13 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.keypad_1, 1);
        sViewsWithIds.put(R.id.keypad_2, 2);
        sViewsWithIds.put(R.id.keypad_3, 3);
        sViewsWithIds.put(R.id.keypad_4, 4);
        sViewsWithIds.put(R.id.keypad_5, 5);
        sViewsWithIds.put(R.id.keypad_6, 6);
        sViewsWithIds.put(R.id.keypad_7, 7);
        sViewsWithIds.put(R.id.keypad_8, 8);
        sViewsWithIds.put(R.id.keypad_9, 9);
        sViewsWithIds.put(R.id.keypad_decimal_separator, 10);
        sViewsWithIds.put(R.id.keypad_0, 11);
        sViewsWithIds.put(R.id.keypad_backspace, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SellCustomKeyboardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root once and returns the 13-slot array. For example, the view
        // with id keypad_backspace lands in bindings[12].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SellCustomKeyboardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. keypad_0 from slot 11
        // comes first, then slots 1 to 9, then backspace from slot 12 (the only ImageView), then
        // the decimal separator from slot 10. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[11]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[1]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[2]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[3]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[4]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[5]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[6]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[7]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[8]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on the root LinearLayout after mapBindings has used it;
        // setRootTag then links the root back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, so hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set and is narrowed here to a single bit. Any
                // non-zero value means a binding pass is pending.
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
        // Reports true for every id without storing the value, since the layout declares no
        // variables.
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
            // There are no expressions to evaluate, so the pass only clears the flag under the
            // same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
