/*
 * Tells Dagger how to build the FeatureFlagsStore. The provider takes the data source, the flag
 * client, the main-qualified coroutine scope, the IO-qualified dispatcher and the flags state from
 * the graph, and passes them to the store constructor in that order.
 */
package com.callevik.android.configuration.featureflag.di

import com.callevik.android.configuration.featureflag.FeatureFlagClient
import com.callevik.android.configuration.featureflag.FeatureFlagsState
import com.callevik.android.configuration.featureflag.FeatureFlagsStore
import com.callevik.android.configuration.featureflag.datasource.FeatureFlagDataSource
import com.callevik.android.di.IoDispatcher
import com.callevik.android.di.MainScope
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
class FeatureFlagStoreModule {
    /**
     * Singleton means every injection site in the component gets the same store, so the scope,
     * dispatcher and state it holds are shared as well.
     */
    @Provides
    @Singleton
    @Suppress("LongParameterList")
    fun provideFeatureFlagsStore(
        dataSource: FeatureFlagDataSource,
        splitClient: FeatureFlagClient,
        @MainScope scope: CoroutineScope,
        @IoDispatcher dispatcher: CoroutineDispatcher,
        state: FeatureFlagsState
    ) = FeatureFlagsStore(
        dataSource,
        splitClient,
        scope,
        dispatcher,
        state
    )
}
