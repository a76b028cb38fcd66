/*
 * Dagger module that supplies one app-wide PromotedApi, which Retrofit builds at runtime from the
 * interface's annotations using whatever Retrofit instance the graph provides.
 */
package com.callevik.features.ads.data.di

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.features.ads.data.network.api.PromotedApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@ExcludeFromJacocoGeneratedReport
@Module
class PromotedApiModule {

    @Provides
    @Singleton
    fun providePromotedApi(retrofit: Retrofit): PromotedApi {
        return retrofit.create(PromotedApi::class.java)
    }
}
