/*
 * Domain contract for loading an event's delivery methods by id, which returns either a
 * NetworkFailure or the list.
 */
package com.callevik.organizer.sell.domain.repository

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.legacy.models.event.EventDeliveryMethod

interface EventServiceRepository {
    suspend fun getDeliveryMethods(eventId: String): Either<NetworkFailure, List<EventDeliveryMethod>>
}
