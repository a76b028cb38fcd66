/*
 * Dagger module that builds single instances of the two order-cancellation use cases. Both get the
 * same three inputs: the @Local and @Remote OrdersRepository bindings and the IO dispatcher. The
 * graph fails to compile unless bindings exist for both qualifiers.
 */
package com.callevik.features.attendee.tickets.domain.di

import com.callevik.android.di.IoDispatcher
import com.callevik.features.attendee.tickets.domain.repository.OrdersRepository
import com.callevik.features.attendee.tickets.domain.usecase.CancelFreeOrder
import com.callevik.features.attendee.tickets.domain.usecase.RefundOrder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

@Module
class RefundModule {
    @Provides
    @Singleton
    fun provideCancelFreeOrder(
        @Local local: OrdersRepository,
        @Remote network: OrdersRepository,
        @IoDispatcher dispatcher: CoroutineDispatcher
    ) = CancelFreeOrder(
        local = local,
        network = network,
        dispatcher = dispatcher
    )

    /**
     * Dagger binds this by its RefundOrder return type; the method name plays no part in
     * injection.
     */
    @Provides
    @Singleton
    fun provideRequestRefunds(
        @Local local: OrdersRepository,
        @Remote network: OrdersRepository,
        @IoDispatcher dispatcher: CoroutineDispatcher
    ) = RefundOrder(
        local = local,
        network = network,
        dispatcher = dispatcher
    )
}
