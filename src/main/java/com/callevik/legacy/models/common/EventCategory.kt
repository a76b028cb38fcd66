/*
 * Gson-parcelable event category whose identity is its categoryId alone: publicObjectId, equals
 * and hashCode all use it, so copies with different names or displayOrder compare equal.
 * checkProperlyExpanded throws ExpansionException for the first required field found missing.
 */
package com.callevik.legacy.models.common

import android.annotation.SuppressLint
import android.os.Parcelable
import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.network.HasExpansions
import com.callevik.legacy.models.network.HasExpansions.ExpansionException
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class EventCategory(
    @field:SerializedName("id")
    val categoryId: String,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("name_localized")
    val nameLocalized: String,

    @field:SerializedName("short_name")
    val shortName: String? = null,

    @field:SerializedName("short_name_localized")
    val shortNameLocalized: String,

    var displayOrder: Int = 0
) : GsonParcelable(), HasExpansions, ApiObject {

    override val publicObjectId: String?
        get() = categoryId

    @Throws(ExpansionException::class)
    override fun checkProperlyExpanded(inList: Boolean) {

        // Gson fills fields by reflection and can leave these non-null types null, so each one is
        // checked at runtime in the order id, shortNameLocalized, nameLocalized.
        this.categoryId ?: throw ExpansionException(this, "id")
        this.shortNameLocalized ?: throw ExpansionException(this, "shortNameLocalized")
        this.nameLocalized ?: throw ExpansionException(this, "nameLocalized")
    }

    override fun equals(other: Any?): Boolean {
        return other === this || other is EventCategory
                && other.categoryId == categoryId
    }

    /**
     * Hashes only categoryId to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return categoryId.hashCode()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(EventCategory::class.java)
    }
}
