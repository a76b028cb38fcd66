/*
 * Supplies the feature's preferences DataStore as a singleton backed by the file named
 * wisepos_pref.
 */
package com.callevik.features.wiseposreader.data.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

/**
 * Hilt module for providing DataStore dependencies for the Card Reader feature.
 */
@ExcludeFromJacocoGeneratedReport
@Module
internal class DataStoreModule {

    /**
     * The delegate creates the DataStore on first access and returns that same instance
     * afterwards. The library does not allow two active DataStores for one file in the same
     * process.
     */
    private val Context.wiseposDataStore: DataStore<Preferences> by preferencesDataStore(
        name = "wisepos_pref",
    )

    /**
     * Taking the application context ties the store to the process rather than to a screen.
     */
    @Provides
    @Singleton
    fun provideWiseposDataStore(
        @ApplicationContext context: Context,
    ): DataStore<Preferences> = context.wiseposDataStore
}
