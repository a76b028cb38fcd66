/*
 * Builds the card reader API from the Retrofit instance qualified with Wisepos and wraps it,
 * together with the Stripe cache, in the repository implementation. Both are singletons, so every
 * consumer of the repository shares one API instance.
 */
package com.callevik.features.wiseposreader.data.di

import com.callevik.android.integrations.stripe.data.cache.StripeCache
import com.callevik.features.wiseposreader.data.api.CardReaderApi
import com.callevik.features.wiseposreader.data.api.datasource.CardReaderDataSourceImpl
import com.callevik.features.wiseposreader.domain.repository.CardReaderRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Hilt module that provides API interfaces and data sources related to card reader registration.
 */
@Module
class ApiModule {

    @Singleton
    @Provides
    fun provideRegisterReaderApi(@Wisepos retrofit: Retrofit): CardReaderApi {
        return retrofit.create(CardReaderApi::class.java)
    }

    @Singleton
    @Provides
    fun provideRegisterReaderDataSource(
        api: CardReaderApi,
        stripeCache: StripeCache,
    ): CardReaderRepository {
        // The data source class is handed out under the repository interface, so consumers depend
        // only on the domain contract.
        return CardReaderDataSourceImpl(api, stripeCache)
    }
}
