/*
 * Gson-backed parcelable device record with a required id and optional name; the static CREATOR
 * field built from GsonParcelable.Creator satisfies Android's Parcelable lookup.
 */
package com.callevik.legacy.models.common

import android.annotation.SuppressLint
import android.os.Parcelable
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Device(
    @field:SerializedName("id")
    var id: String,

    @field:SerializedName("name")
    var name: String?): GsonParcelable() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(Device::class.java)
    }
}
