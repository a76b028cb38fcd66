/*
 * Turns a JSON string into a BranchCustomAction by exact match against a fixed set of action
 * names. Any unmatched value is reported to Develytics as a parsing error and becomes UNKNOWN
 * instead of failing deserialization.
 */
package com.callevik.legacy.network.utilities.retrofit

import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.Error
import com.callevik.android.language.core.feature.Feature
import com.callevik.legacy.models.branchIO.BranchCustomAction
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Deserializer for [BranchCustomAction] enum objects
 */
internal class BranchCustomActionDeserializer(
    val develytics: Develytics,
) : JsonDeserializer<BranchCustomAction?> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): BranchCustomAction? {
        // Matching is case-sensitive; a null element also falls to the else branch.
        return when (json?.asString) {
            "save_event" -> BranchCustomAction.SAVE_EVENT
            "show_tickets" -> BranchCustomAction.SHOW_TICKETS
            "show_login" -> BranchCustomAction.SHOW_LOGIN
            "show_onboarding" -> BranchCustomAction.SHOW_ONBOARDING
            "follow_organizer" -> BranchCustomAction.FOLLOW_ORGANIZER
            "follow_collection" -> BranchCustomAction.FOLLOW_COLLECTION
            else -> {
                // The tracked error records the raw value under the Networking feature before
                // UNKNOWN is returned.
                trackDeserializeError(json)
                BranchCustomAction.UNKNOWN
            }
        }
    }

    private fun trackDeserializeError(json: JsonElement?) {
        val deserializeError = Error.Parsing(
            name = "BranchCustomActionDeserializer",
            feature = Feature.Networking,
            info = "Unknown BranchCustomAction: ${json?.asString}",
        )
        develytics.trackError(deserializeError)
    }
}
