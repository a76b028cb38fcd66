/*
 * Wraps one Module as a parcelable, with the static CREATOR that Android needs to rebuild it
 * through GsonParcelable's Gson-based creator.
 */
package com.callevik.legacy.models.structuredcontent

import android.os.Parcelable

import com.callevik.legacy.models.network.GsonParcelable

data class DeleteModule(
    val module: Module
) : GsonParcelable() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(DeleteModule::class.java)
    }
}
