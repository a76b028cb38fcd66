/*
 * Wires the popup_view_as_layout views into PopupViewAsLayoutBinding. mapBindings walks the
 * inflated tree into a seven-slot array that is indexed through VIEWS_WITH_IDS. The private
 * constructor then casts each slot into the base fields and keeps the root CardView. Because the
 * class holds no variables or observable fields, a rebind does nothing beyond clearing
 * mDirtyFlags.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public class PopupViewAsLayoutBindingImpl extends PopupViewAsLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so
     * R.id.radioList → 6 makes bindings[6] the radioList argument.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.calendarLayout, 1);
        VIEWS_WITH_IDS.put(R.id.calendarTextView, 2);
        VIEWS_WITH_IDS.put(R.id.radioCalendar, 3);
        VIEWS_WITH_IDS.put(R.id.listLayout, 4);
        VIEWS_WITH_IDS.put(R.id.ListTextView, 5);
        VIEWS_WITH_IDS.put(R.id.radioList, 6);
    }

    public PopupViewAsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count of 7 is the root plus the six mapped ids, and it must grow if an id is
        // added to VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private PopupViewAsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
              (CustomTypeFaceTextView) bindings[5],
              (LinearLayout) bindings[1],
              (CustomTypeFaceTextView) bindings[2],
              (LinearLayout) bindings[4],
              (MaterialRadioButton) bindings[3],
              (MaterialRadioButton) bindings[6]);
        this.rootCardView = (CardView) bindings[0];
        // Clears the root's tag once mapBindings has read it, then setRootTag stores this binding
        // on the root view.
        this.rootCardView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored, and any variableId is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only resets the flags to 0, which makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is ever registered and no
        // change triggers a rebind.
        return (false);
    }

    private final CardView rootCardView;
}
