package com.callevik.legacy.common.utilities

import android.os.Parcelable

/**
 * The unchecked cast warning is suppressed because implementations cast the Gson copy to the
 * caller's T.
 */
@Suppress("UNCHECKED_CAST")
interface IGsonParcelable : Parcelable {
    /**
     *  Returns a clone of this, using Gson.
     *  Uses the underlying type to determine what we should cast to.
     * */
    fun <T : IGsonParcelable> clonewithGson(): T?
}
