package com.callevik.android.platform.storage.data.di

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.callevik.android.platform.storage.domain.ServerSharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class ServerSharedPreferencesDataModule {

    /**
     * The app's default shared preferences, the file the debug screen flushes before restarting.
     */
    @Provides
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    @Provides
    fun provideServerSharedPreferences(
        sharedPreferences: SharedPreferences,
        defaultServer: String,
    ): ServerSharedPreferences = ServerSharedPreferences(sharedPreferences, defaultServer)
}
