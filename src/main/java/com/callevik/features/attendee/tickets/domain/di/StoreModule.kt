/*
 * Builds the single OrdersStore and wires its effect loop. The store gets the main scope and the
 * default dispatcher. A collector started here picks out Domain effects and passes each to
 * OrdersDomainEffectHandler along with store::event as a callback.
 */
package com.callevik.features.attendee.tickets.domain.di

import com.callevik.android.di.DefaultDispatcher
import com.callevik.android.di.IoDispatcher
import com.callevik.android.di.MainScope
import com.callevik.features.attendee.tickets.domain.featureflag.PostOrderFormStatus
import com.callevik.features.attendee.tickets.domain.store.Domain
import com.callevik.features.attendee.tickets.domain.store.OrdersDomainEffectHandler
import com.callevik.features.attendee.tickets.domain.store.OrdersState
import com.callevik.features.attendee.tickets.domain.store.OrdersStore

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus

@Module
class StoreModule {
    /**
     * Singleton scope gives every injector one store, so only one effect collector is started.
     */
    @Provides
    @Singleton
    fun provideOrdersStore(
        domainHandler: OrdersDomainEffectHandler,
        featureFlagStatus: PostOrderFormStatus,
        @MainScope scope: CoroutineScope,
        @DefaultDispatcher default: CoroutineDispatcher,
        @IoDispatcher io: CoroutineDispatcher
    ): OrdersStore {
        // The initial state comes from OrdersState's default constructor values.
        val store = OrdersStore(
            status = featureFlagStatus,
            scope = scope,
            dispatcher = default,
            initialState = OrdersState()
        )

        // Domain effects of the store are handled on the IO dispatcher and feed their actions back into the store
        store.effect
            .filterIsInstance<Domain>()
            .onEach { domain ->
                domainHandler.handle(
                    effect = domain,
                    event = store::event
                )
            }.launchIn(scope + io)

        // The collector runs in scope + io, which keeps scope's Job but uses io as its dispatcher.
        // The loop stops only when scope is cancelled.
        return store
    }
}
