/*
 * Binds the merchant networking for Dagger. MerchantApi is created from the @Merchant Retrofit, so
 * its calls use the merchant converter setup. The repository binding combines that api with the
 * shared ApiCallProcessor.
 */
package com.callevik.organizer.merchant.di

import com.callevik.android.network.processor.ApiCallProcessor
import com.callevik.organizer.merchant.data.dataSource.MerchantApi
import com.callevik.organizer.merchant.data.repo.MerchantRepository
import com.callevik.organizer.merchant.data.repo.MerchantRepositoryImpl
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class MerchantApiModule {

    @Provides
    @JvmName("provideMerchantApi\$organizer_app_organizerPlaystoreRelease")
    internal fun provideMerchantApi(@Merchant retrofit: Retrofit): MerchantApi = retrofit.create(MerchantApi::class.java)

    @Provides
    @JvmName("provideMerchantRepositoryImplModule\$organizer_app_organizerPlaystoreRelease")
    internal fun provideMerchantRepositoryImplModule(
        api: MerchantApi,
        apiCallProcessor: ApiCallProcessor
    ): MerchantRepository =
        MerchantRepositoryImpl(api, apiCallProcessor)
}
