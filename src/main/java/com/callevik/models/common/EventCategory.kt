/*
 * Gson- and Parcel-backed event category whose identity is its id. It reports that id as its
 * public object id, and it checks that Gson filled the required id and localized names. It
 * compares and hashes by id alone.
 */
package com.callevik.models.common

import android.os.Parcelable
import com.callevik.models.network.ApiObject
import com.callevik.models.network.GsonParcelable
import com.callevik.models.network.HasExpansions
import com.google.gson.annotations.SerializedName

data class EventCategory(
    @SerializedName("id")
    val categoryId: String,

    /**
     * The name of the category
     */
    @SerializedName("name")
    val name: String? = null,

    /**
     * The localized name of the category
     */
    @SerializedName("name_localized")
    val nameLocalized: String,

    /**
     * The short name of the category
     */
    @SerializedName("short_name")
    val shortName: String? = null,

    /**
     * The short localized name of the category
     */
    @SerializedName("short_name_localized")
    val shortNameLocalized: String,

    /**
     * The display order of this category
     */
    var displayOrder: Int = 0

) : GsonParcelable(), HasExpansions, ApiObject {

    override val publicObjectId: String get() = categoryId

    /**
     * Gson can leave non-null Kotlin properties null, so these checks throw for the first missing
     * field in the order id, shortNameLocalized, nameLocalized.
     */
    @Throws(HasExpansions.ExpansionException::class)
    override fun checkProperlyExpanded(inList: Boolean) {
        if (categoryId == null) {
            throw HasExpansions.ExpansionException(this, "id")
        }
        if (shortNameLocalized == null) {
            throw HasExpansions.ExpansionException(this, "shortNameLocalized")
        }
        if (nameLocalized == null) {
            throw HasExpansions.ExpansionException(this, "nameLocalized")
        }
    }

    /**
     * Names and displayOrder are ignored, so two categories sharing an id are equal and hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        return other === this
                || other is EventCategory
                && other.categoryId == this.categoryId
    }

    override fun hashCode(): Int {
        return categoryId.hashCode()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = Creator(EventCategory::class.java)
    }
}
