/*
 * Represents a place from location search, with its JSON field names and Parcelable support. The
 * secondary constructor builds a local entry that has an icon and marks the current moment as its
 * last use.
 */
package com.callevik.models.search

import android.os.Parcelable
import com.callevik.models.network.ApiObject
import com.callevik.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class SearchLocation(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("subtitle")
    val region: String?,

    var lastUsed: Date?
) : GsonParcelable(), ApiObject {

    /**
     * Stays null unless the secondary constructor or a caller sets it.
     */
    var iconRes: Int? = null

    constructor(id: String, name: String, region: String, icon: Int) : this(id, name, region, Date()) {
        iconRes = icon
    }

    override val publicObjectId get() = id

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = Creator(SearchLocation::class.java)
    }
}
