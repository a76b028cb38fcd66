/*
 * Holds an event group mapped by Gson from JSON fields, exposes its id as the public object id,
 * and fails the expansion check only when the name is empty.
 */
package com.callevik.legacy.models.event

import android.text.TextUtils
import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.models.network.HasExpansions
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmStatic

data class EventGroup(
    @SerializedName("organization_id")
    val organizationId: String,
    @SerializedName("id")
    val publicId: String,
    @SerializedName("resource_uri")
    val resourceUrl: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("event_ids")
    val eventIds: List<String>,
    @SerializedName("primary_event_id")
    val primaryEventId: String? = null
) : HasExpansions, ApiObject {
    companion object {
        /**
         * Builds a group with an empty resource URL and a single event id "1", which is also its
         * primary event id.
         */
        @JvmStatic
        fun makeForTesting(
            organizationId: String,
            publicId: String,
            name: String
        ) = EventGroup(
            organizationId,
            publicId,
            "",
            name,
            arrayListOf("1"),
            "1"
        )

        const val EXPANSIONS: String = "access_control_config"
    }

    override val publicObjectId: String? get() {
        return publicId
    }

    @Throws(HasExpansions.ExpansionException::class)
    override fun checkProperlyExpanded(inList: Boolean) {
        // TextUtils.isEmpty is also true for null, so a name Gson left null despite the non-null
        // type fails here too.
        if (TextUtils.isEmpty(name)) {
            throw HasExpansions.ExpansionException(this, "name")
        }
    }
}
