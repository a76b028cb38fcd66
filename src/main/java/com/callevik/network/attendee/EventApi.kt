/*
 * Fetches a single event, either as the raw JSON of its description or as a parsed Event, with
 * locale defaulting to the device's language tag and expand defaulting to has_digital_content.
 */
package com.callevik.network.attendee

import com.callevik.models.destination.Event
import com.callevik.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject

import java.util.Locale

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface EventApi {

    @GET("events/{eventId}/description/")
    fun getEventDescription(@Path("eventId") eventId: String): SimpleCall<JsonObject>

    @GET("events/{eventId}/")
    fun getEvent(@Path("eventId") eventId: String,
                 @Query("locale") locale: String = Locale.getDefault().toLanguageTag(),
                 @Query("expand") expand: String = "has_digital_content"): SimpleCall<Event>
}
