package com.callevik.common.utilities

import android.os.Parcelable

/**
 * Parcelable that can produce a fresh copy of itself through Gson.
 */
interface IGsonParcelable : Parcelable {
    /**
     * Callers pick T, so the implementation has to cast its result to T unchecked, and a wrong T
     * only fails where the result is used.
     */
    @Suppress("unchecked_cast")
    fun <T : IGsonParcelable>clonewithGson(): T
}
