/*
 * Supplies the Braze API key under the name braze_api_key, read from the app's string resources
 * through the application context.
 */
package com.callevik.organizer.di

import android.content.Context

import com.callevik.organizer.R

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Named

@Module
class BrazeBindings {

    @Provides
    @Named("braze_api_key")
    fun provideBrazeApiKey(@ApplicationContext appContext: Context): String =
        appContext.getString(R.string.braze_api_key)
}
