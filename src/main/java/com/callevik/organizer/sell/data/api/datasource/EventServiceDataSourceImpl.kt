/*
 * Implements the delivery-methods contract by passing the event id straight to the injected
 * Retrofit interface and returning its result unchanged.
 */
package com.callevik.organizer.sell.data.api.datasource

import com.callevik.organizer.sell.data.api.EventServiceApi
import javax.inject.Inject

internal class EventServiceDataSourceImpl @Inject constructor(
    private val eventServiceApi: EventServiceApi
) : EventServiceDataSource {

    override suspend fun getDeliveryMethods(eventId: String) =
        eventServiceApi.getDeliveryMethods(eventId)
}
