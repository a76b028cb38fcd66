/*
 * Where an event happens; NO_LOCATION is what GoodToKnow reports without details.
 */
package com.callevik.android.features.eventdetail.domain.model

enum class LocationType {
    ONLINE,
    IN_PERSON,
    TO_BE_ANNOUNCED,
    NO_LOCATION
}
