/*
 * Wires the device-info feature for Dagger. The two API clients are built first, and the data
 * source is assembled from them together with the application context, a call processor and the
 * phase-one flag object. The repository then wraps that data source. The DeviceApi comes from a
 * helper that builds a web service from the context, while the DeviceBffApi is created from the
 * Retrofit instance qualified with MobileBFF. No provider is scoped, so each injection gets a new
 * object.
 */
package com.callevik.organizer.devices.data.di

import android.content.Context
import com.callevik.android.network.di.MobileBFF
import com.callevik.android.network.processor.ApiCallProcessor
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.organizer.devices.data.api.DeviceApi
import com.callevik.organizer.devices.data.api.DeviceBffApi
import com.callevik.organizer.devices.data.api.datasource.DeviceInfoDataSource
import com.callevik.organizer.devices.data.api.datasource.DeviceInfoDataSourceImpl
import com.callevik.organizer.devices.data.repository.DeviceInfoRepositoryImpl
import com.callevik.organizer.devices.domain.model.DeviceInfoRepository
import com.callevik.organizer.sync.IsEnableMobileBffPhase1Enabled
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import retrofit2.Retrofit

@Module
class DeviceInfoModule {

    @Provides
    fun provideDeviceDataSource(
        @ApplicationContext
        context: Context,
        deviceApi: DeviceApi,
        apiCallProcessor: ApiCallProcessor,
        deviceBffApi: DeviceBffApi,
        isEnableMobileBffPhase1Enabled: IsEnableMobileBffPhase1Enabled,
    ): DeviceInfoDataSource {
        return DeviceInfoDataSourceImpl(
            context = context,
            deviceApi = deviceApi,
            apiCallProcessor = apiCallProcessor,
            deviceBffApi = deviceBffApi,
            isEnableMobileBffPhase1Enabled = isEnableMobileBffPhase1Enabled,
        )
    }

    @Provides
    fun providesDeviceInfoRepository(
        dataSource: DeviceInfoDataSource,
    ): DeviceInfoRepository {
        return DeviceInfoRepositoryImpl(dataSource)
    }

    @Provides
    fun provideDeviceApi(@ApplicationContext context: Context): DeviceApi =
        RetrofitTools.createWebService(context, DeviceApi::class.java)

    /**
     * Retrofit.create returns a proxy whose methods issue the HTTP calls declared on the
     * interface.
     */
    @Provides
    fun provideDeviceBffApi(
        @MobileBFF
        retrofit: Retrofit
    ): DeviceBffApi {
        return retrofit.create(DeviceBffApi::class.java)
    }
}
