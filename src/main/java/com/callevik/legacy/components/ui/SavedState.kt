/*
 * Carries a view's checked flag through instance-state saving, next to the superclass state.
 */
package com.callevik.legacy.components.ui

import android.os.Parcel
import android.os.Parcelable
import android.view.View

internal class SavedState : View.BaseSavedState {

    var checked = false

    constructor(superState: Parcelable, checked: Boolean) : super(superState) {
        this.checked = checked
    }

    constructor(source: Parcel) : super(source) {
        // Reads in the same order writeToParcel wrote: superclass fields first, then the flag as 1
        // or 0.
        this.checked = source.readInt() == 1
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(if (checked) 1 else 0)
    }

    companion object {
        /**
         * Android looks up this static CREATOR to rebuild the state from a parcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<SavedState> =
            object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState = SavedState(source)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
    }
}
