/*
 * Supplies the OneSignal app id under the name one_signal_app_id, read from the app's string
 * resources through the application context.
 */
package com.callevik.organizer.di

import android.content.Context

import com.callevik.organizer.R

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Named

@Module
class OneSignalBindings {

    @Provides
    @Named("one_signal_app_id")
    fun provideOneSignalAppId(@ApplicationContext appContext: Context): String =
        appContext.getString(R.string.one_signal_app_id)
}
