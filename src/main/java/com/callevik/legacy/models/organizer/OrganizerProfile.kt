/*
 * Holds an organizer's public profile as Gson parses it, passes it as a Parcelable, and fills
 * AbstractProfile by exposing name and the logo as its image. Reading description creates its
 * value lazily: a null internalDescription is replaced with an empty RichText, which is stored, so
 * callers never get null. Equality and hashing use only the organizer id.
 */
package com.callevik.legacy.models.organizer

import android.os.Parcelable
import com.callevik.legacy.models.common.AbstractProfile
import com.callevik.legacy.models.common.ImageResource
import com.callevik.legacy.models.common.RichText
import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

data class OrganizerProfile(
        @SerializedName("id")
        val organizerId: String? = null,

        @SerializedName("_type")
        val profileType: String? = null,

        @SerializedName("name")
        override var name: String? = null,

        @SerializedName("url")
        val organizerUrl: String? = null,

        @SerializedName("description")
        internal var internalDescription: RichText? = null,

        @SerializedName("logo")
        var logo: ImageResource? = null,

        @SerializedName("resource_uri")
        val resourceUri: String? = null,

        @SerializedName("website")
        var website: String? = null,

        @SerializedName("twitter")
        var twitter: String? = null,

        @SerializedName("facebook")
        var facebook: String? = null,

        @SerializedName("instagram")
        val instagram: String? = null

) : GsonParcelable(), ApiObject, AbstractProfile {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(OrganizerProfile::class.java)

        /**
         * The single expansion name, matching the logo property's JSON key.
         */
        @Transient
        const val EXPANSIONS = "logo"
    }

    override val publicObjectId: String? get() = organizerId

    val description: RichText
        get() {
            if (internalDescription == null) {
                internalDescription = RichText()
            }
            // The !! holds because the branch above has just assigned a value.
            return internalDescription!!
        }

    override val image: ImageResource?
        get() {
            return logo
        }

    /**
     * Compares only publicObjectId: two profiles with the same id are equal whatever their other
     * fields, and two profiles with null ids are equal.
     */
    override fun equals(other: Any?) = publicObjectId == (other as? OrganizerProfile)?.publicObjectId

    /**
     * Hashes the id alone to stay consistent with equals, giving 0 when the id is null.
     */
    override fun hashCode() = publicObjectId?.hashCode() ?: 0

    override fun toString(): String {
        return "OrganizerProfile(organizerId=$organizerId, profileType=$profileType, name=$name, organizerUrl=$organizerUrl, internalDescription=$internalDescription, logo=$logo, resourceUri=$resourceUri, website=$website, twitter=$twitter, facebook=$facebook, instagram=$instagram)"
    }
}
