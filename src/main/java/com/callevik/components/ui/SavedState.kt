/*
 * Carries one checked flag through view state saving and restoring, stored after the superclass
 * state.
 */
package com.callevik.components.ui

import android.os.Parcel
import android.os.Parcelable
import android.view.View

/**
 * A [View.BaseSavedState] type that holds a checked state.
 */
internal class SavedState : View.BaseSavedState {

    var checked = false

    constructor(source: Parcel) : super(source) {
        // Must read in the same order that writeToParcel writes: superclass state first, then the
        // flag as 1 or 0.
        checked = source.readInt() == 1
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(if (checked) 1 else 0)
    }

    constructor(superState: Parcelable, checked: Boolean) : super(superState) {
        this.checked = checked
    }

    companion object {
        /**
         * Parcelable needs this static CREATOR to rebuild the state.
         */
        @JvmField val CREATOR: Parcelable.Creator<SavedState> =
            object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState = SavedState(source)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
    }
}
