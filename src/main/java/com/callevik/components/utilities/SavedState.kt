/*
 * Holds saved view state with child view states in a SparseArray, alongside the superclass state.
 * writeToParcel writes the superclass data and then the array, and the Parcel constructor reads
 * them back in that same order. CREATOR passes the class loader through so the array's entries can
 * be rebuilt.
 */
package com.callevik.components.utilities

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View

open class SavedState : View.BaseSavedState {
  lateinit var childrenStates: SparseArray<Parcelable?>

  constructor(source: Parcel, loader: ClassLoader?) : super(source) {
    childrenStates = source.readSparseArray(loader)!!
  }

  /**
   * Leaves childrenStates unset; assign it before writeToParcel, or the lateinit access throws.
   */
  constructor(superState: Parcelable) : super(superState)

  override fun writeToParcel(out: Parcel, flags: Int) {
    super.writeToParcel(out, flags)
    out.writeSparseArray(childrenStates)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.ClassLoaderCreator<SavedState> {
      override fun createFromParcel(source: Parcel, loader: ClassLoader?) =
          SavedState(source, loader)

      override fun createFromParcel(source: Parcel) = createFromParcel(source, null)

      override fun newArray(size: Int) = arrayOfNulls<SavedState?>(size)
    }
  }
}
