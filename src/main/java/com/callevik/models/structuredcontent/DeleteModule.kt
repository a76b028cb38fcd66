/*
 * Parcelable wrapper around one Module; CREATOR rebuilds it through GsonParcelable's Gson-based
 * creator.
 */
package com.callevik.models.structuredcontent

import android.os.Parcelable

import com.callevik.models.network.GsonParcelable

data class DeleteModule(val module: Module) : GsonParcelable() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(DeleteModule::class.java)
    }
}
