/*
 * Gives tap-to-pay code its own preferences DataStore, stored in the file ttp_pref and bound under
 * the TTPOrder qualifier as an app-wide singleton.
 */
package com.callevik.android.features.taptopay.data.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

/**
 * The delegate keeps one instance per process; a second active DataStore on the same file is an
 * error.
 */
private val Context.ttpDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "ttp_pref"
)

@Module
class TTPDataStoreModule {
    @TTPOrder
    @Provides
    @Singleton
    fun provideTTPDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> {
        return context.ttpDataStore
    }
}
