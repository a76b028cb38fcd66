/*
 * Models an organizer's collection as Gson reads it from the API, and lets it travel as a
 * Parcelable through GsonParcelable's Creator. Each property maps to a JSON key, and the three
 * event counts are read through @Flatten paths under event_count. EXPANSIONS and
 * EXPANSIONS_WITH_ORGANIZER list related field names to request in expanded form. Equality and
 * hashing cover every property, but the nested organizer compares only by its id, through
 * OrganizerProfile.equals.
 */
package com.callevik.legacy.models.organizer

import android.os.Parcelable
import com.callevik.legacy.models.common.ImageResource
import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.models.network.Flatten
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

/**
 * status and the three counts are the only non-nullable properties.
 */
data class OrganizerCollection(
    @SerializedName("id")
    val collectionId: String? = null,

    @SerializedName("organization_id")
    val organizationId: String? = null,

    @SerializedName("organizer_id")
    val organizerId: String? = null,

    @SerializedName("organizer")
    val organizer: OrganizerProfile? = null,

    @SerializedName("image")
    val image: ImageResource? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("slug")
    val slug: String? = null,

    @SerializedName("relative_url")
    val relativeUrl: String? = null,

    @SerializedName("absolute_url")
    val absoluteUrl: String? = null,

    @SerializedName("summary")
    val summary: String? = null,

    @SerializedName("status")
    val status: Status,

    @SerializedName("order_by")
    val orderBy: String? = null,

    @Flatten("event_count::current_future_published")
    val currentFuturePublished: Int,

    @Flatten("event_count::draft")
    val draft: Int,

    @Flatten("event_count::past_published")
    val pastPublished: Int,
) : GsonParcelable(), ApiObject {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(OrganizerCollection::class.java)

        val EXPANSIONS = listOf("image", "event_count")
        /**
         * Appends the organizer and its logo, as a dotted path, to EXPANSIONS, giving four names:
         * image, event_count, organizer and organizer.logo.
         */
        val EXPANSIONS_WITH_ORGANIZER = EXPANSIONS + "organizer" + "organizer.logo"
    }

    /**
     * Satisfies ApiObject with the collection's own id, which is null when the payload had none.
     */
    override val publicObjectId: String? get() = collectionId

    /**
     * Checks all fifteen properties in declaration order and stops at the first difference. The
     * organizer check goes through OrganizerProfile.equals, so organizers that share an id match
     * even if their names differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrganizerCollection) return false

        if (collectionId != other.collectionId) return false
        if (organizationId != other.organizationId) return false
        if (organizerId != other.organizerId) return false
        if (organizer != other.organizer) return false
        if (image != other.image) return false
        if (name != other.name) return false
        if (slug != other.slug) return false
        if (relativeUrl != other.relativeUrl) return false
        if (absoluteUrl != other.absoluteUrl) return false
        if (summary != other.summary) return false
        if (status != other.status) return false
        if (orderBy != other.orderBy) return false
        if (currentFuturePublished != other.currentFuturePublished) return false
        if (draft != other.draft) return false
        if (pastPublished != other.pastPublished) return false

        return true
    }

    /**
     * Folds each property in as 31 * result + hash, with null adding 0, in the same order as
     * equals. For example, with every nullable field null and all counts 0, the result is
     * status.hashCode() * 31^4, that is status.hashCode() * 923521, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = collectionId?.hashCode() ?: 0
        result = 31 * result + (organizationId?.hashCode() ?: 0)
        result = 31 * result + (organizerId?.hashCode() ?: 0)
        result = 31 * result + (organizer?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (slug?.hashCode() ?: 0)
        result = 31 * result + (relativeUrl?.hashCode() ?: 0)
        result = 31 * result + (absoluteUrl?.hashCode() ?: 0)
        result = 31 * result + (summary?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + (orderBy?.hashCode() ?: 0)
        result = 31 * result + currentFuturePublished.hashCode()
        result = 31 * result + draft.hashCode()
        result = 31 * result + pastPublished.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrganizerCollection(collectionId=$collectionId, organizationId=$organizationId, organizerId=$organizerId, organizer=$organizer, image=$image, name=$name, slug=$slug, relativeUrl=$relativeUrl, absoluteUrl=$absoluteUrl, summary=$summary, status=$status, orderBy=$orderBy, currentFuturePublished=$currentFuturePublished, draft=$draft, pastPublished=$pastPublished)"
    }

    enum class Status {
        @SerializedName("all")
        ALL,

        @SerializedName("draft")
        DRAFT,

        @SerializedName("live")
        LIVE,

        @SerializedName("archived")
        ARCHIVED
    }

    /**
     * The orderBy property is a plain String and not this enum; these constants carry the wire
     * spellings created_desc and created_asc.
     */
    enum class OrderBy {
        @SerializedName("created_desc")
        CREATED_DESC,

        @SerializedName("created_asc")
        CREATED_ASC
    }
}
