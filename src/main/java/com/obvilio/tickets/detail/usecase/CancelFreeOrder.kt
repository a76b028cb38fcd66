/*
 * Declares a suspending action that cancels an order by its id and may throw.
 */
package com.obvilio.tickets.detail.usecase

interface CancelFreeOrder {

    @Throws(Exception::class)
    suspend operator fun invoke(orderId: String)

}
