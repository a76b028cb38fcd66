package com.callevik.organizer.event.utilities

import com.callevik.legacy.models.event.Event

/** Provides methods to display event address information.*/
object AddressUtils {

    /** @return the venue name if available, otherwise just an address
     */
    fun shortDisplayAddress(event: Event): String? =
        event.venue?.let {
            shortDisplayAddress(it.name, it.getDisplayAddress())
        }

    /** @return venue name and displayable address in the form: 'name, address'
     *
     * If the name is null, simply return the address
     */
    fun longDisplayAddress(event: Event): String? =
        event.venue?.let {
            // With a null name only the address is returned. An empty name still gets the "name,
            // address" form.
            when (it.name) {
                null -> it.getDisplayAddress()
                else -> String.format("%s, %s", it.name, it.getDisplayAddress())
            }
        }

    /** @return name if available, otherwise displayable address or null
     */
    fun shortDisplayAddress(venueName: String?, venueAddress: String?): String? = when {
        // Empty strings count as absent, so an empty name falls back to the address, and both
        // empty give null.
        !venueName.isNullOrEmpty() -> venueName
        !venueAddress.isNullOrEmpty() -> venueAddress
        else -> null
    }
}
