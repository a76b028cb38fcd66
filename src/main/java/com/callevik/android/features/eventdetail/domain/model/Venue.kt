/*
 * Describes a venue as to be announced, online with a start time, or a place with address and
 * coordinates; shared fields default to empty strings.
 */
package com.callevik.android.features.eventdetail.domain.model

import com.callevik.android.language.core.time.DateAndTime

sealed class Venue(
    val displayAddress: String = "",
    val id: String = "",
    val region: String = "",
) {
    data object ToBeAnnounced : Venue()
    class Online(val start: DateAndTime) : Venue()
    /**
     * The id, displayAddress and region parameters are passed up to Venue rather than stored again
     * here.
     */
    class Info(
        id: String = "",
        val name: String = "",
        displayAddress: String = "",
        val city: String = "",
        val country: String = "",
        val multilineDisplayAddress: String = "",
        val latitude: Double = 0.0,
        val longitude: Double = 0.0,
        region: String = "",
    ) : Venue(displayAddress = displayAddress, id = id, region = region) {
        /**
         * With name "Hall" and displayAddress "Main St 1" this gives "Hall, Main St 1"; a blank
         * name gives only the address.
         */
        @delegate:Transient
        val fullDisplayString: String by lazy {
            if (name.isBlank()) {
                displayAddress
            } else {
                "$name, $displayAddress"
            }
        }
    }
}
