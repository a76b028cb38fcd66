/*
 * Creates the singleton orders Retrofit service from the Tickets Retrofit, so requests use that
 * client and converter.
 */
package com.callevik.tickets.data.di

import com.callevik.tickets.data.list.api.OrdersApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

@Module
class ApiModule {

    @Singleton
    @Provides
    fun providesOrdersApi(@Tickets retrofit: Retrofit): OrdersApi = retrofit.create()
}
