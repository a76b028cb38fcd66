/*
 * Dagger wiring for authentication. One CredentialsStorageImpl instance backs both
 * FacebookProfileStorage and AuthenticationImpl. One AuthenticationImpl is then exposed as both
 * Authentication and CredentialsStorage. With @Singleton on each provider, all these interfaces
 * resolve to the same objects inside the component.
 */
package com.callevik.auth.di

import com.callevik.android.pushnotifications.domain.job.NotificationsJobManager
import com.callevik.auth.Authentication
import com.callevik.auth.AuthenticationImpl
import com.callevik.auth.CredentialsStorage
import com.callevik.auth.CredentialsStorageImpl
import com.callevik.auth.FacebookProfileStorage
import com.callevik.auth.HasUserProfile
import com.callevik.auth.IsUserLogged
import com.callevik.auth.IsUserLoggedImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
@Suppress("FILE_LENGTH_EXCEED_8", "TooManyFunctions")
class AuthModule {
    @Singleton
    @Provides
    fun provideAuthPrefs(prefs: CredentialsStorageImpl): FacebookProfileStorage = prefs

    @Singleton
    @Provides
    fun provideAuthenticationImpl(
        prefs: CredentialsStorageImpl,
        jobManager: NotificationsJobManager,
        hasUserProfile: HasUserProfile
    ): AuthenticationImpl {
        // The lambda reads prefs.logged and hasUserProfile.exists() each time it runs, so the user
        // counts as logged only while both are true.
        return AuthenticationImpl(
            authentication = prefs,
            notificationsJobManager = jobManager,
            loggedConditions = { prefs.logged && hasUserProfile.exists() }
        )
    }

    @Singleton
    @Provides
    fun provideAuthentication(impl: AuthenticationImpl): Authentication = impl

    /**
     * CredentialsStorage resolves to AuthenticationImpl here, not to CredentialsStorageImpl.
     */
    @Singleton
    @Provides
    fun provideCredentialsStorage(impl: AuthenticationImpl): CredentialsStorage = impl

    @Singleton
    @Provides
    fun provideIsUserLogged(impl: IsUserLoggedImpl): IsUserLogged = impl
}
