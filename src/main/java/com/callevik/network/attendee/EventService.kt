/*
 * Declares the Retrofit calls that fetch one event and, separately, its description as untyped
 * JSON.
 */
package com.callevik.network.attendee

import com.callevik.models.destination.Event
import com.callevik.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import java.util.Locale
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface EventService {

    /**
     * Kotlin evaluates the locale default at each call, so it follows the device's current default
     * locale as a language tag such as "en-US".
     */
    @GET("events/{eventId}/")
    fun getEvent(
            @Path("eventId") eventId: String,
            @Query("locale") locale: String = Locale.getDefault().toLanguageTag(),
            @Query("expand") expand: String = "has_digital_content"
    ): SimpleCall<Event>

    @GET("events/{eventId}/description/")
    fun getEventDescription(@Path("eventId") eventId: String): SimpleCall<JsonObject>

}
