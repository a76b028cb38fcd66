package com.callevik.gatehceservice.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import org.json.JSONException
import org.json.JSONObject

/**
 * Class that will act as an Intent extra and has a concern that matches with authentication related data
 * [host]             : The API host used to authenticate with attendee-api
 *
 * [token]            : The user's oauth token used to authenticate them with attendee-api
 *
 * [udid]             : The unique id sent along with the credentials
 *
 * [eventId]          : The event id to request tickets for
 *
 * [isEventGroup]     : Determines if the [eventId] passed is an event group ID
 */
@Parcelize
data class GateAuthentication(
    var host: String,
    var token: String,
    var udid: String,
    var eventId: String,
    var isEventGroup: Boolean
) : Parcelable {

    /**
     * Single-letter keys keep the JSON compact; the boolean is sent as 1 or 0, so the reader must
     * expect an int for "g".
     */
    fun toJson(): JSONObject = try {
            JSONObject()
                .put("h", host)
                .put("t", token)
                .put("u", udid)
                .put("e", eventId)
                .put("g", isEventGroup.toInt())
        } catch (e: JSONException) {
            // This code path should not be reachable
            throw AssertionError("Duplicate Key in json")
        }
}

/**
 * Example: true becomes 1 and false becomes 0 under the "g" key.
 */
private fun Boolean.toInt() = if (this) 1 else 0
