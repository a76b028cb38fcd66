/*
 * Three states that Gson serializes by their lowercase names instead.
 */
package com.callevik.organizer.database

import com.google.gson.annotations.SerializedName

enum class DirtyStatus {
    @SerializedName("clean") CLEAN,
    @SerializedName("updating") UPDATING,
    @SerializedName("dirty") DIRTY
}
