/*
 * Implements the checkbox holder binding by tracking what has changed in a bit mask of dirty flags
 * and applying it to the views in executeBindings. Bit 0x1 marks a new enabled value and bit 0x2
 * marks a full invalidation. setEnabled and invalidateAll set these bits under the object's lock
 * and ask the library for a rebind. executeBindings later takes a snapshot of the flags and clears
 * them, then sets the enabled state of title, comment and selection together. The constructor ends
 * with invalidateAll, so the first binding pass always writes the views even if enabled is never
 * set.
 */
package com.callevik.shared.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.shared.BR;

public class SimpleTextWithCheckboxHolderBindingImpl extends SimpleTextWithCheckboxHolderBinding {

    /**
     * Both static tables are null: the layout has no included layouts and no extra views looked up
     * only by id, so mapBindings finds every view through its binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The RelativeLayout at binding index 0, the root of the layout; it is kept so its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SimpleTextWithCheckboxHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into an array: index 0 is the root, 1 is title, 2 is
        // comment, 3 is selection.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SimpleTextWithCheckboxHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are watched, then takes the views
        // out of the array by the indexes mapBindings used.
        super(bindingComponent, root, 0
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[1]
            );
        // Clears the tags the library used to find each view, so the views' tags are free for
        // other code once binding is set up.
        this.comment.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selection.setTag(null);
        this.title.setTag(null);
        // Tags the root with this binding, which lets a later bind on the same view find this
        // instance.
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones starting mask with 0x2 and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 already covers every view update that 0x1
                // would trigger.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left; a call before the first pass
            // returns true because of the 0x2 set in the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the enabled variable is known here; any other id returns false, and a non-Boolean
        // value for enabled fails the cast with ClassCastException.
        if (BR.enabled == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        // Stores the value before setting the flag, so a pass triggered by the rebind request
        // reads the new value.
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that enabled changed before the rebind is requested.
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the binding observes no objects, so no field change can make it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock as one step, so a setEnabled call that lands
        // after the snapshot leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = mEnabled;
        boolean dirtyFlagsEnabledJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;

        // Mask 0x3 covers both a new enabled value and a full invalidation; if neither bit is set,
        // the method writes nothing to the views.
        if ((dirtyFlags & 0x3L) != 0) {

                // read ViewDataBinding.safeUnbox(enabled)
                androidxDatabindingViewDataBindingSafeUnboxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
            // enabled == null
            dirtyFlagsEnabledJavaLangObjectNull = (enabled) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                // Records which branch of the null check applied, 0x8 for null and 0x4 for a
                // value, in the local copy of the flags.
                if(dirtyFlagsEnabledJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read enabled == null ? true : safeUnbox(enabled)
                androidxDatabindingViewDataBindingSafeUnboxEnabled = dirtyFlagsEnabledJavaLangObjectNull ? true : androidxDatabindingViewDataBindingSafeUnboxEnabled;
        }
        // Example: setEnabled(false) sets 0x1, the mask test passes and all three views are
        // disabled; setEnabled(null) gives true, so all three are enabled.
        if ((dirtyFlags & 0x3L) != 0) {

            this.comment.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnabled);
            this.selection.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnabled);
            this.title.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
