/*
 * Keeps a view's base saved state together with a sparse array of child states, so a custom view
 * can save and restore its children with itself. The Parcel constructor reads the array right
 * after the base state, in the same order that writeToParcel writes it.
 */
package com.callevik.legacy.components.utilities

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View

open class SavedState : View.BaseSavedState {

    /**
     * Must be assigned before writeToParcel runs, or the lateinit access throws.
     */
    lateinit var childrenStates: SparseArray<Parcelable>

    constructor(source: Parcel, classLoader: ClassLoader?) : super(source) {
        childrenStates = source.readSparseArray<Parcelable>(classLoader) as SparseArray<Parcelable>
    }

    constructor(superState: Parcelable) : super(superState)

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeSparseArray(childrenStates as SparseArray<Any>)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.ClassLoaderCreator<SavedState> =
            object : Parcelable.ClassLoaderCreator<SavedState> {
                // The loader given by the system is passed on to readSparseArray, so the child
                // states can be unparcelled.
                override fun createFromParcel(source: Parcel, loader: ClassLoader?): SavedState = SavedState(source, loader)

                override fun createFromParcel(source: Parcel): SavedState = createFromParcel(source, null)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
    }
}
