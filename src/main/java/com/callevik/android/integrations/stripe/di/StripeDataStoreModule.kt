/*
 * Chains the Stripe preference storage as singletons: the Context's stripe_pref DataStore is
 * wrapped by StripeDataStoreManager, and that is wrapped by StripeCacheManager. StripeCacheManager
 * also receives the application CoroutineScope.
 */
package com.callevik.android.integrations.stripe.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.callevik.android.integrations.stripe.data.cache.StripeCache
import com.callevik.android.integrations.stripe.data.cache.StripeCacheManager
import com.callevik.android.integrations.stripe.data.datastore.StripeDataStore
import com.callevik.android.integrations.stripe.data.datastore.StripeDataStoreManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
class StripeDataStoreModule {

    @Stripe
    @Provides
    @Singleton
    fun provideDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> = context.stripeDataStore

    @Provides
    @Singleton
    fun provideStripeDataStore(@Stripe dataStore: DataStore<Preferences>): StripeDataStore =
        StripeDataStoreManager(dataStore)

    @Provides
    @Singleton
    fun providesStripeCache(
        @ApplicationScope coroutineScope: CoroutineScope,
        stripeDataStore: StripeDataStore
    ): StripeCache {
        // The scope comes from StripeSdkDetailsModule, where it is unscoped, so this cache gets
        // its own scope instance.
        return StripeCacheManager(coroutineScope, stripeDataStore)
    }
}
