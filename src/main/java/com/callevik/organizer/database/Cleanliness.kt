/*
 * Three states that Gson reads and writes as lowercase strings.
 */
package com.callevik.organizer.database

import com.google.gson.annotations.SerializedName

enum class Cleanliness {
    @SerializedName("clean") CLEAN,
    @SerializedName("updating") UPDATING,
    @SerializedName("dirty") DIRTY
}
