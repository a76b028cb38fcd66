/*
 * Dagger module that supplies one shared, default-configured Gson instance per singleton
 * component.
 */
package com.callevik.features.cart.data.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object AbandonCartDataModule {
    @Singleton
    @Provides
    fun provideGson(): Gson {
        return Gson()
    }
}
