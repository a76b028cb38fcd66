/*
 * Models an organizer profile that Gson reads from API JSON through the SerializedName keys and
 * that is passed between components as a Parcelable through GsonParcelable and the CREATOR below.
 * The id and logo fill the ApiObject and AbstractProfile roles. The description is created on
 * first read when missing. Equality depends on the id alone.
 */
package com.callevik.models.organizer

import android.os.Parcelable
import com.callevik.models.common.AbstractProfile
import com.callevik.models.common.ImageResource
import com.callevik.models.common.RichText
import com.callevik.models.network.ApiObject
import com.callevik.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

data class OrganizerProfile(
    @SerializedName("id") val organizerId: String? = null,
    @SerializedName("_type") val profileType: String? = null,
    @SerializedName("name") override var name: String? = null,
    @SerializedName("url") val organizerUrl: String? = null,
    @SerializedName("description") internal var internalDescription: RichText? = null,
    @SerializedName("logo") var logo: ImageResource? = null,
    @SerializedName("resource_uri") val resourceUri: String? = null,
    @SerializedName("website") var website: String? = null,
    @SerializedName("twitter") var twitter: String? = null,
    @SerializedName("facebook") var facebook: String? = null,
    @SerializedName("instagram") val instagram: String? = null
) : GsonParcelable(), ApiObject, AbstractProfile {

    override val publicObjectId: String?
        get() = organizerId

    val description: RichText
        get() {
            // A missing description is replaced by an empty RichText and stored, so this getter
            // never returns null and repeated reads share one object.
            internalDescription = internalDescription ?: RichText()
            return internalDescription!!
        }

    override val image: ImageResource?
        get() = logo

    /**
     * Only publicObjectId is compared, so profiles with different names or logos but the same id
     * are equal, and two profiles with null ids are equal too.
     */
    override fun equals(other: Any?): Boolean {
        return publicObjectId == (other as? OrganizerProfile)?.publicObjectId
    }

    /**
     * This matches equals by hashing only the id, and a null id gives 0.
     */
    override fun hashCode(): Int {
        return publicObjectId?.hashCode() ?: 0
    }

    companion object {
        @Transient
        const val EXPANSIONS = "logo"
        @JvmField
        val CREATOR: Parcelable.Creator<*> = Creator(OrganizerProfile::class.java)
    }
}
