package com.callevik.models.common

import android.os.Parcelable
import com.callevik.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

/**
 * The id is required while the name may be null.
 */
data class Device(

    /** Identifier of the device **/
    @SerializedName("id")
    var id: String,

    /** Optional friendly name for the device **/
    @SerializedName("name")
    var name: String?

) : GsonParcelable() {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field so the Parcelable machinery can find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<*> = Creator(Device::class.java)
    }
}
