/*
 * Builds `TTPOrderNetworkDataSource` from the API and `ApiCallProcessor`, then returns that same
 * data source wherever `TTPOrderRepository` is requested.
 */
package com.callevik.android.features.taptopay.ui.di

import com.callevik.android.features.taptopay.ui.data.api.TTPOrderApi
import com.callevik.android.features.taptopay.ui.data.api.TTPOrderRepository
import com.callevik.android.features.taptopay.ui.data.api.datasource.TTPOrderNetworkDataSource
import com.callevik.android.network.processor.ApiCallProcessor
import dagger.Module
import dagger.Provides

/**
 * Provide TTPOrderNetworkDataSource and TTPOrderRepository
 *
 */
@Module
internal class TTPOrderDetailModule {
    @Provides
    fun provideTTPOrderDataSource(
        api: TTPOrderApi,
        apiCallProcessor: ApiCallProcessor
    ): TTPOrderNetworkDataSource = TTPOrderNetworkDataSource(api, apiCallProcessor)

    /**
     * The binding is unscoped, so each request for the repository builds a new data source through
     * `provideTTPOrderDataSource`.
     */
    @Provides
    fun provideTTPOrderRepository(
        dataSource: TTPOrderNetworkDataSource
    ): TTPOrderRepository = dataSource
}
