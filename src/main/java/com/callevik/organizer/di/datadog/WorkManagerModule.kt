package com.callevik.organizer.di.datadog

import android.content.Context
import androidx.work.WorkManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Hilt module exposing the app's WorkManager, which the application configures as a
 * Configuration.Provider.
 */
@Module
class WorkManagerModule {
    @Provides
    fun provideWorkManager(@ApplicationContext context: Context): WorkManager = WorkManager.getInstance(context)
}
