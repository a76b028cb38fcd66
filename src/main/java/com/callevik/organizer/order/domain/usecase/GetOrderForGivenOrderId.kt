/*
 * Loads one order by id from the orders service, returning ResourceState.Success with it, or
 * ResourceState.Error when a ConnectionException is thrown.
 */
package com.callevik.organizer.order.domain.usecase

import com.callevik.legacy.models.order.Order
import com.callevik.legacy.network.utilities.networking.executeSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.shared.livedata.ResourceState
import javax.inject.Inject

class GetOrderForGivenOrderId @Inject constructor() {
    suspend operator fun invoke(orderId: String): ResourceState<Order> = try {
        val call = OrganizerComponent.component.ordersService.getOrder(orderId)
        // Any exception type other than ConnectionException escapes to the caller.
        ResourceState.Success(call.executeSuspending())
    } catch (ex: ConnectionException) {
        ResourceState.Error(ex)
    }
}
