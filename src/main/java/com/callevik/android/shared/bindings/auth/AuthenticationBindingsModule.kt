/*
 * Exposes HasProfileImpl as the single app-wide HasUserProfile, so callers depend only on the
 * interface.
 */
package com.callevik.android.shared.bindings.auth

import com.callevik.auth.HasUserProfile
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AuthenticationBindingsModule {

    @Provides
    @Singleton
    fun provideHasProfile(impl: HasProfileImpl): HasUserProfile = impl
}
