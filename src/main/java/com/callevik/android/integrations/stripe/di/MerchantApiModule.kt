/*
 * Supplies the merchant repository, backed by a MerchantBFFApi Retrofit service created from the
 * MobileBFF-qualified Retrofit. Neither binding is scoped, so each injection builds a new
 * repository around a newly created API service.
 */
package com.callevik.android.integrations.stripe.di

import com.callevik.android.integrations.stripe.data.api.MerchantBFFApi
import com.callevik.android.integrations.stripe.data.repository.MerchantRepository
import com.callevik.android.integrations.stripe.data.repository.MerchantRepositoryImpl
import com.callevik.android.network.di.MobileBFF
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class MerchantApiModule {

    @Provides
    fun provideMerchantRepositoryImplModule(merchantBFFApi: MerchantBFFApi): MerchantRepository =
        MerchantRepositoryImpl(merchantBFFApi)

    @Provides
    fun provideMerchantBFFApi(@MobileBFF retrofit: Retrofit): MerchantBFFApi =
        retrofit.create(MerchantBFFApi::class.java)
}
