/*
 * Dagger module that answers requests for GetAbandonCartInfoFromDestinationEventId by wrapping the
 * injected GetAbandonCartInfoById in the blocking adapter.
 */
package com.callevik.android.shared.bindings.cart

import com.callevik.abandoncart.di.GetAbandonCartInfoFromDestinationEventId
import com.callevik.features.cart.data.usecase.GetAbandonCartInfoById
import dagger.Module
import dagger.Provides

@Module
internal class GetAbandonCartInfoBindings {

    @Suppress("UNUSED")
    @Provides
    fun provideGetAbandonCartInfoFromDestinationEventId(
        getAbandonCartInfoById: GetAbandonCartInfoById
    ): GetAbandonCartInfoFromDestinationEventId {
        // No scope annotation is present, so each request builds a new adapter.
        return GetAbandonCartInfoFromDestinationEventIdAdapter(getAbandonCartInfoById)
    }
}
