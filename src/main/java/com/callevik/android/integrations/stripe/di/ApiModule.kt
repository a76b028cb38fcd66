/*
 * Builds the singleton StripeApi Retrofit service from the Retrofit qualified as StripeTerminal.
 */
package com.callevik.android.integrations.stripe.di

import com.callevik.android.integrations.stripe.annotations.StripeTerminal
import com.callevik.android.integrations.stripe.data.api.StripeApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class ApiModule {

    @Provides
    @Singleton
    fun providesStripeAPI(@StripeTerminal retrofit: Retrofit): StripeApi {
        // That Retrofit carries the StripeTerminal OkHttp client and converter set up in
        // NetworkModule.
        return retrofit.create(StripeApi::class.java)
    }
}
