/*
 * Contract through which callers fetch an event's delivery methods as either a network failure or
 * the decoded response.
 */
package com.callevik.organizer.sell.data.api.datasource

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.organizer.sell.data.api.dto.DeliveryMethodsDto

interface EventServiceDataSource {

    suspend fun getDeliveryMethods(eventId: String): Either<NetworkFailure, DeliveryMethodsDto>
}
