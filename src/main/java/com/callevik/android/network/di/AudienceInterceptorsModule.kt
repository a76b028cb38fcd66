package com.callevik.android.network.di

import dagger.Module
import dagger.Provides
import okhttp3.Interceptor

/**
 * A default module that provides an empty list of audience-specific interceptors.
 */
@Module
class AudienceInterceptorsModule {
    /**
     * Without an override the audience list is empty, so only the shared interceptors run.
     */
    @Provides
    @Audience
    fun provideAudienceInterceptors(): ArrayList<Interceptor> = arrayListOf()
}
