/*
 * Dagger module that exposes the user_session preferences DataStore as a singleton under the
 * UserSession qualifier, so an injection site must carry @UserSession to receive it.
 */
package com.callevik.features.ads.data.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@ExcludeFromJacocoGeneratedReport
@Module
class UserSessionDataStoreModule {
    @Provides
    @Singleton
    @UserSession
    fun provideUserSessionDataStore(@ApplicationContext context: Context): DataStore<Preferences> {
        // The application Context ties the store to the process rather than to an Activity
        // lifetime.
        return context.userSessionDataStore
    }
}
